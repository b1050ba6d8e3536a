package voucherevents

import app.event.ApplicationProgressEvent
import com.domain.domain.model.offers.VoucherDomainModel

/** The events the vouchers screen and its row callbacks hand to VouchersViewModel. */
data class VoucherDismissEvent(val voucher: VoucherDomainModel) : ApplicationProgressEvent()

data class VoucherDetailEvent(val voucher: VoucherDomainModel) : ApplicationProgressEvent()

data class VoucherSelectedEvent(val voucher: VoucherDomainModel) : ApplicationProgressEvent()

data class VoucherUrlEvent(val voucherUrl: String) : ApplicationProgressEvent()

data class VoucherQueryEvent(val query: String) : ApplicationProgressEvent()

/** Selects the active voucher with this id, or keeps the id until the vouchers are loaded. */
data class VoucherSearchEvent(val voucherId: String) : ApplicationProgressEvent()
