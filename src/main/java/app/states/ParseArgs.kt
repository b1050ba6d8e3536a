/*
 * Wraps an Android Bundle as an Action, shaped like ParseBundle but a distinct type.
 */
package app.states

import android.os.Bundle
import app.event.Action

data class ParseArgs(val bundle: Bundle) : Action()
