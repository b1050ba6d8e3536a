/*
 * Adapts a single-result observer to a stream observer. It passes itself downstream as the
 * disposable, sends dispose and isDisposed on to the upstream it received, and turns onSuccess
 * into onNext followed by onComplete.
 */
package app.reactive;

import disposal.DisposableResource;

import io.reactivex.internal.disposables.DisposableHelper;

import stream.ResultObserver;
import stream.StreamObserver;

public final class SingleObserverWrapper implements ResultObserver, DisposableResource {
    public final StreamObserver downstream;
    public DisposableResource upstream;

    public SingleObserverWrapper(StreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        // upstream is assigned only in onSubscribe, so that call must come first.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {

        // DisposableHelper.validate refuses a null disposable or a second one, so
        // downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        StreamObserver observer = this.downstream;
        observer.onNext(t);
        observer.onComplete();
    }
}
