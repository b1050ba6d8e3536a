/*
 * Wraps a description string as an AccountTypeScreen; equal strings give equal instances.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class GetDescription(val description: String):AccountTypeScreen()
