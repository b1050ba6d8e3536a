/*
 * One layout-change listener for three targets, chosen by kind: 0 treats target as a
 * CarouselLayoutManager, 1 as a PlayerControlView, and any other value as an x_2. Each branch
 * compares the new bounds with the old ones and then posts follow-up work to the changed view or
 * moves a popup. Each branch casts target unchecked, so kind and target type must agree.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.t_2;
import androidx.media3.ui.x_2;

import app.dispatch.DispatchRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        Object localTarget = this.target;

        switch (kind) {

            case 0: {
                CarouselLayoutManager layoutManager =
                        (CarouselLayoutManager) localTarget;
                // getClass() throws a NullPointerException here if target is null, before anything
                // is posted.
                layoutManager.getClass();
                // Any edge change counts, including a pure move; posting runs the DispatchRunnable
                // after this callback returns instead of during it.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new DispatchRunnable(layoutManager, 5));
                }
                }
                break;

            case 1: {
                float[] floats = PlayerControlView.R0;
                PlayerControlView playerControlView = (PlayerControlView) localTarget;
                playerControlView.getClass();
                // Only size changes matter here; moving the view without resizing it leaves the
                // popup where it is.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow settingsWindow = playerControlView.k;
                    if (settingsWindow.isShowing()) {
                        playerControlView.q();
                        // x and y are offsets from v: control view width 1080, popup 400 wide and
                        // 300 tall, and l 24 give x 656 and y -324. The -1 arguments keep the
                        // popup's current width and height.
                        int x = playerControlView.getWidth() - settingsWindow.getWidth() - playerControlView.l;
                        int y = -settingsWindow.getHeight() - playerControlView.l;
                        settingsWindow.update(v, x, y, -1, -1);
                    }
                }
                }
                break;

            default: {
                x_2 thisX2 = (x_2) localTarget;

                View singlePanel = thisX2.a;
                int singlePanelWidth = singlePanel.getWidth();
                int singlePanelHeight = singlePanel.getHeight() - singlePanel.getPaddingBottom();
                int singlePanelAvailableWidth =
                        singlePanelWidth - singlePanel.getPaddingRight() - singlePanel.getPaddingLeft();
                int singlePanelAvailableHeight = singlePanelHeight - singlePanel.getPaddingTop();

                View primaryPanel = thisX2.c;
                int paneExpandedWidth = x_2.c(primaryPanel);
                int secondaryPanelWidth = 0;
                if (primaryPanel != null) {
                    // secondaryPanelWidth holds primaryPanel's horizontal padding here and its
                    // vertical padding at the later assignment; with no primaryPanel it stays 0.
                    secondaryPanelWidth = primaryPanel.getPaddingLeft() + primaryPanel.getPaddingRight();
                }
                paneExpandedWidth -= secondaryPanelWidth;

                int paneExpandedHeight = 0;
                if (primaryPanel != null) {
                    // Needed height is primaryPanel's height plus its top and bottom margins (when
                    // its layout params carry margins), less vertical padding.
                    paneExpandedHeight = primaryPanel.getHeight();
                    ViewGroup.LayoutParams layoutParams = primaryPanel.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams =
                                (ViewGroup.MarginLayoutParams) layoutParams;
                        paneExpandedHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                if (primaryPanel != null) {
                    secondaryPanelWidth = primaryPanel.getPaddingTop() + primaryPanel.getPaddingBottom();
                }
                paneExpandedHeight -= secondaryPanelWidth;

                View secondaryPanel = thisX2.i;
                int paneSecondaryPanelWidth = x_2.c(secondaryPanel);
                int paneDividerWidth = x_2.c(thisX2.k);

                // Width needed is the larger of the primary width and the sum of the x_2.c results
                // for i and k.
                int paneExpandedWidthSum = Math.max(paneExpandedWidth, paneSecondaryPanelWidth + paneDividerWidth);

                View paneDivider = thisX2.d;
                int paneDividerHeight = 0;
                if (paneDivider != null) {
                    paneDividerHeight = paneDivider.getHeight();
                    ViewGroup.LayoutParams layoutParams = paneDivider.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams =
                                (ViewGroup.MarginLayoutParams) layoutParams;
                        paneDividerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }

                // True when singlePanel fails to fit in either dimension. Available width 600
                // against max(400, 250 + 300) = 550 fits, and available height 800 against 500 + 2
                // * 100 = 700 fits, so the result is false.
                boolean isHorizontalSingleLayout =
                        singlePanelAvailableWidth <= paneExpandedWidthSum
                                || singlePanelAvailableHeight <= paneExpandedHeight + 2 * paneDividerHeight;
                boolean isPanelWiderThanDefault =
                        right - left != oldRight - oldLeft;

                // Posts t_2(thisX2, 1) only when the flag flips, so repeated layouts with the same
                // outcome post nothing.
                if (thisX2.A != isHorizontalSingleLayout) {
                    thisX2.A = isHorizontalSingleLayout;
                    v.post(new t_2(thisX2, 1));
                }

                // A width change posts t_2(thisX2, 2) only while A is false after the update
                // above.
                isPanelWiderThanDefault = isPanelWiderThanDefault && !thisX2.A;
                if (isPanelWiderThanDefault) {
                    v.post(new t_2(thisX2, 2));
                }
                }
        }
    }
}
