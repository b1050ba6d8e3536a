package activatecard

import app.analytics.ml.FragmentResultBus

/** What the activate card sheet does once the card is active. */
abstract class ActivateCardEvent : FragmentResultBus() {
    /** The card was activated: its arrival reminder is cancelled and the caller told. */
    object Activated : ActivateCardEvent()
}
