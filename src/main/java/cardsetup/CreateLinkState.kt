/*
 * Immutable snapshot pairing a pending action and a navigation target with the base state;
 * getState returns only baseState, so action and navigation are read from the fields directly.
 */
package cardsetup

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class CreateLinkState(
    val action: CardInfoComposables,
    val navigation: CardInfoAction,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
