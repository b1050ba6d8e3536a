/*
 * Resolves the stored status string to a BusinessOnboardingStatus entry.
 */
@file:JvmName("AccountSetupModelKt")

package com.domain.data.dto.gettingStarted

/**
 * A null or unmatched string falls back to Pending.
 */
val AccountSetupModel.onboardingStatus: BusinessOnboardingStatus
    get() = BusinessOnboardingStatus.entries.firstOrNull { it.value == businessOnboardingStatus }
        ?: BusinessOnboardingStatus.Pending
