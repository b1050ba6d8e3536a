package app.presentation.rewards

import com.solsavan.core.utils.extensions.ComposeUiHelpers

/**
 * Prints like ShareVoucher, but generated equals still tells the two types apart.
 */
data  class ShareVoucher2(val voucherUrl:String): ComposeUiHelpers() {
    // Printed under the same name as the event variant
    override fun toString() = "ShareVoucher(voucherUrl=$voucherUrl)"
}
