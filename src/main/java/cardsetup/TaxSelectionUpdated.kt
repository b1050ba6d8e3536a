/*
 * Screen state signalling a tax selection update, with its data held in a Bundle.
 */
package cardsetup

import android.os.Bundle
import app.ui.action.BaseScreenState

data class TaxSelectionUpdated(val bundle: Bundle) : BaseScreenState()
