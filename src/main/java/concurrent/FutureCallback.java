package concurrent;

/**
 * Callback for the result of a {@link java.util.concurrent.Future} operation.
 */
public interface FutureCallback {
    /**
     * Invoked with the value that was returned by the future, if that future has
     * completed successfully.
     */
    void onSuccess(Object result);

    /** Invoked with a {@link Throwable} if the future fails. */
    void onFailure(Throwable error);
}
