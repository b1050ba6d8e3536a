/*
 * Holds the view model's suspend steps for the cash application: fetching pre-populated details,
 * loading business information and submitting the application. Each step builds a parameter from
 * the merchant id, calls a use case and collects its flow into a collector given this view model.
 * Those collectors are ResultCollector with kind 0 or 1, or f_2 with the origin id. Submission
 * reads the stored details, converts phone numbers with PhoneNumberHelper.toE164 and sends them as
 * the request body.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel

import androidx.compose.foundation.interaction.f_2
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.ApplyForCashAdvanceRequestDomainModel

internal suspend fun CashApplicationViewModel.fetchPrePopulatedDetails() {
    val donationArgs = CashAdvanceParam.CommonParam(
        merchantId = merchantServices.getMerchantId(),
    )

    // The use case may return null, and then nothing is collected. Otherwise this suspends until
    // the flow finishes.
    getPrePopulatedDetailsUseCase.invoke(param = donationArgs)
            ?.collect(ResultCollector(this, 0))
}

internal suspend fun CashApplicationViewModel.collectBusinessInformation(originId: String) {
    val donationArgs = AccountSetupParam.MerchantIdParam(
        merchantId = merchantServices.getMerchantId(),
    )

    // Unlike the fetch above, this flow is always collected, and originId is handed to f_2 along
    // with this view model.
    getBusinessInformationUseCase.invoke(param = donationArgs)
            .collect(f_2(11, this, originId))
}

internal suspend fun CashApplicationViewModel.runSubmitApplication() {
    // Without pre-populated details there is nothing to submit, so the function returns before any
    // phone conversion or use case call.
    val originDetails = getPrePopulatedDetails() ?: return

    // The business phone is converted with businessRegionCode, while the person's phone below uses
    // personRegionCode.
    val originPhoneNumber = PhoneNumberHelper.toE164(
        phoneService = phoneService,
        phoneNumber = originDetails.phoneNumber,
        regionCode = originDetails.businessRegionCode,
    )

    // Only the first significant person is normalised and passed to updateSolvoTro.
    val originSolvoTro = originDetails.personsWithSignificantControl.firstOrNull()

    // With an empty persons list no update is made.
    if (originSolvoTro != null)
        // This runs before the request is built. The request then re-reads
        // getPrePopulatedDetails() for its persons list and falls back to originDetails only if
        // that returns null.
        updateSolvoTro(
            value = originSolvoTro.copy(
                phoneNumber = PhoneNumberHelper.toE164(
                    phoneService = phoneService,
                    phoneNumber = originSolvoTro.phoneNumber,
                    regionCode = originDetails.personRegionCode,
                ),
            ),
            shouldHandleEvent = true,
        )

    // The !! on businessType throws NullPointerException when it is null, so nothing is submitted.
    // The website is trimmed, so " shop.com " becomes "shop.com", and a null website stays null.
    val cashRequest = ApplyForCashAdvanceRequestDomainModel(
        name = originDetails.name,
        personsWithSignificantControl = (getPrePopulatedDetails() ?: originDetails).personsWithSignificantControl,
        website = originDetails.website?.trim(),
        phoneNumber = originPhoneNumber,
        businessTypeId = originDetails.businessType!!.id,
        companiesHouseNo = originDetails.companiesHouseNo,
        businessCategoryMcc = originDetails.businessCategory.mcc,
        address = originDetails.address,
        externalAccountId = originDetails.externalAccount.id,
        openBankingConnectionIds = originDetails.openBankingConnectionIds,
        bankStatementFiles = originDetails.bankStatementFiles,
    )

    // requestBodyUtils turns the request model into the body, which is sent with the merchant id.
    val donationArgs = CashAdvanceParam.CommonParam(
        merchantId = merchantServices.getMerchantId(),
        requestBody = requestBodyUtils.getCashAdvanceRequestBody(request = cashRequest),
    )

    // ResultCollector kind 1 handles the submission result, while kind 0 handled the details
    // fetch.
    applyCashAdvanceUseCase.invoke(param = donationArgs)
            .collect(ResultCollector(this, 1))
}
