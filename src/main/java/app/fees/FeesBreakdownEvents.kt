package app.fees

import app.event.Action
import com.solsavan.core.utils.extensions.ComposeLayouts

/** What the fees breakdown sheet does next: nothing, or close. */
sealed class FeesBreakdownAction : ComposeLayouts()

data object NoFeesBreakdownAction : FeesBreakdownAction()

data object FeesBreakdownLoadEvent : FeesBreakdownAction()

/** The fees breakdown sheet's event: it was opened. */
data object FeesBreakdownOpenedEvent : Action()
