/*
 * Immutable value holding the idToDelete string, typed as a z_2 subclass.
 */
package app.ui.state

import androidx.work.z_2

internal data class NavigateBackWithDelete(val idToDelete: String) : z_2()
