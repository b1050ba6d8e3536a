/*
 * Screen state carrying an argument Bundle for the screen to unpack.
 */
package cardsetup

import android.os.Bundle
import app.ui.action.BaseScreenState

data class HandleArgumentsBundle(val bundle: Bundle) : BaseScreenState()
