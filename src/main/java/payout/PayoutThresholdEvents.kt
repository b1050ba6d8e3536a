package payout

import app.core.AppUtils
import app.holder.AuthAction
import app.login.ActionBase

/** The payout threshold screen's buttons. */
sealed class PayoutThresholdEvents : ActionBase() {
    object submit : PayoutThresholdEvents()
    object back : PayoutThresholdEvents()
    object updateThreshold : PayoutThresholdEvents()
    /** The terms checkbox was tapped: the confirmation flips. */
    object toggleConfirmation : PayoutThresholdEvents()
}

data class ConfirmationChangedEvent(val confirmed: Boolean) : ActionBase()
data class EndOfDayToggledEvent(val enabled: Boolean) : ActionBase()

/** Where the payout threshold screen goes: nowhere, or out of its activity. */
sealed class NavigationTargets : AuthAction() {
    object None : NavigationTargets()
    object Exit : NavigationTargets()
}

/** What the payout threshold screen shows: nothing, or the updated alert. */
sealed class PayoutActions : AppUtils() {
    object None : PayoutActions()
    object ThresholdUpdated : PayoutActions()

    companion object {
        /** The screen's taps, under the names it sends them by. */
        val AcceptConfirmation: ActionBase get() = PayoutThresholdEvents.toggleConfirmation
        val CTA: ActionBase get() = PayoutThresholdEvents.updateThreshold
        val CTACancellation: ActionBase get() = PayoutThresholdEvents.back
    }
}

// The same navigation and actions under the names the view model gives them.
object PayoutThresholdNavigation {
    val idle: NavigationTargets get() = NavigationTargets.None
    val close: NavigationTargets get() = NavigationTargets.Exit
}

object PayoutThresholdAction {
    val none: PayoutActions get() = PayoutActions.None
    val updated: PayoutActions get() = PayoutActions.ThresholdUpdated
}
