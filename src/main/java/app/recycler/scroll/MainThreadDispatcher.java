/*
 * Posts runnables to a Handler through wrappers that hold them weakly. It keeps a locked doubly
 * linked list of pending wrappers, so a posted runnable can later be cancelled through the
 * original object. wrap links a new node right after the head, and a wrapper unlinks its node when
 * it runs. remove unlinks and cancels the first node still holding the runnable. All nodes share
 * the dispatcher's one lock, and the handler uses the looper of the thread that constructs the
 * dispatcher.
 */
package app.recycler.scroll;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainThreadDispatcher {

    public Lock lock = new ReentrantLock();
    public final TaskNode taskList;
    public final CallbackHandler handler;

    public final boolean post(Runnable r) {
        // The Handler receives the wrapper rather than r, which is why remove must look the
        // wrapper up to cancel it.
        return this.handler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return this.handler.postDelayed(wrap(r), delayMillis);
    }

    /**
     * New nodes go right after the head, so this cancels only the most recently posted pending
     * copy of r; a runnable posted twice needs two calls.
     */
    public final void remove(Runnable r) {
        TaskRunnable o = taskList.find(r);
        if (o != null) {
            this.handler.removeCallbacks(o);
        }
    }

    public final TaskRunnable wrap(Runnable r) {
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        // The node shares the dispatcher's lock, so all list edits are serialised.
        TaskNode node = new TaskNode(lock, r);
        taskList.insertAfter(node);
        return node.handle;
    }

    public MainThreadDispatcher() {
        this.taskList = new TaskNode(lock, null);
        this.handler = new CallbackHandler();
    }

    public static class CallbackHandler extends Handler {
        public final WeakReference<Callback> callbackRef = null;

        public void handleMessage(Message msg) {
            if (this.callbackRef == null) {
                return;
            }
            Callback c = this.callbackRef.get();
            if (c == null) {
                return;
            }
            c.handleMessage(msg);
        }
    }

    // Node of a doubly linked list of pending tasks; the dispatcher's own node is the head.
    public static class TaskNode {
        public final TaskRunnable handle;
        /**
         * Held strongly while the node is linked, so the wrapper's weak references do not let a
         * pending task be collected.
         */
        public final Runnable task;
        public Lock lock;
        public TaskNode next;
        public TaskNode prev;

        public TaskNode(Lock lock, Runnable t) {
            this.task = t;
            this.lock = lock;
            this.handle = new TaskRunnable(new WeakReference(t), new WeakReference(this));
        }

        /**
         * Matches by identity, starting after this node, and unlinks the match before returning
         * its wrapper. The lock is reentrant, so unlink can take it again while find holds it.
         */
        public TaskRunnable find(Runnable target) {
            lock.lock();
            try {
                TaskNode node = this.next;
                while (node != null) {
                    if (node.task == target) {
                        return node.unlink();
                    }
                    node = node.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Inserts at the front; the old first node's prev is updated so backward links stay
         * consistent.
         */
        public void insertAfter(TaskNode node) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = node;
                }
                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * On a node already unlinked, both links are null and nothing changes, so both run and
         * remove can reach it.
         */
        public TaskRunnable unlink() {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }
            return this.handle;
        }
    }

    public static class TaskRunnable implements Runnable {
        public final WeakReference<Runnable> taskRef;
        public final WeakReference<TaskNode> nodeRef;

        public TaskRunnable(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        public void run() {
            // Unlinks before running, so a remove called from inside the task no longer finds it.
            // If the task was collected, only the unlink happens.
            Runnable runnable = this.taskRef.get();
            TaskNode node = this.nodeRef.get();
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
