/*
 * Holds a title and message for an AccountTypeScreen; both are non-null strings.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class ShowErrorDialog(val title: String, val message: String):AccountTypeScreen()
