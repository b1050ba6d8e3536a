/*
 * Carries one ScheduledPayoutType as a BaseScreenState, so equality compares only that type.
 */
package app.accounts.actions

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType

data class ScheduledPayouts(val type: ScheduledPayoutType): BaseScreenState()
