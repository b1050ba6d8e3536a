package pricing.tipping

import app.velvelix.base.CollectionAction

/** The tipping set-up screen's taps. */
sealed class SetupIntent : CollectionAction() {
    object Start : SetupIntent()
    object Close : SetupIntent()
    object DiscardChanges : SetupIntent()
    object Save : SetupIntent()
    object TippingTypeChanged : SetupIntent()

    companion object {
        /** The screen's primary button saves, its secondary one closes. */
        @JvmStatic
        val PRIMARY_ACTION: SetupIntent get() = Save

        @JvmStatic
        val SECONDARY_ACTION: SetupIntent get() = Close
    }
}
