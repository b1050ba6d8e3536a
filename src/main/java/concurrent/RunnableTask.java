/*
 * Runs one of several unrelated deferred actions, picked by kind and applied to the two objects
 * captured at construction. The cases include delivering a finished future's outcome to a callback
 * or a coroutine continuation, passing a typeface or value to a listener, replaying the latest
 * sampled event, running a runnable and then disposing its handle, a reflective activity-stop
 * call, failing an expedited work request, registering constraint tracking for a running work
 * spec, finishing an async load and invalidating a drawable. toString is customised only for kind
 * 0.
 */
package concurrent;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.app.k_2;
import androidx.core.app.l_2;
import androidx.core.util.Consumer;
import androidx.loader.content.ModernAsyncTask$Status;
import androidx.window.layout.m;
import androidx.work.Worker;
import androidx.work.impl.constraints.g_2;
import androidx.work.impl.i_2;
import androidx.work.impl.y_2;

import com.solsavan.core.utils.extensions.LogExtensions;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

import app.concurrency.SerialDispatcher;
import disposables.DisposableHandle;
import events.SampleEvent;
import app.holder.ResultHolder;
import app.holder.WorkSpec;
import loader.AsyncLoader;
import loader.AsyncLoader2;
import sampling.EventSampler;
import scheduling.Disposable;
import app.task.TypefaceCallback;

