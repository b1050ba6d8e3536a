/*
 * Wraps one Android Bundle so it travels as a CollectionAction.
 */
package app.pricing.flow

import android.os.Bundle
import app.velvelix.base.CollectionAction

data class HandleArgumentsBundle(val bundle: Bundle) : CollectionAction()
