package events

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the events a screen hands to its ViewModel.
 */
abstract class UiEvent : UseCaseKt() {
    /** The screen came back from another and asks to reload. */
    object OnRefresh : UiEvent()

    /** A button was tapped; [action] says which. */
    data class OnAction(val action: Any) : UiEvent()

    /** A dialog or sheet closed; [action] says which and how. */
    data class OnDismiss(val action: Any) : UiEvent()

    /** The card is to be added to the wallet. */
    object AddCardToWallet : UiEvent()

    /** The screen is to close. */
    object Dismiss : UiEvent()
}
