/*
 * Carries a business onboarding status as both a socket-service event and an onboarding status.
 */
package com.solsavan.lopaymerchant.services

import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus

data class WebKYC(val status: BusinessOnboardingStatus) : SocketServiceContract, OnboardingStatus
