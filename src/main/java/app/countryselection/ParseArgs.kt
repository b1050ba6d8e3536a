/*
 * A CollectionAction wrapping one Android Bundle, held in args.
 */
package app.countryselection

import android.os.Bundle
import app.velvelix.base.CollectionAction

data class ParseArgs(val args: Bundle) : CollectionAction()
