/*
 * Data class grouping an AppHelper action, MerchantBannedNavigation and BaseState, and getState
 * returns that BaseState.
 */
package app.screen.actions

import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class BlockScreenState(
    val action: AppHelper,
    val navigation: MerchantBannedNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
