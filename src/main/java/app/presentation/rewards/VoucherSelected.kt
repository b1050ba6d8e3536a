/*
 * Wraps a VoucherDomainModel as a BaseScreenState; equality defers to that model's own equals.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.VoucherDomainModel

data class VoucherSelected(
    val voucher:VoucherDomainModel
): BaseScreenState()
