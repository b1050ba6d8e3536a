/*
 * Default runSerially casts the implementor to SerialDispatcher and hands block to its
 * serialExecutor.
 */
package app.concurrency;

public interface ExecutionHost {

    default void runSerially(Runnable block) {
        ((SerialDispatcher) this).serialExecutor.execute(block);
    }
}