import io.noties.markwon.image.d_2;
import io.reactivex.internal.schedulers.n_2;
import io.reactivex.internal.schedulers.o_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run and toString; 0 to 12 have their own cases and any other value
     * takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same two objects as the three-argument constructor, taking second before first;
     * the boolean does not change any field.
     */
    public RunnableTask(Object second, int kind, Object first, boolean dumb) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Prepares the event-replay case: first becomes an empty list that every run reuses.
     */
    public RunnableTask(EventSampler sampler) {
        this.kind = 3;
        this.second = sampler;
        this.first = new ArrayList<>();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FutureCallback futureCallback = (FutureCallback) this.second;
                Object result;
                // An ExecutionException is unwrapped so the callback receives the underlying
                // cause; any other throwable is passed on as is.
                try {
                    result = CardInfoComposables.awaitFuture((Future) this.first);
                } catch (ExecutionException e) {
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable error) {
                    futureCallback.onFailure(error);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws propagates
                // instead of being reported through onFailure.
                futureCallback.onSuccess(result);
                return;
            case 1:
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((ResultHolder) this.first).callback;
                // With no callback registered, the typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded((Typeface) this.second);
                    return;
                }
                return;
            case 2:
                ((Consumer) this.first).accept(this.second);
                return;
            case 3:
                ArrayList arrayList = (ArrayList) this.first;
                // The list is cleared before and after handling, so one run never sees or keeps
                // events from another.
                arrayList.clear();
                try {
                    // Only lastEvent is replayed; copying it into the list first means a later
                    // write to that field does not change this run's list.
                    arrayList.addAll(Collections.singletonList(((EventSampler) this.second).lastEvent));
                    long threshold;
                    synchronized (((EventSampler) this.second).lock) {
                        // The threshold is now minus one and a half sample times, read under the
                        // sampler's lock; with nanoTime 10,000,000 and sampleTime 1,000,000 it is
                        // 8,500,000.
                        threshold = (long) (System.nanoTime() - ((EventSampler) this.second).sampleTime * 1.5);
                    }
                    for (Object event : arrayList) {
                        EventSampler.handleEvent((EventSampler) this.second, (SampleEvent) event, threshold);
                    }
                } catch (Exception unused) {
                    // errors while handling the sampled events are ignored
                }
                arrayList.clear();
                return;
            case 4:
                DisposableHandle disposable = (Disposable) this.second;
                // dispose runs in finally, so the handle is released even when the runnable
                // throws, and that exception still propagates.
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    disposable.dispose();
                }
            case 5:
                ((k_2) this.first).a = this.second;
                return;
            case 6:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((k_2) this.second);
                return;
            case 7:
                try {
                    Method method = l_2.d;
                    if (method != null) {
                        method.invoke(this.first, this.second, false, "AppCompat recreation");
                        return;
                    } else {
                        l_2.e.invoke(this.first, this.second, false);
                        return;
                    }
                } catch (RuntimeException runtimeException) {
                    // A plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown and any other RuntimeException is dropped; Method.invoke wraps
                    // target failures in InvocationTargetException, which is not a
                    // RuntimeException, so those are logged.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                    return;
                } catch (Throwable error) {
                    LogExtensions.logError("ActivityRecreator", "Exception while invoking performStopActivity", error);
                    return;
                }
            case 8:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.first;
                try {
                    Result.Companion companion = Result.Companion;
                    // get blocks until the future finishes; a value resumes the continuation
                    // normally.
                    cancellableContinuation.resumeWith(Result.constructor_impl(((ListenableFuture) this.second).get()));
                    return;
                } catch (Throwable error) {
                    // A wrapping throwable such as ExecutionException is replaced by its cause,
                    // and one with no cause is used as it is.
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }
                    // The test is on the caught throwable, not its cause: a CancellationException
                    // cancels the continuation instead of resuming it with a failure.
                    boolean cancelled = error instanceof CancellationException;
                    CancellableContinuation cancellableContinuation2 = cancellableContinuation;
                    if (cancelled) {
                        cancellableContinuation2.cancel(cause);
                        return;
                    } else {
                        Result.Companion companion2 = Result.Companion;
                        cancellableContinuation2.resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
                        return;
                    }
                }
            case 9:
                try {
                    ((Worker) this.second).getClass();
                    // The throw is unconditional, and a null worker would fail at getClass first;
                    // either throwable is caught and passed to k on the future in first.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable error) {
                    ((androidx.work.impl.utils.futures.b) this.first).k(error);
                    return;
                }
            case 10:
                androidx.work.impl.foreground.c_2 foregroundDispatcher = (androidx.work.impl.foreground.c_2) this.second;
                i_2 processor = foregroundDispatcher.a.k;
                String workSpecId = (String) this.first;
                WorkSpec workSpec;
                // The worker lookup happens under the processor's lock; an unknown id yields a
                // null spec and nothing is registered.
                synchronized (processor.k) {
                    y_2 runningWorker = processor.d(workSpecId);
                    workSpec = runningWorker != null ? runningWorker.d : null;
                }
                // Only specs with constraints are tracked; both maps use the same key and are
                // updated together under one lock so they stay in step.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (foregroundDispatcher.c) {
                        foregroundDispatcher.f.put(io.sentry.config.b.l(workSpec), workSpec);
                        CompletableJob job = g_2.b(foregroundDispatcher.h, workSpec, ((SerialDispatcher) foregroundDispatcher.b_2).dispatcher, foregroundDispatcher);
                        foregroundDispatcher.g.put(io.sentry.config.b.l(workSpec), job);
                    }
                }
                return;
            case 11:
                AsyncLoader2 asyncTask = (AsyncLoader2) this.second;
                Object data = this.first;
                // The cancelled flag decides whether the loader is told of a cancellation or of
                // completion, with the same data in both cases.
                if (asyncTask.cancelled.get()) {
                    AsyncLoader loadTask = (AsyncLoader) asyncTask;
                    loadTask.loader.dispatchOnCancelled(loadTask, data);
                } else {
                    AsyncLoader loadTask = (AsyncLoader) asyncTask;
                    loadTask.loader.dispatchOnLoadComplete(loadTask, data);
                }
                // Status becomes FINISHED only after dispatch returns, so loader callbacks still
                // see the task as not finished.
                asyncTask.status = ModernAsyncTask$Status.FINISHED;
                return;
            case 12:
                ((d_2) this.second).invalidateDrawable((Drawable) this.first);
                return;
            default:
                ((n_2) this.first).d = true;
                ((o_2) this.second).a.remove((n_2) this.first);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 builds a custom string, around the callback held in second; other kinds use
        // Object's default form.
        switch (this.kind) {
            case 0:
                m helper = new m(RunnableTask.class.getSimpleName(), 8);
                m valueHolder = new m(7, false);
                ((m) helper.d).d = valueHolder;
                helper.d = valueHolder;
                valueHolder.c = (FutureCallback) this.second;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
