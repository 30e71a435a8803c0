/*
 * Lazily created singleton holding a main-thread Handler, a CPU-sized pool and the shared task
 * pool. The static helpers all go through getInstance, so the first call builds all three.
 * Double-checked locking on a volatile field means getInstance creates at most one instance and
 * publishes it fully built.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class AppExecutors {

    public volatile static AppExecutors instance;

    public Handler mainHandler;
    public ThreadPoolExecutor cpuPool;
    public ThreadPoolExecutor taskPool;

    public AppExecutors() {
        mainHandler = new Handler(Looper.getMainLooper());
        cpuPool = new CpuThreadPool();
        // This is the static executor from TaskPoolConfig, so it is the same object in every
        // AppExecutors instance.
        taskPool = TaskPoolConfig.getExecutor();
    }

    public static AppExecutors getInstance() {
        if (instance == null) { //检查实例，如果不存在，就进入同步代码块
            synchronized (AppExecutors.class) {//只有一个线程能够进入同步代码块
                if (instance == null) {  //检查实例是否存在，如果不存在就创建实例
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static ExecutorService getTaskPool() {
        return getInstance().taskPool;
    }

    public static ExecutorService getCpuPool() {
        return getInstance().cpuPool;
    }

    public static void post(Runnable runnable) {
        getInstance().mainHandler.post(runnable);
    }

    /**
     * Runs the runnable on the main thread no sooner than delayMillis after this call.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        getInstance().mainHandler.postDelayed(runnable, delayMillis);
    }

}
