/*
 * Holds non-null title, message and ctaTitle strings in a core ComposeUiHelpers subclass.
 */
package app.accounts.actions

import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class ShowAlert(
    val title: String,
    val message: String,
    val ctaTitle: String
): ComposeUiHelpers()
