/*
 * Action asking to show an alert with title, message and cta.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts

data class ShowAlert(
    val title: String,
    val message: String,
    val cta: String,
): ComposeLayouts()
