package com.solsavan.lopaymerchant.services

/** The merchant's onboarding step, as OnboardingService holds and publishes it. */
sealed interface OnboardingStatus

object NotStartedStatus : OnboardingStatus

object LoadingStatus : OnboardingStatus

object CompletedStatus : OnboardingStatus

object FailedStatus : OnboardingStatus

object BlockedStatus : OnboardingStatus

object RefreshingStatus : OnboardingStatus

object UnknownStatus : OnboardingStatus

/** Onboarding under way: the business onboarding status that the web KYC reports. */
typealias InProgressStatus = WebKYC
