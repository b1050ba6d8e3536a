package widget

import android.view.View
import androidx.core.view.WindowInsetsCompat
import padding.RelativePadding

/** Applies window insets to a view, given the padding it started with. */
fun interface PaddingInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat
}
