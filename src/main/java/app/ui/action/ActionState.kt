package app.ui.action

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

/** What the cart description sheet does next: nothing, close, or close handing back the text. */
sealed class ActionState : AdvanceOfferExtensions() {
    object None : ActionState()
    object Dismiss : ActionState()
    data class DismissWithResultAction(val description: String) : ActionState()
}

typealias DismissWithResultAction = ActionState.DismissWithResultAction
