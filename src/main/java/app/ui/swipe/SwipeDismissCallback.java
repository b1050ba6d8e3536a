package app.ui.swipe;

import app.bar.TransientBar;
import app.holder.DateFilterState;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback that lets a {@link SwipeDismissBehavior} swipe its view away horizontally and fade
 * it out while it is dragged.
 */
public final class SwipeDismissCallback extends io.sentry.config.b {
  public final SwipeDismissBehavior behavior;
  public int initialLeft;
  /**
   * -1 means no pointer owns the drag, so any pointer may capture the view.
   */
  public int activePointer = -1;

  public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
    this.behavior = swipeDismissBehavior;
  }

  // Whether the given pointer may capture the view.
  @Override
  public boolean I(int pointerId, View child) {
    // While one pointer holds the drag, others are refused; the child must also pass behavior.w.
    return (activePointer == -1 || activePointer == pointerId)
        && behavior.w(child);
  }

  // Remembers the pointer and start position when the view is captured.
  @Override
  public void B(int activePointerId, View capturedChild) {
    activePointer = activePointerId;
    // The origin for the fade distance, the clamp range and both settle targets.
    initialLeft = capturedChild.getLeft();
    ViewParent parent = capturedChild.getParent();
    if (parent != null) {
      // behavior.d is true only while this request runs.
      behavior.d = true;
      // Stops the parent intercepting touches so it cannot take over the drag.
      parent.requestDisallowInterceptTouchEvent(true);
      behavior.d = false;
    }
  }

  // Pauses the target while it is dragged or settling and resumes it when idle.
  @Override
  public void C(int state) {
    if (behavior.b != null) {
      TransientBar target = (TransientBar) behavior.b.b;
      // Only states 0, 1 and 2 act; other values change nothing.
      switch (state) {
        case 1:
        case 2:
          DateFilterState.getInstance().pause(target.callback);
          break;
        case 0:
          DateFilterState.getInstance().resume(target.callback);
      }
    }
  }

  // Fades the view out between the start and end swipe distances.
  @Override
  public void D(
      View child, int left, int top) {
    // Example: width 400, g 0.1, h 0.6 give opaque up to 40px, transparent from 240px, alpha 0.5
    // at 140px.
    final float startAlphaSwipeDistance = child.getWidth() * behavior.g;
    final float endAlphaSwipeDistance = child.getWidth() * behavior.h;
    // Absolute value, so either direction fades the same.
    final float distance = Math.abs(left - initialLeft);
    if (distance <= startAlphaSwipeDistance) {

      child.setAlpha(1);
    } else if (distance >= endAlphaSwipeDistance) {

      child.setAlpha(0);
    } else {

      // Reached only when start < distance < end, so the divisor is positive.
      float alpha =
          Math.min(
              Math.max(0f, 1f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))),
              1f);
      child.setAlpha(alpha);
    }
  }

  // Settles the released view either back to its start or off screen.
  @Override
  public void E(View child, float xvel, float yvel) {
    boolean dismiss = false;
    // A release always frees the drag for any pointer.
    activePointer = -1;

    int targetLeft;
    // A fling decides by direction; a zero-velocity release decides by distance.
    if (xvel != 0f) {
      final boolean isRtl =
          child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      final boolean willDismiss;
      // Swipe direction: 0 start to end, 1 end to start, 2 either way.
      int flag = behavior.e;
      if (flag == 2) {
        willDismiss = true;
      } else if (flag == 0) {
        // In RTL start-to-end is leftward, so the sign test flips.
        willDismiss = isRtl ? xvel < 0f : xvel > 0f;
      } else if (flag == 1) {
        willDismiss = isRtl ? xvel > 0f : xvel < 0f;
      } else {
        // Any other value never dismisses on a fling.
        willDismiss = false;
      }

      if (willDismiss) {
        dismiss = true;
        // One full width off screen; a leftward fling or a view already left of its origin goes
        // left.
        targetLeft = xvel < 0f || child.getLeft() < initialLeft ? initialLeft - child.getWidth() : initialLeft + child.getWidth();
      } else {
        targetLeft = initialLeft;
      }
    } else {
      final int currentLeft = child.getLeft();
      // Example: width 400 and f 0.5 need 200px; a 199px drag snaps back.
      if (Math.abs(currentLeft - initialLeft)
          < Math.round(child.getWidth() * behavior.f)) {

        targetLeft = initialLeft;
      } else {

        dismiss = true;
        targetLeft = currentLeft < initialLeft ? initialLeft - child.getWidth() : initialLeft + child.getWidth();
      }
    }

    // True means movement remains, so SettleRunnable steps it each frame; otherwise the end step
    // runs at once.
    if (behavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
      SettleRunnable settle = new SettleRunnable(behavior, child, dismiss);
      child.postOnAnimation(settle);

    } else if (dismiss && behavior.b != null) {
      // Same end step SettleRunnable takes when settling finishes.
      behavior.b.p(child);
    }
  }

  // Keeps the horizontal position within the allowed swipe range.
  @Override
  public int g(int left, View child) {
    final int min;
    final int max;

    final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // Range is one width on the allowed side; with initialLeft 0, width 300, LTR and e 0, left
    // stays within 0..300.
    if (behavior.e == 0) {

      if (isRtl) {
        min = initialLeft - child.getWidth();
        max = initialLeft;
      } else {
        min = initialLeft;
        max = initialLeft + child.getWidth();
      }
    } else if (behavior.e == 1) {

      if (isRtl) {
        min = initialLeft;
        max = initialLeft + child.getWidth();
      } else {
        min = initialLeft - child.getWidth();
        max = initialLeft;
      }
    } else {
      // Any other e value allows one width both ways.
      min = initialLeft - child.getWidth();
      max = initialLeft + child.getWidth();
    }

    return Math.min(Math.max(min, left), max);
  }

  // The view never moves vertically.
  @Override
  public int h(int top, View child) {
    return child.getTop();
  }

  // Horizontal drag range is the view's width.
  @Override
  public int s(View child) {
    return child.getWidth();
  }
}
