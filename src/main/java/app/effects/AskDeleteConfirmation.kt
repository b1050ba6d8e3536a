/*
 * Wraps a single message string in a z_2 subtype with value-based data-class equality.
 */
package app.effects

import androidx.work.z_2

data class AskDeleteConfirmation(val message: String) : z_2()
