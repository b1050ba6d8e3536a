/*
 * Holds nullable completion flags for each account setup step, plus a raw onboarding status
 * string.
 */
package com.domain.data.dto.gettingStarted

data class AccountSetupModel(

    val selectedBusinessType: Boolean?,

    val completedBankAccount: Boolean?,

    val completedAccountType: Boolean?,

    val completedPaymentMethod: Boolean?,

    val businessOnboardingStatus: String?
)
