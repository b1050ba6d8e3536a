/*
 * Screen state carrying an argument Bundle for the screen to parse.
 */
package variants

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseArgs(val bundle: Bundle) : BaseScreenState()
