package app.event

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the events a screen hands to its ViewModel.
 */
abstract class Action : UseCaseKt() {
    /** Does nothing. */
    object NoOp : Action()

    /** Switches the FAQ to its other tab. */
    object SwitchTab : Action()
}
