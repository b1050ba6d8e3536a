/*
 * Holds one voucher as a ComposeUiHelpers subtype, compared by that voucher.
 */
package app.accounttype.actions

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.domain.domain.model.offers.VoucherDomainModel

data class HandlePurchaseSuccess(val voucher: VoucherDomainModel) :ComposeUiHelpers()
