/*
 * Holds one message string as a z_2 value, with data-class equals, hashCode and toString.
 */
package app.effects

import androidx.work.z_2

data class ShowDefaultWarning(val message: String) : z_2()
