/*
 * Pairs a tag string with an AccountSelectionType in a core ComposeUiHelpers subclass.
 */
package app.accounts.actions

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType

data class ShowAccountSelection(
    val tag: String,
    val type: AccountSelectionType
): ComposeUiHelpers()
