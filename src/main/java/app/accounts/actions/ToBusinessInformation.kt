/*
 * Carries one BusinessInfoPurpose in an accountType ComposeUiHelpers subclass, so equality and
 * copy follow that single field.
 */
package app.accounts.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose

data class ToBusinessInformation(
    val purpose: BusinessInfoPurpose
): ComposeUiHelpers()
