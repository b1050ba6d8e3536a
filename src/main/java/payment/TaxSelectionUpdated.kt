/*
 * Action carrying a Bundle that describes the updated tax selection.
 */
package payment

import android.os.Bundle
import app.login.ActionBase

data class TaxSelectionUpdated(val bundle: Bundle) : ActionBase()
