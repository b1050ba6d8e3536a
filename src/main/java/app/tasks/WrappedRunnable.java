package app.tasks;

/**
 * A block handed on to another executor; running it runs the block.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable block;
    public final int kind;

    public WrappedRunnable(Runnable block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.run();
    }
}
