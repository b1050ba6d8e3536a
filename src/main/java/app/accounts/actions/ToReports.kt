/*
 * Carries one non-null url string in an accountType ComposeUiHelpers subclass.
 */
package app.accounts.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class ToReports(val url: String): ComposeUiHelpers()
