package androidx.compose.animation.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * The app's own merged disposal of an effect; [kind] selects what is undone. Kind 10 (the keyboard
 * listener the list content adds) removes the global layout listener [extra] from [owner]'s view tree.
 */
class F(private val kind: Int, private val owner: Any?, private val extra: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 10) {
            (owner as View).viewTreeObserver.removeOnGlobalLayoutListener(extra as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }
}
