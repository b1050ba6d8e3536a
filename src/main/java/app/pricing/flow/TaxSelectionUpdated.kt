/*
 * Wraps one Android Bundle as a CollectionAction, holding nothing else besides.
 */
package app.pricing.flow

import android.os.Bundle
import app.velvelix.base.CollectionAction

data class TaxSelectionUpdated(val bundle: Bundle) : CollectionAction()
