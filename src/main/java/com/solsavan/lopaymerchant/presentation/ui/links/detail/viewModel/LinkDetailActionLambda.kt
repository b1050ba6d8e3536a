package com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel

import linkdetail.LinkDescriptionEvent
import linkdetail.LinkDetailAction
import linkdetail.LinkDetailEvent

/**
 * Click callbacks for LinkDetailViewModel.
 *
 * index 0 → shows the link description
 * index 1 → fires LinkDetailEvent.Cancel
 * other   → fires LinkDetailEvent.Deactivate
 */
class LinkDetailActionLambda(
    private val viewModel: LinkDetailViewModel,
    private val index: Int
) : Function0<Unit> {

    /**
     * The index is fixed when the object is built, so each instance always fires the same event.
     */
    override fun invoke() {
        when (index) {
            // description click
            0 -> {
                // Both values are read at click time, so the description reflects whatever
                // linkDetail holds when the row is clicked.
                val title = viewModel.localisationService.linkDescriptionTitle
                val description = viewModel.linkDetail.customerFacingDescription
                viewModel.onEvent(LinkDescriptionEvent(title, description))
                Unit
            }
            // cancel click
            1 -> {
                viewModel.onEvent(LinkDetailEvent.Cancel)
                Unit
            }
            // deactivate click
            else -> viewModel.onEvent(LinkDetailAction.Deactivate)
        }
    }
}
