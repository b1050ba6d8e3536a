/*
 * Executor that behaves by kind. Kind 0 posts each block to the target SerialDispatcher's
 * mainHandler. Any other kind wraps the block as WrappedRunnable(block, 0) and passes it to the
 * target Executor. target must have the type its kind casts to.
 */
package app.concurrency;

import java.util.concurrent.Executor;

import app.tasks.WrappedRunnable;

public final class PostingExecutor implements Executor {

    public final Object target;
    public final int kind;

    public PostingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable block) {
        switch (kind) {
            case 0:
                SerialDispatcher serialDispatcher = (SerialDispatcher) target;
                serialDispatcher.mainHandler.post(block);
                break;
            default:
                block = new WrappedRunnable(block, 0);
                Executor executor = (Executor) target;
                executor.execute(block);
                break;
        }
    }
}
