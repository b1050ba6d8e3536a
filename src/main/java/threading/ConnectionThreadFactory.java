/*
 * ThreadFactory that lets the JDK default factory build each thread, then renames it
 * connectionLostChecker-N, with N counting up from 1.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicInteger threadCount;

    public ConnectionThreadFactory() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.delegate = defaultThreadFactory;
        this.namePrefix = "connectionLostChecker";
        // Starting at 1 with getAndIncrement yields connectionLostChecker-1, then -2, and so on.
        // The atomic counter keeps names unique under concurrent creation.
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // Renaming after delegation keeps the default factory's other settings, such as non-daemon
        // status and normal priority.
        newThread.setName(this.namePrefix + '-' + this.threadCount.getAndIncrement());
        return newThread;
    }
}
