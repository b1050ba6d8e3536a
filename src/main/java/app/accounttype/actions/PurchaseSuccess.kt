/*
 * Carries one voucher as a BaseScreenState subtype, compared by that voucher.
 */
package app.accounttype.actions

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.VoucherDomainModel

data class PurchaseSuccess(
    val voucher: VoucherDomainModel) : BaseScreenState()
