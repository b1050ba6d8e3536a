package cart

import android.os.Bundle
import app.event.Action

/**
 * Action carrying description text, separate from the ShowUpdateDescription event.
 */
data class UpdateDescription(val desc: String) : Action() {
    /** The note sheet's result bundle, which carries the text under transaction_description. */
    constructor(bundle: Bundle) : this(bundle.getString("transaction_description").orEmpty())
}
