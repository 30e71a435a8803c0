/*
 * ThreadPoolExecutor sized from the processor count, with an unbounded queue, so tasks beyond the
 * core threads wait instead of starting new threads.
 */
package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CpuThreadPool extends ThreadPoolExecutor {


    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 5 core threads; MAX_POOL_SIZE would be 9, but the unbounded
     * queue never refuses a task, so extra threads are never added.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public CpuThreadPool() {
        this(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public CpuThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

}
