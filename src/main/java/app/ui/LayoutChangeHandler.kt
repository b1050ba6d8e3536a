/*
 * Reacts to layout changes in one of four ways chosen by kind, casting target to the type each
 * branch needs, so a mismatched target throws ClassCastException. Kind 0 sizes a navigation item's
 * badge, kind 1 sets a preference fragment's back callback, kind 2 trims text, and any other kind
 * records a popup anchor. Kinds 1 and 2 detach after their first call.
 */
package app.ui

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceHeaderFragmentCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.popup.AnchoredPopup
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarItemView

class LayoutChangeHandler(
    val target: Any,
    val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val itemView = target as NavigationBarItemView
                val badgeDrawable: BadgeDrawable? = itemView.F
                // 0 is View.VISIBLE, so if the view is hidden or has no badge, nothing changes.
                if (itemView.n.visibility == 0 && badgeDrawable != null) {
                    val rect = Rect()
                    val anchorView: View = itemView.n
                    // The drawing rect is in the view's own coordinates, and it becomes the badge
                    // bounds.
                    anchorView.getDrawingRect(rect)
                    badgeDrawable.setBounds(rect)
                    badgeDrawable.i(anchorView, null)
                }
            }
            1 -> {
                // Detaching first makes this branch run only once, on the first layout.
                view.removeOnLayoutChangeListener(this)
                val fragment = target as PreferenceHeaderFragmentCompat
                // The !! throws NullPointerException if the fragment holds no callback.
                val onBackPressedCallback: OnBackPressedCallback = fragment.b!!
                onBackPressedCallback.isEnabled =
                    (fragment.requireView() as SlidingPaneLayout).e && (fragment.requireView() as SlidingPaneLayout).d()
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val textView = target as TextView
                // Cuts styled text that overflows maxLines and ends it with an ellipsis
                if (textView.maxLines != -1 && textView.lineCount > textView.maxLines) {
                    val layout = textView.layout
                    // With maxLines 3 and lineEnd 120, the cut keeps characters 0 to 116, which
                    // drops three characters before the ellipsis is added.
                    val lineEnd = layout.getLineEnd(textView.maxLines - 1)
                    // If the cut text is not Spanned, the view keeps its full text.
                    val subSequence = textView.text.subSequence(0, lineEnd - 3)
                    (subSequence as? Spanned)?.let { spanned ->
                        textView.text = SpannableStringBuilder()
                            .append(spanned)
                            .append("…")
                    }
                }
            }
            else -> {
                // Stores the view's on-screen x position and the visible window frame
                val popup = target as AnchoredPopup
                val location = IntArray(2)
                // Index 0 gets the screen x and index 1 the screen y, and only x is stored.
                view.getLocationOnScreen(location)
                popup.anchorX = location[0]
                // This writes into the popup's existing displayFrame Rect instead of replacing it.
                view.getWindowVisibleDisplayFrame(popup.displayFrame)
            }
        }
    }


}
