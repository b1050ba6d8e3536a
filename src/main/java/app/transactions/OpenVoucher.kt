/*
 * Wraps a voucher URL string as an AccountTypeScreen; equality compares the URL.
 */
package app.transactions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class OpenVoucher(val voucherUrl: String):AccountTypeScreen()
