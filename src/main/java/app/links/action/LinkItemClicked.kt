/*
 * Links list event that wraps the one PaymentLinkDomainModel tied to the clicked item.
 */
package app.links.action

import events.LinksListEvent
import com.domain.domain.model.requests.PaymentLinkDomainModel

data class LinkItemClicked(
    val link: PaymentLinkDomainModel
) : LinksListEvent()
