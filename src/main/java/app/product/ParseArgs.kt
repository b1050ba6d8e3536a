/*
 * Wraps one Android Bundle as a CollectionAction, holding nothing else besides.
 */
package app.product

import android.os.Bundle
import app.velvelix.base.CollectionAction

data class ParseArgs(val bundle: Bundle) : CollectionAction()
