/*
 * Applies fetched onboarding data to the onboarding service, with the constructor's mode choosing
 * how a success payload is read. A merchant payload is stored, and once onboarding reaches 100
 * percent the user and home announcements are refreshed. An account setup payload is stored,
 * mapped to a status that becomes the current step, and then triggers a merchant refresh.
 * Non-success results leave all state unchanged.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.domain.data.dto.gettingStarted.AccountSetupModel
import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 handles merchant results, any other mode handles account setup results
class OnboardingUpdateCollector(
    val onboardingService: OnboardingService,
    val mode: Int
) : FlowCollector<ResultResponse<Any?>> {
    override suspend fun emit(value: ResultResponse<Any?>) {
        when (mode) {
            0 -> {
                if (value is Success) {
                    // The cast assumes this mode receives a MerchantDomainModel; any other payload
                    // throws ClassCastException.
                    val model = value.data as MerchantDomainModel
                    onboardingService.merchantServices.updateAndSetMerchant(model)

                    if (model.getOnBoardingPercentage() == 100) {

                        onboardingService.refreshUser()
                        onboardingService.homeAnnouncementService.refreshAnnouncements()
                    }
                }
            }

            else -> {
                if (value is Success) {
                    // The nullable cast lets a null payload through. accountSetup is then cleared,
                    // and the status chain and merchant refresh are skipped.
                    val model = value.data as AccountSetupModel?

                    onboardingService.accountSetup = model

                    // The checks run in order and the first match wins. The false checks need an
                    // explicit false, so a null flag falls through. An onboarding value that
                    // matches no entry counts as Pending, which is not Completed, so the step
                    // becomes InProgressStatus(Pending).
                    model?.let { accountSetup ->
                        val onboardingStatus: OnboardingStatus =
                            if (accountSetup.selectedBusinessType == false) LoadingStatus
                            else if (BusinessOnboardingStatus.entries.firstOrNull { status -> status.value == accountSetup.businessOnboardingStatus }
                                    ?: BusinessOnboardingStatus.Pending != BusinessOnboardingStatus.Completed) InProgressStatus(
                                BusinessOnboardingStatus.entries.firstOrNull { status -> status.value == accountSetup.businessOnboardingStatus }
                                    ?: BusinessOnboardingStatus.Pending
                            )
                            else if (accountSetup.completedBankAccount == false) CompletedStatus
                            else if (accountSetup.completedAccountType == false) FailedStatus
                            else if (accountSetup.completedAccountType == true && onboardingService.cardsService.getCards()
                                    .isEmpty() && !onboardingService.userService.deviceStorage.cardOrderingSkipped.booleanOrFalse()
                            ) BlockedStatus
                            else if (accountSetup.completedPaymentMethod == false) RefreshingStatus
                            else UnknownStatus
                        onboardingService.updateCurrentStep(onboardingStatus)

                        // Runs after the step update, and only for a non-null setup.
                        onboardingService.refreshMerchant()
                    }
                }
            }
        }
    }
}
