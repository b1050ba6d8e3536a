package app.pin

import android.os.Bundle
import app.event.Action

/** The events the card PIN sheet hands its view model. */
abstract class PinRequest : Action() {
    /** The sheet's arguments: the card's title and id. */
    data class SetData(val bundle: Bundle) : PinRequest()
    object ResetAction : PinRequest()
    object ChangePinClicked : PinRequest()
    object Close : PinRequest()

    companion object {
        @JvmField
        val CLOSE: PinRequest = Close
    }
}
