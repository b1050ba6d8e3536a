/*
 * CardUiHelpers subtype wrapping one non-null VoucherDomainModel, and equality delegates to that
 * model.
 */
package voucher

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.domain.domain.model.offers.VoucherDomainModel

data class HandleSuccess(val voucher: VoucherDomainModel) : CardUiHelpers()
