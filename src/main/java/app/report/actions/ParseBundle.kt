/*
 * Wraps an Android Bundle in an Action; the field holds a reference.
 */
package app.report.actions

import android.os.Bundle
import app.event.Action

data class ParseBundle(
    val bundle:Bundle
): Action()
