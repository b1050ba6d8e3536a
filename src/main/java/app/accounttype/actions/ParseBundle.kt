/*
 * Wraps an Android Bundle as a BaseScreenState subtype.
 */
package app.accounttype.actions

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseBundle(val bundle: Bundle) : BaseScreenState()
