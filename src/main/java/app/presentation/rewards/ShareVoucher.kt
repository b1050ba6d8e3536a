/*
 * Carries a voucher URL as a BaseScreenState; nothing here checks that the URL is well formed.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState

data class ShareVoucher(
    val voucherUrl:String
): BaseScreenState()
