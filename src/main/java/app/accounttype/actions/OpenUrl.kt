/*
 * Carries a URL string as a ComposeUiHelpers subtype, compared by value.
 */
package app.accounttype.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class OpenUrl(val url:String):ComposeUiHelpers()
