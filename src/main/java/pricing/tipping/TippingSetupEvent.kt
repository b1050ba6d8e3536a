package pricing.tipping

import app.di.dispatchers.NavigationTarget

/** The tipping set-up state's one-off action: none, or close the screen. */
sealed class TippingSetupEvent : NavigationTarget() {
    object None : TippingSetupEvent()
    object Close : TippingSetupEvent()
}
