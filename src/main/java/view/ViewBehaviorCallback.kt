package view

import android.view.View

/** Applies a state to a bottom sheet's behaviour. */
interface ViewBehaviorCallback {
    fun setSheetState(sheet: View): Boolean
}
