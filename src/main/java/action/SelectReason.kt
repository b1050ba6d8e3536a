/*
 * Action that carries one chosen CardReplaceReason and nothing else.
 */
package action

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason

data class SelectReason(val reason: CardReplaceReason) : Action()
