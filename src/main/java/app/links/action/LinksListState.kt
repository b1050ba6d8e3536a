/*
 * Bundles an AppUtilsKt, a CardUiHelpers and a BaseState into one BaseViewModel2 subclass.
 */
package app.links.action

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

data class LinksListState(
    val action: AppUtilsKt,
    val navigation: CardUiHelpers,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the stored baseState as is; data class equality and copy still include action and
     * navigation.
     */
    override fun getState(): BaseState = baseState
}
