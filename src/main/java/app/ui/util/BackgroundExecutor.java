/*
 * Shared holder for one lazily created single-thread executor, so tasks passed to execute run one
 * at a time in the order given.
 */
package app.ui.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局单例线程池
 */
public class BackgroundExecutor {
    public static BackgroundExecutor instance = new BackgroundExecutor();
    public ExecutorService executor = null;

    public static BackgroundExecutor getInstance() {
        if (null == instance) {
            instance = new BackgroundExecutor();
        }

        return instance;
    }

    /**
     * 在线程池执行一个任务
     */
    public void execute(Runnable r) {
        // The executor is created on first use only.
        if (null == executor) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(r);
    }
}
