/*
 * Groups the ways work is run: mainHandler on the main looper, and postingExecutor (kind 0), which
 * posts blocks to that handler. It also holds serialExecutor, which wraps the given
 * ExecutorService; runSerially uses it and dispatcher exposes it to coroutines.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class SerialDispatcher implements ExecutionHost {

    public final PostingExecutor postingExecutor;
    public final SerialExecutorImpl serialExecutor;
    public final CoroutineDispatcher dispatcher;
    public final Handler mainHandler;

    public SerialDispatcher(ExecutorService executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.postingExecutor = new PostingExecutor(this, 0);
        this.serialExecutor = new SerialExecutorImpl(executor);
        this.dispatcher = ExecutorsKt.from(this.serialExecutor);
    }
}
