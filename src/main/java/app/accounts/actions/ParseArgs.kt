/*
 * Wraps an Android Bundle of arguments as a BaseScreenState value.
 */
package app.accounts.actions

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseArgs(val args: Bundle): BaseScreenState()
