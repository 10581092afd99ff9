/*
 * Lazily creates one shared holder and, on first request, one fixed pool of four daemon worker
 * threads that every caller of getExecutorService shares. Tasks beyond four wait in the pool's
 * queue.
 */
package pl.melletia.zeto.emik.globalne;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingletonExecutorService {
    private static SingletonExecutorService sSoleInstance;
    private ExecutorService executorService;

    private SingletonExecutorService() {
        // A second construction after the instance is set throws.
        if (sSoleInstance != null) {
            throw new RuntimeException("ERROR() - Nie można zainicjować singletona 2 razy!");
        }
    }

    public static SingletonExecutorService getInstance() {
        if (sSoleInstance == null) { //if there is no instance available... create new one
            synchronized (SingletonExecutorService.class) {
                if (sSoleInstance == null) sSoleInstance = new SingletonExecutorService();
            }
        }
        return sSoleInstance;
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable);
                // Daemon threads do not keep the JVM from exiting.
                thread.setDaemon(true);
                return thread;
            });
        }
        return executorService;
    }
}
