/*
 * Links list action wrapping an optional PaymentLinkDomainModel, which may be null.
 */
package app.links.action

import links.LinksListAction
import com.domain.domain.model.requests.PaymentLinkDomainModel

data class ShowCreateLink(val link: PaymentLinkDomainModel?) : LinksListAction()
