package pin

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.AppHelpers

/** What the card PIN sheet does once a state is shown. */
abstract class PinAction : AppHelpers() {
    object Initial : PinAction()
    object PinDataSet : PinAction()
    object DismissBottomSheet : PinAction()

    /** Opens the change-PIN sheet for the card [id]. */
    data class ShowChangePin(val id: String) : PinAction() {
        val cardId: String get() = id
    }

    companion object {
        /** The sheet's name for the action that asks nothing of it. */
        val None: PinAction get() = Initial
    }
}

/** Where the card PIN sheet goes before a state is shown. */
abstract class PinNavigation : AdvanceOfferExtensions() {
    object None : PinNavigation()
    object GoBack : PinNavigation()

    companion object {
        /** The view model's name for no navigation. */
        val Idle: PinNavigation get() = None
    }
}

typealias CardPinNavigation = PinNavigation
