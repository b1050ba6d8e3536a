/*
 * Carries a list of option strings, in given order, as z_2.
 */
package app.pricing.flow

import androidx.work.z_2

internal data class ShowDataCollection(val options: List<String>) : z_2()
