/*
 * AuthAction subtype carrying an android Bundle as its only property.
 */
package app.flow

import android.os.Bundle
import app.holder.AuthAction

data class NavigateBackWithResult(
    val bundle: Bundle
) : AuthAction()
