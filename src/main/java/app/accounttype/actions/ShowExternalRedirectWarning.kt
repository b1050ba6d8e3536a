/*
 * Carries a body string as a ComposeUiHelpers subtype, compared by value.
 */
package app.accounttype.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class ShowExternalRedirectWarning(val body:String):ComposeUiHelpers()
