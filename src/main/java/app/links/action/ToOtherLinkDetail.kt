/*
 * Links list navigation target carrying a whole PaymentLinkDomainModel rather than separate
 * fields.
 */
package app.links.action

import links.LinksListNav
import com.domain.domain.model.requests.PaymentLinkDomainModel

data class ToOtherLinkDetail(val linkDetail: PaymentLinkDomainModel) : LinksListNav()
