/*
 * Screen state that wraps an Android Bundle as its only property.
 */
package app.actions6

import android.os.Bundle
import app.ui.action.BaseScreenState

data class ParseArgs(
    val bundle: Bundle
): BaseScreenState()
