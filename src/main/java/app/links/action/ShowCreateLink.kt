package app.links.action

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.domain.domain.model.requests.PaymentLinkDomainModel

/**
 * The link may be null; a non-null value carries an existing link.
 */
data class ShowCreateLink(val link: PaymentLinkDomainModel?) : AppUtilsKt()
