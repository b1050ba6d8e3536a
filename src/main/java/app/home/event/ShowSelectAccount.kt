/*
 * Action asking to show account selection; tag defaults to "home" when omitted.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType

data class ShowSelectAccount(val tag: String = "home", val type: AccountSelectionType): ComposeLayouts()
