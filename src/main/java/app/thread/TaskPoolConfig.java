/*
 * Builds one static, shared ThreadPoolExecutor with named threads and a bounded queue; getExecutor
 * always returns that same instance.
 */
package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskPoolConfig {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * CPU_COUNT minus one, clamped to the range 2 to 4: 8 processors give 4, 4 give 3, and 1 or 2
     * give 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static final int POOL_QUEUE_SIZE = 128;

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Numbering starts at 1 and counts across every thread this factory creates.
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTaskExecutor #" + threadNumber.getAndIncrement());
        }
    };

    /**
     * Bounded at 128: when the core threads are busy and 128 tasks are waiting, new threads start
     * up to MAX_POOL_SIZE. Once those are busy too, the default AbortPolicy throws
     * RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<Runnable>(POOL_QUEUE_SIZE);

    /**
     * Idle threads exit after 30 seconds, and the static block below makes this apply to core
     * threads too.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE, 30L, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);

    static {
        //允许核心线程数超时后销毁
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }


}
