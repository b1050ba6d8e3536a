/*
 * BaseScreenState subtype wrapping an Android Bundle of arguments, so equality depends on Bundle's
 * own equals.
 */
package cards.navigation

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseArgs(val args: Bundle) : BaseScreenState()
