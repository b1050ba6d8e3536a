/*
 * Pre-draw callback that runs once: it unregisters itself and, if the behavior's a_4 still equals
 * the stored id, calls behavior.w. The expanded component is passed to w both as a View and,
 * through its o.a value, as a FloatingActionButton, so it must be both types. The anchor view and
 * false make up the remaining arguments.
 */
package app.ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableComponent;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedId;
    public final ExpandableComponent expandedComponent;

    public ExpandOnPreDrawListener(
            ExpandableBehavior behavior,
            View anchorView,
            int expandedId,
            ExpandableComponent expandedComponent) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedId = expandedId;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed before anything else so that later pre-draw passes never call it again.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a_4 == expandedId) {
            behavior.w((View) expandedComponent,
                    anchorView, ((FloatingActionButton) expandedComponent).o.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
