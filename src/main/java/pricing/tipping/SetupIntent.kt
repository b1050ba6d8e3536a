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
        @JvmField
        val PRIMARY_ACTION: SetupIntent = Save

        @JvmField
        val SECONDARY_ACTION: SetupIntent = Close
    }
}
