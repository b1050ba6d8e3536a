/*
 * Holds the title, message and ctaTitle strings of one alert as z_2.
 */
package app.pricing.flow

import androidx.work.z_2

internal data class ShowAlert(val title: String, val message: String, val ctaTitle: String) :
    z_2()
