/*
 * Bridges a view's pre-draw callback to a coroutine. On each pre-draw pass it asks the holder for
 * a size; while that is null it stays registered and waits for the next frame. Once a size
 * appears, it unregisters itself and resumes the continuation with that size.
 */
package app.ui.lambda;

import android.view.ViewTreeObserver;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    public final ViewSizeHolder holder;
    public final ViewTreeObserver observer;
    /**
     * Set on the first resume so later pre-draw passes cannot resume the same continuation a
     * second time.
     */
    public boolean resumed;

    public PreDrawListener(ViewSizeHolder viewSizeHolder, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuationImpl) {
        this.holder = viewSizeHolder;
        this.observer = viewTreeObserver;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeHolder viewSizeHolder = this.holder;
        Size size = viewSizeHolder.getSize();
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // A no-longer-alive observer cannot be used, so removal goes through the view's
            // current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewSizeHolder.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume the continuation only once
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size));
            }
        }
        // Returning true lets the current drawing pass go ahead whether or not a size was found.
        return true;
    }
}
