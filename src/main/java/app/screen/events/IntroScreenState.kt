package app.screen.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * UI State
 * */
data class IntroScreenState(
    val action: CardInfoComposables,
    val navigation: CardInfoAction,
    val baseState: BaseState
) : BaseViewModel2() {

    /**
     * Returns the held baseState unchanged; use copy() with a new baseState to change what is
     * reported.
     */
    override fun getState(): BaseState {
        return baseState
    }

    /** The intro collectors' names: the dialog is the action, the error state the base state. */
    val errorState: BaseState get() = baseState

    fun copy(dialog: CardInfoComposables, navigation: CardInfoAction) = copy(action = dialog, navigation = navigation)

    fun copy(errorState: BaseState) = copy(baseState = errorState)
}
