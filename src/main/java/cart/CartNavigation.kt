package cart

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/*
 * What the cart screen shows next: CartState.navigation (CardInfoAction) or CartState.action
 * (CardInfoComposables).
 */
object NoNavigation : CardInfoAction()
object CartEmpty : CardInfoAction()
object AccountTypeRequired : CardInfoComposables()
object SaveSaleFirst : CardInfoComposables()
