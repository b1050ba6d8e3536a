/*
 * Turns onboarding socket states into work on the onboarding service. KYC completion refreshes the
 * onboarding status. Video request completion first tracks an analytics event, then refreshes the
 * status. Every other state is ignored.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent
import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

class OnboardingSocketCollector(val onboardingService: OnboardingService) : FlowCollector<SocketEventState> {
    override suspend fun emit(value: SocketEventState) {
        if (value == SocketEventState.KYCCompleted) {
            onboardingService.refreshStatus()
        } else if (value == SocketEventState.VideoRequestComplete) {
            onboardingService.analyticsService.track("video_verification.complete", AccountSetupEvent.INSTANCE)
            onboardingService.refreshStatus()
        }
    }

}
