/*
 * CardInfoAction subtype holding one id string, so equal ids give equal instances.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class NavigateToAuthorizationInfo(val id: String) : CardInfoAction()
