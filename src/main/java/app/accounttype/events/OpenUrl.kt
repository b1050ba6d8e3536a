/*
 * Carries a url string as an AccountTypeScreen subtype; nothing validates it.
 */
package app.accounttype.events

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class OpenUrl(val url: String) : AccountTypeScreen()
