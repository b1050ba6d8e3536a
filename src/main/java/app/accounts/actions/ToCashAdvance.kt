/*
 * Holds a nullable Int startId and a nullable String originId, either of which may be absent.
 */
package app.accounts.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class ToCashAdvance(
    val startId: Int?,
    val originId: String?
): ComposeUiHelpers()
