/*
 * Carries an alert's title, message and show flag as an AccountTypeScreen data class value.
 */
package app.presentation.accounts

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class ShowSuccessAlert(
    val title: String,
    val message: String,
    val showAlert: Boolean
) : AccountTypeScreen()
