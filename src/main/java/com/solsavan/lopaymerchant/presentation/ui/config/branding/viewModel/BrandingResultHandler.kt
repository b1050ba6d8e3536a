/*
 * Turns a logo upload result into the next BrandingUiState for BrandingViewModel, picking the
 * success or failure branch by kind. Both branches log an analytics event first and copy the view
 * model's current state, so step and overview carry over and only baseState changes. Success also
 * stores the new logo URL on the merchant and rebuilds the rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.config.ImageResponseDomainModel
import app.analytics.events.BrandingUploadFailed
import app.analytics.events.BrandingUploadSuccessEvent
import state.BrandingUiState

// kind 0 handles a successful logo upload, any other value a failed one
internal class BrandingResultHandler(private val viewModel: BrandingViewModel, private val kind: Int) :
    Function1<ResultResponse<*>, BrandingUiState> {
    override fun invoke(response: ResultResponse<*>): BrandingUiState {
        return when(kind) {
            0 -> {
                viewModel.analyticsService.trackMixpanelEvent(BrandingUploadSuccessEvent.BRANDING_UPLOAD_SUCCESS)

                // data must be an ImageResponseDomainModel, or this cast throws
                // ClassCastException.
                viewModel.merchantServices.updateAndSetMerchant(
                    viewModel.merchantServices.getCurrentMerchant().copy(
                        logoUrl = (response.data as ImageResponseDomainModel).url
                    )
                )

                // Runs after the merchant update because buildRows picks its rows from the current
                // merchant's logoUrl.
                viewModel.buildRows()
                viewModel.currentState
                    .copy(baseState = BrandingViewModel.getInitialState().baseState.idle())
            }
            else -> {
                viewModel.analyticsService.trackServerError(BrandingUploadFailed, response.error.toString())

                viewModel.currentState.copy(
                    baseState = BrandingViewModel.getInitialState().baseState.create(
                        response.error,
                        false,
                        false
                    )
                )
            }

        }

    }
}
