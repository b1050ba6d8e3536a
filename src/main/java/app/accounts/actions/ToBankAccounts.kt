/*
 * Carries a Bundle that may be null in an accountType ComposeUiHelpers subclass.
 */
package app.accounts.actions

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers

data class ToBankAccounts(
    val bundle: Bundle?
): ComposeUiHelpers()
