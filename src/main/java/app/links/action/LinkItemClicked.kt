package app.links.action

import app.ui.action.BaseScreenState
import com.domain.domain.model.requests.PaymentLinkDomainModel

/**
 * A screen event for a tapped link that carries the whole link model.
 */
data class LinkItemClicked(
    val link: PaymentLinkDomainModel
) : BaseScreenState()
