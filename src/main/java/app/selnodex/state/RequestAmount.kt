package app.selnodex.state

import android.os.Bundle
import app.dispatch.InitCallback

/**
 * Extends InitCallback rather than ActionBase, so it can be stored in SelnoDexState.action.
 */
data class RequestAmount(val bundle: Bundle) : InitCallback()
