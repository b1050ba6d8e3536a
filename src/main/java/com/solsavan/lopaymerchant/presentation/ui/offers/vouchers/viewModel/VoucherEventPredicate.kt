/*
 * Matches a voucher by id against the voucher carried by an event. Mode 0 reads that voucher from
 * a VoucherDismissEvent and any other mode from a VoucherDetailEvent, so the mode must fit the
 * event's type.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel

import com.domain.domain.model.offers.VoucherDomainModel
import app.event.ApplicationProgressEvent
import vouchers.VoucherDetailEvent
import vouchers.VoucherDismissEvent

class VoucherEventPredicate(val event: ApplicationProgressEvent, val mode: Int) :
    Function1<VoucherDomainModel, Boolean> {
    override fun invoke(voucher: VoucherDomainModel): Boolean {
        return when (mode) {
            0 -> voucher.id == (event as VoucherDismissEvent).voucher.id
            else -> voucher.id == (event as VoucherDetailEvent).voucher.id
        }
    }
}
