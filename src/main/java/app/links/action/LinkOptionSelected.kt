/*
 * Links list event pairing a PaymentLinkDomainModel with a selected option given as a String.
 */
package app.links.action

import events.LinksListEvent
import com.domain.domain.model.requests.PaymentLinkDomainModel

data class LinkOptionSelected(
    val link: PaymentLinkDomainModel,
    val option: String
) : LinksListEvent()
