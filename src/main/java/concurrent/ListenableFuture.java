package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@code Future} that accepts listeners, each with an associated executor.
 */
public interface ListenableFuture extends Future {

    /**
     * Adds a listener that is run on the given executor.
     *
     * @param listener The listener to add.
     * @param executor the executor to run the listener's callback on.
     */
    void addListener(Runnable listener, Executor executor);
}
