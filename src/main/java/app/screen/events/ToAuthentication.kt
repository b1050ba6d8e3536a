/*
 * A CardInfoAction subtype that wraps a Bundle to pass along with the action.
 */
package app.screen.events

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToAuthentication(val bundle: Bundle) : CardInfoAction()
