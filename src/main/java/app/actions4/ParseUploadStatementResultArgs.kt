/*
 * Wraps an Android Bundle in a UiEvent data class.
 */
package app.actions4

import android.os.Bundle
import app.event.UiEvent

data class ParseUploadStatementResultArgs(val bundle: Bundle) : UiEvent()
