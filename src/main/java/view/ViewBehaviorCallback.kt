package view

import android.view.View

/** An accessibility action on a bottom sheet that moves it to one state. */
interface ViewBehaviorCallback {
    fun setSheetState(sheet: View): Boolean
}
