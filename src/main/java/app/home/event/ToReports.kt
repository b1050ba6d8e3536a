/*
 * Navigation value, typed as ComposeUiHelpers like HomeState.navigation, carrying a reports URL.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class ToReports(val url: String): ComposeUiHelpers()
