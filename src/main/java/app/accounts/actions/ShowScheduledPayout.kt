/*
 * Carries a ScheduledPayoutType in a core ComposeUiHelpers subclass, unlike ScheduledPayouts,
 * which extends BaseScreenState.
 */
package app.accounts.actions

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType

data class ShowScheduledPayout(
    val type: ScheduledPayoutType
): ComposeUiHelpers()
