/*
 * Wraps a Bundle as an AccountTypeScreen; equality uses the Bundle's equals method.
 */
package app.transactions

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class SetRefreshListResult(val bundle: Bundle):AccountTypeScreen()
