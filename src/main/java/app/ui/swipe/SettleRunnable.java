/*
 * Each run calls continueSettling on behavior.a and, while it returns true, posts itself again for
 * the next animation frame.
 */
package app.ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

// Reposts itself until settling ends, then dismisses the view if requested.
public final class SettleRunnable implements Runnable {

    public final boolean dismissOnEnd;

    public final View view;
    public final SwipeDismissBehavior behavior;

      public SettleRunnable(
              SwipeDismissBehavior behavior, View view, boolean dismissOnEnd) {
          this.behavior = behavior;
          this.view = view;
          this.dismissOnEnd = dismissOnEnd;
      }

      @Override
      public void run() {
        // A null a ends the loop at once without reposting.
        if (behavior.a != null && behavior.a.continueSettling()) {
          view.postOnAnimation(this);
        } else {
          // When b is null, the run ends without calling p, even if dismissOnEnd is set.
          if (dismissOnEnd && behavior.b != null) {
            behavior.b.p(view);
          }
        }
      }
}
