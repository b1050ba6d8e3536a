/*
 * Reacts to socket events for the verification screen. When a video request completes, it tracks
 * the completion analytics event and refetches the onboarding status through the view model; every
 * other event is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel

import app.analytics.events.AccountSetupEvent
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

class VideoRequestCompleteCollector(
    private val viewModel: StripeVerificationViewModel
) : FlowCollector<SocketEventState> {

    override suspend fun emit(value: SocketEventState) {
        when (value) {
            SocketEventState.VideoRequestComplete -> {
                viewModel.analyticsService.track(
                    area = "video_verification.complete",
                    section = AccountSetupEvent
                )

                viewModel.fetchOnboardingStatus()
            }

            else -> {}
        }
    }

}
