package app.actions6

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * getState gives baseState; copy() preserves it alongside action, navigation.
 */
data class AccountSetupState(
    val action: SetupAction,
    val navigation: CardInfoComposables,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState
}
