package vouchers

import voucherstate.NoEffect
import voucherstate.OpenUrlEffect
import voucherstate.VoucherEffect

/** The names VouchersViewModel gives the vouchers screen's state, effects and events. */
typealias VouchersState = voucherstate.VouchersState
typealias VoucherUrlEffect = OpenUrlEffect
typealias VoucherDocumentEffect = OpenUrlEffect
typealias VoucherDismissEvent = voucherevents.VoucherDismissEvent
typealias VoucherDetailEvent = voucherevents.VoucherDetailEvent
typealias VoucherSelectedEvent = voucherevents.VoucherSelectedEvent
typealias VoucherUrlEvent = voucherevents.VoucherUrlEvent
typealias VoucherQueryEvent = voucherevents.VoucherQueryEvent
typealias VoucherSearchEvent = voucherevents.VoucherSearchEvent

/** The effect after a voucher is archived or unarchived: the screens behind refresh. */
typealias AccountTypeComposables = voucherstate.RefreshEffect

/** Opens the voucher a screen was opened for, once the vouchers are loaded. */
typealias OpenVoucher = voucherevents.VoucherSearchEvent

/** The sheet shown over the vouchers list: none. */
enum class VoucherUiState { none }

object VouchersDefaults {
    val emptyItems: VoucherEffect = NoEffect
}
