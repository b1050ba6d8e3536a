package voucherstate

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import voucherevents.VoucherSearchEvent
import vouchers.VoucherUiState

/** The vouchers screen's state: the effect the screen acts on, the sheet and the request state. */
data class VouchersState(
    val effect: VoucherEffect,
    val sheet: VoucherUiState,
    val baseState: BaseState,
    val status: VouchersStatus = VouchersStatus.Ready,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The state with another effect, under the name the result collector hands it by. */
    fun copy(vouchers: VoucherEffect) = copy(effect = vouchers)
}

enum class VouchersStatus { Ready }

sealed class VoucherEffect

object NoEffect : VoucherEffect()

data class NavigateEffect(val destination: Int) : VoucherEffect()

data class OpenUrlEffect(val url: String) : VoucherEffect()

object RefreshEffect : VoucherEffect()

/** The voucher id the screen was opened for. */
typealias SelectVoucher = VoucherSearchEvent
