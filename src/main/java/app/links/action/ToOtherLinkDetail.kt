package app.links.action

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.domain.domain.model.requests.PaymentLinkDomainModel

/**
 * Unlike ToOneTimeLinkDetail, this passes the whole PaymentLinkDomainModel.
 */
data class ToOtherLinkDetail(val linkDetail: PaymentLinkDomainModel) : CardUiHelpers()
