package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

/** The app's class under a library short name: the touch filter its composed input rows add. */
object m {
    /** [modifier] handing each touch to [onTouchEvent]; a touch it answers true to goes no further. */
    @JvmStatic
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, onTouchEvent: Function1<*, *>): Modifier =
        modifier.pointerInteropFilter(onTouchEvent = { event: MotionEvent -> (onTouchEvent as (Any?) -> Any?)(event) as Boolean })
}
