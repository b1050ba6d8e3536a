package ui.colour

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

/**
 * Colour sheet state: the pending navigation (the picked colour going back), the sheet's action
 * (dismiss) and the shared base state.
 */
data class ColourSelectionState(
    val navigation: g_2,
    val action: NavigationTarget,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state

    /** The sheet's name for the base state its save button follows. */
    val buttonState: BaseState get() = state
}
