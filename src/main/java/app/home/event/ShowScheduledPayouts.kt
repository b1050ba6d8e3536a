/*
 * Action asking to show scheduled payouts, carrying which scheduled payout type applies.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType

data class ShowScheduledPayouts(val type: ScheduledPayoutType): ComposeLayouts()
