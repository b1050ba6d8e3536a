/*
 * Carries a VoucherDomainModel that may be null, as a BaseScreenState subtype.
 */
package app.accounttype.events

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.VoucherDomainModel

data class PurchaseComplete(val voucher: VoucherDomainModel?) : BaseScreenState()
