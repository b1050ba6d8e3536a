/*
 * Wraps an Android Bundle as a BaseScreenState subtype in this package.
 */
package app.accounttype.events

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseArgs(val bundle: Bundle) : BaseScreenState()
