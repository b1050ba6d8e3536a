/*
 * CardAction event carrying which ScheduledPayoutType of scheduled payouts it concerns.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType

data class ShowScheduledPayouts(val type: ScheduledPayoutType) :
    CardAction()
