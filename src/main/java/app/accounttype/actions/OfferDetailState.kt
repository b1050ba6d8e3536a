/*
 * Bundles an action, a navigation value and a BaseState into a BaseViewModel2 subtype.
 */
package app.accounttype.actions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class OfferDetailState(val action:ComposeUiHelpers, val navigation: BroadcastService,
      val baseState: BaseState) :
  BaseViewModel2() {
    /**
     * Returns the stored baseState unchanged.
     */
    override fun getState(): BaseState = baseState
}
