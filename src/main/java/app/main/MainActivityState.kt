package app.main

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * Data class equality covers action, navigation and baseState together.
 */
data class MainActivityState(
    val action: MainAction,
    val navigation: MainNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the baseState passed to the constructor, unchanged.
     */
    override fun getState(): BaseState = baseState

    /** The main screen's state handler reads the action as the event and the base state as the error state. */
    val event: MainAction get() = action
    val errorState: BaseState get() = baseState
}
