package com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.LinkStatus
import com.domain.domain.model.requests.PaymentLinkDomainModel
import app.report.DateUtils
import linkdetail.ScreenEvent
import java.util.Calendar

/**
 * Callbacks for LinkDetailViewModel that turn results into UI state.
 *
 * index 0 → whether a clicked item is the deactivate CTA
 * index 1 → ResultResponse → state (deactivate success)
 * index 2 → ResultResponse → state (deactivate failure)
 * index 3 → ResultResponse → state (detail success)
 * other   → ResultResponse → state (detail failure)
 */
class LinkDetailStateUpdater(
    private val viewModel: LinkDetailViewModel,
    private val index: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p0 to the type it expects, so a wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when (index) {
        // deactivate CTA check
        0 -> {
            val uiItem = p0 as UiItem
            // The deactivate row is recognised by its visible text, so it must be built from this
            // same localised string.
            uiItem.title == viewModel.localisationService.linkDeactivateCTA
        }

        // deactivate success: mark the link as deactivated now
        1 -> {
            // The response is only type-checked; its data is ignored, and the deactivation time
            // comes from the device clock.
            p0 as ResultResponse<PaymentLinkDomainModel>

            val apiDate = viewModel.dateTimeUtils.formatIsoDateOrNow(Calendar.getInstance().time)

            val currentLink = viewModel.linkDetail

            // copy keeps every other field of the link and replaces only these two.
            val updatedLink = currentLink.copy(
                deactivatedAt = apiDate,
                status = LinkStatus.Deactivated
            )

            viewModel.linkDetail = updatedLink
            // buildRows runs after linkDetail is replaced, so any rows it builds from linkDetail
            // show the deactivated status.
            viewModel.buildRows()

            val currentState = viewModel.currentState
            val updatedState = currentState.copy(
                events = ScreenEvent.Deactivated,
                screenState = BaseState.idle()
            )
            updatedState
        }

        // deactivate failure
        2 -> {
            val resultResponse = p0 as ResultResponse<PaymentLinkDomainModel>

            val currentState = viewModel.currentState
            // Only baseState changes; linkDetail and deactivateEvent keep their previous values.
            val updatedState = currentState.copy(
                screenState = BaseState.failure(resultResponse.error)
            )
            updatedState
        }

        // detail success
        3 -> {
            val resultResponse = p0 as ResultResponse<PaymentLinkDomainModel>

            // This cast throws if data is null.
            viewModel.linkDetail = resultResponse.data as PaymentLinkDomainModel
            viewModel.buildRows()

            // The default state is returned, so fields of the previous state such as
            // deactivateEvent are dropped.
            LinkDetailViewModel.defaultState()
        }

        // detail failure
        else -> {
            val resultResponse = p0 as ResultResponse<PaymentLinkDomainModel>

            // The failure state starts from the default state rather than currentState, so earlier
            // state fields are reset.
            val defaultState = LinkDetailViewModel.defaultState()
            val updatedState = defaultState.copy(
                screenState = BaseState.failure(resultResponse.error)
            )
            updatedState
        }
    }
}
