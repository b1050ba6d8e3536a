/*
 * Turns one of several kinds of source into a stream, and the kind given at construction picks
 * which. Kind 0 subscribes a ResultSource through SingleObserverWrapper, so its single result
 * arrives as onNext followed by onComplete. Kind 1 emits the items of an array in order, and kind
 * 2 pulls items from the iterator of an Iterable. Kind 3 hands an o0_2 built around the observer
 * to an EventPublisher, and any other kind passes the observer unchanged to a StreamSource. The
 * source object must match the kind, or the cast throws ClassCastException on subscribe.
 */
package app.reactive;

import app.util.functional.Preconditions2;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.l0_2;
import io.reactivex.internal.operators.observable.n0_2;
import io.reactivex.internal.operators.observable.o0_2;

import source.EventPublisher;

import stream.BaseStream;
import stream.ResultSource;
import stream.StreamObserver;
import stream.StreamSource;

import java.util.Iterator;

public final class MultiSourceObservable extends BaseStream {

    /**
     * Chooses the branch in subscribeActual, and values outside 0 to 3 fall through to the default
     * StreamSource case.
     */
    public final int kind;
    public final Object source;

    public MultiSourceObservable(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        switch (this.kind) {

            case 0: {
                SingleObserverWrapper wrapper = new SingleObserverWrapper(observer);
                ((ResultSource) this.source).subscribeObserver(wrapper);
                break;
            }

            case 1: {
                Object[] items = (Object[]) this.source;
                l0_2 disp = new l0_2(observer, items);
                // onSubscribe runs before any item is emitted, and if d is then set, nothing at
                // all is sent.
                observer.onSubscribe(disp);

                if (!disp.d) {
                    int len = items.length;
                    // e is checked again before each item, so emission can stop part way. With
                    // three items and e set during the first onNext, only that first item is
                    // delivered.
                    for(int i = 0; i < len && !disp.e; ++i) {
                        Object t = items[i];
                        // A null element ends the stream with an error that names its index, such
                        // as "The 1th element is null" for items[1], after the earlier items have
                        // already gone out.
                        if (t == null) {
                            disp.a.onError(new NullPointerException("The " + i + "th element is null"));
                            return;
                        }
                        disp.a.onNext(t);
                    }

                    if (!disp.e) {
                        disp.a.onComplete();
                    }

                    return;
                }
                return;
            }

            case 2: {
                Iterator it;
                boolean hasNext;
                // Creating the iterator and the first hasNext call both happen before onSubscribe,
                // so their failures go through EmptyDisposable.error, which gives the observer a
                // disposable and then the error.
                try {
                    it = ((Iterable) this.source).iterator();
                    hasNext = it.hasNext();
                } catch (Throwable e) {
                    ComposeUiHelpers.rethrowIfFatal(e);
                    EmptyDisposable.error(e, observer);
                    return;
                }

                // An empty iterable completes at once and no n0_2 is created.
                if (!hasNext) {
                    EmptyDisposable.complete(observer);
                    return;
                }

                n0_2 disp = new n0_2(observer, it);
                observer.onSubscribe(disp);

                if (!disp.d) {
                    // Each pass calls next, rejects null, emits the item and then asks hasNext.
                    // The loop goes on only while hasNext is true and c stays unset.
                    while(true) {
                        if (!disp.c) {
                            Object t;
                            try {
                                t = disp.b.next();
                                Preconditions2.requireNonNull(t, "The iterator returned a null value");
                            } catch (Throwable e) {
                                ComposeUiHelpers.rethrowIfFatal(e);
                                disp.a.onError(e);
                                return;
                            }

                            disp.a.onNext(t);
                            // Checked right after onNext, because c may become set during that
                            // call, and then no further next or hasNext call is made.
                            if (disp.c) {
                                return;
                            }

                            try {
                                hasNext = disp.b.hasNext();
                            } catch (Throwable e) {
                                ComposeUiHelpers.rethrowIfFatal(e);
                                disp.a.onError(e);
                                return;
                            }

                            if (hasNext) {
                                continue;
                            }

                            if (!disp.c) {
                                disp.a.onComplete();
                            }
                        }

                        return;
                    }
                }
                return;
            }

            case 3: {
                o0_2 adapter = new o0_2(observer);
                ((EventPublisher) this.source).subscribe(adapter);
                break;
            }

            default: {
                ((StreamSource) this.source).subscribe(observer);
            }
        }

    }
}
