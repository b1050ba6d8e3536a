package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    // Static accessors that resolve each localised value for the given service.
    companion object {

        @JvmStatic
        fun linkTypeTitle(service: LocalisationService): String = linkTypeTitleDelegate(service)

        @JvmStatic
        fun instantPayoutInfoTnC(service: LocalisationService): String = instantPayoutInfoTnCDelegate(service)

        @JvmStatic
        fun appSecurityRequiredTitle(service: LocalisationService): String = appSecurityRequiredTitleDelegate(service)

        @JvmStatic
        fun appVersion(service: LocalisationService): String = appVersionDelegate(service)

        @JvmStatic
        fun outOfStockTitle(service: LocalisationService): String = outOfStockTitleDelegate(service)

        @JvmStatic
        fun enterProfilePinTitle(service: LocalisationService): String = enterProfilePinTitleDelegate(service)

        @JvmStatic
        fun rewardsOffersPurchaseCompleteTitle(service: LocalisationService): String = rewardsOffersPurchaseCompleteTitleDelegate(service)

        @JvmStatic
        fun orderS700LoyaltyTitle(service: LocalisationService): String = orderS700LoyaltyTitleDelegate(service)

        @JvmStatic
        fun cardsMainDetailTitle(service: LocalisationService): String = cardsMainDetailTitleDelegate(service)

        @JvmStatic
        fun productsEditProductDeletedTitle(service: LocalisationService): String = productsEditProductDeletedTitleDelegate(service)

        @JvmStatic
        fun itemSalesReportTitle(service: LocalisationService): String = itemSalesReportTitleDelegate(service)

        @JvmStatic
        fun urlPaymentLoyalty(service: LocalisationService): String = urlPaymentLoyaltyDelegate(service)

        @JvmStatic
        fun tapToPayTermsTermsTextHighlight(service: LocalisationService): String = tapToPayTermsTermsTextHighlightDelegate(service)

        @JvmStatic
        fun rewardClaimedAlertMessage(service: LocalisationService): String = rewardClaimedAlertMessageDelegate(service)

        @JvmStatic
        fun pinMismatchError(service: LocalisationService): String = pinMismatchErrorDelegate(service)

        @JvmStatic
        fun accountCompany(service: LocalisationService): String = accountCompanyDelegate(service)

        @JvmStatic
        fun subStatusTitle(service: LocalisationService): String = subStatusTitleDelegate(service)

        @JvmStatic
        fun replaceCardLostTitle(service: LocalisationService): String = replaceCardLostTitleDelegate(service)

        @JvmStatic
        fun urlMdTerms(service: LocalisationService): String = urlMdTermsDelegate(service)

        @JvmStatic
        fun cardReaderUnexpectedDisconnectBody(service: LocalisationService): String = cardReaderUnexpectedDisconnectBodyDelegate(service)

        @JvmStatic
        fun cashAdvanceProgressSignedBody(service: LocalisationService): String = cashAdvanceProgressSignedBodyDelegate(service)

        @JvmStatic
        fun formSmartReader(service: LocalisationService): String = formSmartReaderDelegate(service)

        @JvmStatic
        fun scanQRCodeSubtitle(service: LocalisationService): String = scanQRCodeSubtitleDelegate(service)

        @JvmStatic
        fun lineTransactionAmount(service: LocalisationService): String = lineTransactionAmountDelegate(service)

        @JvmStatic
        fun nfcDisabledAlertPriCTA(service: LocalisationService): String = nfcDisabledAlertPriCTADelegate(service)

        @JvmStatic
        fun myFees(service: LocalisationService): String = myFeesDelegate(service)

        @JvmStatic
        fun alertDeleteTitle(service: LocalisationService): String = alertDeleteTitleDelegate(service)

        @JvmStatic
        fun termsAndConditionsHighlight(service: LocalisationService): String = termsAndConditionsHighlightDelegate(service)

        @JvmStatic
        fun replaceCardScreenTitle(service: LocalisationService): String = replaceCardScreenTitleDelegate(service)

        @JvmStatic
        fun cancelScheduledPayoutCTA(service: LocalisationService): String = cancelScheduledPayoutCTADelegate(service)

        @JvmStatic
        fun pmReaderFeatureTwoHighlight(service: LocalisationService): String = pmReaderFeatureTwoHighlightDelegate(service)

        @JvmStatic
        fun genericErrorTitle(service: LocalisationService): String = genericErrorTitleDelegate(service)

        /**
         * This is the only accessor that returns a collection rather than a String. With the star
         * projection List<*>, callers can read elements only as Any?, so each element has to be
         * type-checked or cast before use. Nothing in this declaration fixes the element type or
         * the size, and it does not guarantee the list is non-empty.
         */
        @JvmStatic
        fun premiumAccountItems(service: LocalisationService): List<*> = premiumAccountItemsDelegate(service)

        @JvmStatic
        fun reportNumTransactionsMultiple(service: LocalisationService): String = reportNumTransactionsMultipleDelegate(service)

        @JvmStatic
        fun deleteProductAlertTitle(service: LocalisationService): String = deleteProductAlertTitleDelegate(service)

        @JvmStatic
        fun linkTermsRequiredTitle(service: LocalisationService): String = linkTermsRequiredTitleDelegate(service)

        @JvmStatic
        fun terminalPendingShipmentTitle(service: LocalisationService): String = terminalPendingShipmentTitleDelegate(service)

        @JvmStatic
        fun subRetryLastPayment(service: LocalisationService): String = subRetryLastPaymentDelegate(service)

        @JvmStatic
        fun categoriesCreateTitle(service: LocalisationService): String = categoriesCreateTitleDelegate(service)

        @JvmStatic
        fun referralsDisabledBody(service: LocalisationService): String = referralsDisabledBodyDelegate(service)

        @JvmStatic
        fun rewardsOffersVoucherItemSubtitle(service: LocalisationService): String = rewardsOffersVoucherItemSubtitleDelegate(service)

        @JvmStatic
        fun insertCardTitle(service: LocalisationService): String = insertCardTitleDelegate(service)

        @JvmStatic
        fun appSecurityPasscodeDoesNotMatch(service: LocalisationService): String = appSecurityPasscodeDoesNotMatchDelegate(service)

        @JvmStatic
        fun myAccountCardUpsellTitle(service: LocalisationService): String = myAccountCardUpsellTitleDelegate(service)

        @JvmStatic
        fun salesFormAlreadySetTitle(service: LocalisationService): String = salesFormAlreadySetTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceLineItemsTnc(service: LocalisationService): String = cashAdvanceLineItemsTncDelegate(service)

        @JvmStatic
        fun requiredIdentityVerificationCompleted(service: LocalisationService): String = requiredIdentityVerificationCompletedDelegate(service)

        @JvmStatic
        fun deactivatedSubTitle(service: LocalisationService): String = deactivatedSubTitleDelegate(service)

        @JvmStatic
        fun premiumAccountTitle(service: LocalisationService): String = premiumAccountTitleDelegate(service)

        @JvmStatic
        fun timeoutHoursTitle(service: LocalisationService): String = timeoutHoursTitleDelegate(service)

        @JvmStatic
        fun paymentSetupBody(service: LocalisationService): String = paymentSetupBodyDelegate(service)

        @JvmStatic
        fun lineFee(service: LocalisationService): String = lineFeeDelegate(service)

        @JvmStatic
        fun cashAdvanceDetailsPayExtra(service: LocalisationService): String = cashAdvanceDetailsPayExtraDelegate(service)

        @JvmStatic
        fun accountDeleteAlertBody(service: LocalisationService): String = accountDeleteAlertBodyDelegate(service)

        @JvmStatic
        fun tapToPayFeeTitle(service: LocalisationService): String = tapToPayFeeTitleDelegate(service)

        @JvmStatic
        fun accountTypePremiumUpsellTitle(service: LocalisationService): String = accountTypePremiumUpsellTitleDelegate(service)

        @JvmStatic
        fun taxableSalesTitle(service: LocalisationService): String = taxableSalesTitleDelegate(service)

        @JvmStatic
        fun tagsCreateTitle(service: LocalisationService): String = tagsCreateTitleDelegate(service)

        @JvmStatic
        fun customerDataTitle(service: LocalisationService): String = customerDataTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceApplicationStepTwoBodyIndividual(service: LocalisationService): String = cashAdvanceApplicationStepTwoBodyIndividualDelegate(service)

        @JvmStatic
        fun accountDefaultWarningAlertBody(service: LocalisationService): String = accountDefaultWarningAlertBodyDelegate(service)

        @JvmStatic
        fun feeNetTitle(service: LocalisationService): String = feeNetTitleDelegate(service)

        @JvmStatic
        fun essentialAccountSelectedBody(service: LocalisationService): String = essentialAccountSelectedBodyDelegate(service)

        @JvmStatic
        fun placeholderAccountNumberUS(service: LocalisationService): String = placeholderAccountNumberUSDelegate(service)

        @JvmStatic
        fun myAccountIntroTitle(service: LocalisationService): String = myAccountIntroTitleDelegate(service)

        @JvmStatic
        fun receiptSetupVAT(service: LocalisationService): String = receiptSetupVATDelegate(service)

        @JvmStatic
        fun lineNet(service: LocalisationService): String = lineNetDelegate(service)

        @JvmStatic
        fun filterEmptyTransactions(service: LocalisationService): String = filterEmptyTransactionsDelegate(service)

        @JvmStatic
        fun addBankAccountTitle(service: LocalisationService): String = addBankAccountTitleDelegate(service)

        @JvmStatic
        fun savingStartedBody(service: LocalisationService): String = savingStartedBodyDelegate(service)

        @JvmStatic
        fun cardFeaturesSubtitle(service: LocalisationService): String = cardFeaturesSubtitleDelegate(service)

        @JvmStatic
        fun cashAdvanceProgressInfoRequiredBody(service: LocalisationService): String = cashAdvanceProgressInfoRequiredBodyDelegate(service)

        @JvmStatic
        fun acceptAmexString(service: LocalisationService): String = acceptAmexStringDelegate(service)

        @JvmStatic
        fun tippingSetupAnnBody(service: LocalisationService): String = tippingSetupAnnBodyDelegate(service)

        @JvmStatic
        fun vatDisabledAlertCTA(service: LocalisationService): String = vatDisabledAlertCTADelegate(service)

        @JvmStatic
        fun s700LaunchTitle(service: LocalisationService): String = s700LaunchTitleDelegate(service)

        /**
         * This is the only accessor here that takes no LocalisationService, so its result cannot
         * depend on the instance a caller holds. Java callers write
         * LocalisationService.lineCashAdvanceRepayment() with no argument. Adding a service
         * parameter later, to match the others, would change its signature and stop every such
         * call site from compiling.
         */
        @JvmStatic
        fun lineCashAdvanceRepayment(): String = lineCashAdvanceRepaymentDelegate()

        @JvmStatic
        fun teamsSectionAccess(service: LocalisationService): String = teamsSectionAccessDelegate(service)

        @JvmStatic
        fun ctaConfirm(service: LocalisationService): String = ctaConfirmDelegate(service)

        @JvmStatic
        fun optionSetDeletedBodyNew(service: LocalisationService): String = optionSetDeletedBodyNewDelegate(service)

        @JvmStatic
        fun referralsHelpTileBodyOne(service: LocalisationService): String = referralsHelpTileBodyOneDelegate(service)

        @JvmStatic
        fun cashAdvanceMoneyOnTheWayTitle(service: LocalisationService): String = cashAdvanceMoneyOnTheWayTitleDelegate(service)

        @JvmStatic
        fun homeBalanceUpdatedAt(service: LocalisationService): String = homeBalanceUpdatedAtDelegate(service)

        @JvmStatic
        fun cancelledSubMessage(service: LocalisationService): String = cancelledSubMessageDelegate(service)

        @JvmStatic
        fun postagePaymentLaterCTA(service: LocalisationService): String = postagePaymentLaterCTADelegate(service)

        @JvmStatic
        fun cashAdvanceProgressReceivedBody(service: LocalisationService): String = cashAdvanceProgressReceivedBodyDelegate(service)

        @JvmStatic
        fun cashAdvanceProgressDeclinedTitle(service: LocalisationService): String = cashAdvanceProgressDeclinedTitleDelegate(service)

        @JvmStatic
        fun formEnterOptionalTitle(service: LocalisationService): String = formEnterOptionalTitleDelegate(service)

        @JvmStatic
        fun cancelledSubTitle(service: LocalisationService): String = cancelledSubTitleDelegate(service)

        @JvmStatic
        fun scheduledPayoutInstantBankNotSupportedTitle(service: LocalisationService): String = scheduledPayoutInstantBankNotSupportedTitleDelegate(service)

        @JvmStatic
        fun feeGrossSalesTitle(service: LocalisationService): String = feeGrossSalesTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackTitle(service: LocalisationService): String = cashAdvanceOffersReceivedStepOnePaybackTitleDelegate(service)

        @JvmStatic
        fun salesFormSKUTitle(service: LocalisationService): String = salesFormSKUTitleDelegate(service)

        @JvmStatic
        fun onboardingStripeHelperTitle(service: LocalisationService): String = onboardingStripeHelperTitleDelegate(service)

        @JvmStatic
        fun urlSybeVexShop(service: LocalisationService): String = urlSybeVexShopDelegate(service)

        @JvmStatic
        fun freezeCardTitle(service: LocalisationService): String = freezeCardTitleDelegate(service)

        @JvmStatic
        fun debitCardFormNumber(service: LocalisationService): String = debitCardFormNumberDelegate(service)

        @JvmStatic
        fun receiptVatUpdatedTitle(service: LocalisationService): String = receiptVatUpdatedTitleDelegate(service)

        @JvmStatic
        fun urlUSBankInstantSupported(service: LocalisationService): String = urlUSBankInstantSupportedDelegate(service)

        @JvmStatic
        fun optionSetDeletedTitle(service: LocalisationService): String = optionSetDeletedTitleDelegate(service)

        @JvmStatic
        fun cashAdvancePayExtraExtraBody(service: LocalisationService): String = cashAdvancePayExtraExtraBodyDelegate(service)

        @JvmStatic
        fun paymentChangeAcceptedBody(service: LocalisationService): String = paymentChangeAcceptedBodyDelegate(service)

        @JvmStatic
        fun connectReaderTitle(service: LocalisationService): String = connectReaderTitleDelegate(service)

        @JvmStatic
        fun tapToPayConnectedErrorPriCTA(service: LocalisationService): String = tapToPayConnectedErrorPriCTADelegate(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedTitle(service: LocalisationService): String = cashAdvanceOffersReceivedTitleDelegate(service)

        @JvmStatic
        fun receiptSetupName(service: LocalisationService): String = receiptSetupNameDelegate(service)

        @JvmStatic
        fun shopOfflinePillTitle(service: LocalisationService): String = shopOfflinePillTitleDelegate(service)

        @JvmStatic
        fun saleStickerTitle(service: LocalisationService): String = saleStickerTitleDelegate(service)

        @JvmStatic
        fun onBoardingRewardBody(service: LocalisationService): String = onBoardingRewardBodyDelegate(service)

        @JvmStatic
        fun changePinTitle(service: LocalisationService): String = changePinTitleDelegate(service)

        @JvmStatic
        fun feesBreakdownScheduleRowsCurrentPayout(service: LocalisationService): String = feesBreakdownScheduleRowsCurrentPayoutDelegate(service)

        @JvmStatic
        fun cardsMainExpenseUploadTitle(service: LocalisationService): String = cardsMainExpenseUploadTitleDelegate(service)

        @JvmStatic
        fun receiptItemEarned(service: LocalisationService): String = receiptItemEarnedDelegate(service)

        @JvmStatic
        fun ctaNext(service: LocalisationService): String = ctaNextDelegate(service)

        @JvmStatic
        fun categorySalesReportTitle(service: LocalisationService): String = categorySalesReportTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceDocumentSignRequiredBody(service: LocalisationService): String = cashAdvanceDocumentSignRequiredBodyDelegate(service)

        @JvmStatic
        fun codeCopiedTitle(service: LocalisationService): String = codeCopiedTitleDelegate(service)

        @JvmStatic
        fun forgotPinAlertMessage(service: LocalisationService): String = forgotPinAlertMessageDelegate(service)

        @JvmStatic
        fun welcomeToSavingsTitle(service: LocalisationService): String = welcomeToSavingsTitleDelegate(service)

        @JvmStatic
        fun linkTermsRequiredBody(service: LocalisationService): String = linkTermsRequiredBodyDelegate(service)

        @JvmStatic
        fun productCtaImageOptionCatalogue(service: LocalisationService): String = productCtaImageOptionCatalogueDelegate(service)

        @JvmStatic
        fun productMultipleVariantsNoInfoTitle(service: LocalisationService): String = productMultipleVariantsNoInfoTitleDelegate(service)

        @JvmStatic
        fun paymentTippingAlertPriCTA(service: LocalisationService): String = paymentTippingAlertPriCTADelegate(service)

        @JvmStatic
        fun lineRefundsMade(service: LocalisationService): String = lineRefundsMadeDelegate(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesCategory(service: LocalisationService): String = cashAdvanceApplicationStepOneFormTitlesCategoryDelegate(service)

        @JvmStatic
        fun adminRequiredAlertTitle(service: LocalisationService): String = adminRequiredAlertTitleDelegate(service)

        @JvmStatic
        fun adminRequiredAlertBody(service: LocalisationService): String = adminRequiredAlertBodyDelegate(service)

        @JvmStatic
        fun pinGenerateCTA(service: LocalisationService): String = pinGenerateCTADelegate(service)

        @JvmStatic
        fun premiumAccountSuccessMessage(service: LocalisationService): String = premiumAccountSuccessMessageDelegate(service)

        @JvmStatic
        fun receiptVatUpdatedBody(service: LocalisationService): String = receiptVatUpdatedBodyDelegate(service)

        @JvmStatic
        fun cardPaymentDetailTitle(service: LocalisationService): String = cardPaymentDetailTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceApplicationStepTwoBodyLtd(service: LocalisationService): String = cashAdvanceApplicationStepTwoBodyLtdDelegate(service)

        @JvmStatic
        fun cardsMainRowTodoSubtitle(service: LocalisationService): String = cardsMainRowTodoSubtitleDelegate(service)

        @JvmStatic
        fun internetErrorBody(service: LocalisationService): String = internetErrorBodyDelegate(service)

        @JvmStatic
        fun personalisePaymentBody(service: LocalisationService): String = personalisePaymentBodyDelegate(service)

        @JvmStatic
        fun dashReviewUs(service: LocalisationService): String = dashReviewUsDelegate(service)

        @JvmStatic
        fun urlReferralsFAQ(service: LocalisationService): String = urlReferralsFAQDelegate(service)

        @JvmStatic
        fun ctaRedeemCode(service: LocalisationService): String = ctaRedeemCodeDelegate(service)

        @JvmStatic
        fun essentialConfirmAlertTitle(service: LocalisationService): String = essentialConfirmAlertTitleDelegate(service)

        @JvmStatic
        fun cardPaymentTotalTitle(service: LocalisationService): String = cardPaymentTotalTitleDelegate(service)

        @JvmStatic
        fun s700PairBody(service: LocalisationService): String = s700PairBodyDelegate(service)

        @JvmStatic
        fun genericSupportCTA(service: LocalisationService): String = genericSupportCTADelegate(service)

        @JvmStatic
        fun memberNameTitle(service: LocalisationService): String = memberNameTitleDelegate(service)

        @JvmStatic
        fun activeSubsMultiple(service: LocalisationService): String = activeSubsMultipleDelegate(service)

        @JvmStatic
        fun replaceVirtualSuccessMessage(service: LocalisationService): String = replaceVirtualSuccessMessageDelegate(service)

        @JvmStatic
        fun cardFeaturesViewMoreCTA(service: LocalisationService): String = cardFeaturesViewMoreCTADelegate(service)

        @JvmStatic
        fun teamsV2EditOptionsAdminTitle(service: LocalisationService): String = teamsV2EditOptionsAdminTitleDelegate(service)

        @JvmStatic
        fun saleCashChangeTitle(service: LocalisationService): String = saleCashChangeTitleDelegate(service)

        @JvmStatic
        fun s700LaunchSubtitle(service: LocalisationService): String = s700LaunchSubtitleDelegate(service)

        @JvmStatic
        fun profileDeleteAlertPriCTA(service: LocalisationService): String = profileDeleteAlertPriCTADelegate(service)

        @JvmStatic
        fun cashAdvanceDetailsOffTrackPillBody(service: LocalisationService): String = cashAdvanceDetailsOffTrackPillBodyDelegate(service)

        @JvmStatic
        fun cartDeleteItemCTA(service: LocalisationService): String = cartDeleteItemCTADelegate(service)

        @JvmStatic
        fun transactionOnlyTitle(service: LocalisationService): String = transactionOnlyTitleDelegate(service)

        @JvmStatic
        fun subReEngageCustomer(service: LocalisationService): String = subReEngageCustomerDelegate(service)

        @JvmStatic
        fun standardAccountSuccessTitle(service: LocalisationService): String = standardAccountSuccessTitleDelegate(service)

        @JvmStatic
        fun preferredSelectTitle(service: LocalisationService): String = preferredSelectTitleDelegate(service)

        @JvmStatic
        fun allActivityExpenseManagement(service: LocalisationService): String = allActivityExpenseManagementDelegate(service)

        @JvmStatic
        fun blockScreenReviewProcess(service: LocalisationService): String = blockScreenReviewProcessDelegate(service)

        @JvmStatic
        fun cashAdvanceLineItemsDateRequested(service: LocalisationService): String = cashAdvanceLineItemsDateRequestedDelegate(service)

        @JvmStatic
        fun feeOverviewTitle(service: LocalisationService): String = feeOverviewTitleDelegate(service)

        @JvmStatic
        fun tippingSelectionTitleConfig(service: LocalisationService): String = tippingSelectionTitleConfigDelegate(service)

        @JvmStatic
        fun reportReaders(service: LocalisationService): String = reportReadersDelegate(service)

        @JvmStatic
        fun teamsNewMemberTitle(service: LocalisationService): String = teamsNewMemberTitleDelegate(service)

        @JvmStatic
        fun categoriesCreateCompleteCtaTitle(service: LocalisationService): String = categoriesCreateCompleteCtaTitleDelegate(service)

        @JvmStatic
        fun memberUpdatedBody(service: LocalisationService): String = memberUpdatedBodyDelegate(service)

        @JvmStatic
        fun scheduledPayoutCancelledBody(service: LocalisationService): String = scheduledPayoutCancelledBodyDelegate(service)

        @JvmStatic
        fun codeRedeemedTitle(service: LocalisationService): String = codeRedeemedTitleDelegate(service)

        @JvmStatic
        fun teamsV2ListSubtitleFrozenAccount(service: LocalisationService): String = teamsV2ListSubtitleFrozenAccountDelegate(service)

        @JvmStatic
        fun pinOptionSetupLock(service: LocalisationService): String = pinOptionSetupLockDelegate(service)

        @JvmStatic
        fun cardFrozenAlertTitle(service: LocalisationService): String = cardFrozenAlertTitleDelegate(service)

        @JvmStatic
        fun confirmAddressCtaTitle(service: LocalisationService): String = confirmAddressCtaTitleDelegate(service)

        @JvmStatic
        fun premiumAccountSelectedBody(service: LocalisationService): String = premiumAccountSelectedBodyDelegate(service)

        @JvmStatic
        fun referralStatusRegistered(service: LocalisationService): String = referralStatusRegisteredDelegate(service)

        @JvmStatic
        fun reportNetSalesTitle(service: LocalisationService): String = reportNetSalesTitleDelegate(service)

        @JvmStatic
        fun allActivityFormatRefundTime(service: LocalisationService): String = allActivityFormatRefundTimeDelegate(service)

        @JvmStatic
        fun cashAdvanceUpsellIneligibleCtaPrimary(service: LocalisationService): String = cashAdvanceUpsellIneligibleCtaPrimaryDelegate(service)

        @JvmStatic
        fun accountTypesSubtitle(service: LocalisationService): String = accountTypesSubtitleDelegate(service)

        @JvmStatic
        fun appSecurityReset2FAScreenNotSure2FABodyHighlight(service: LocalisationService): String = appSecurityReset2FAScreenNotSure2FABodyHighlightDelegate(service)

        @JvmStatic
        fun productsEditPriceAndStockWarningBody(service: LocalisationService): String = productsEditPriceAndStockWarningBodyDelegate(service)

        @JvmStatic
        fun filterEndingTitle(service: LocalisationService): String = filterEndingTitleDelegate(service)

        @JvmStatic
        fun reportingByDay(service: LocalisationService): String = reportingByDayDelegate(service)

        @JvmStatic
        fun forgotProfilePinCTA(service: LocalisationService): String = forgotProfilePinCTADelegate(service)

        @JvmStatic
        fun terminalStatusDelivered(service: LocalisationService): String = terminalStatusDeliveredDelegate(service)

        @JvmStatic
        fun appSecurityTimeoutPeriod(service: LocalisationService): String = appSecurityTimeoutPeriodDelegate(service)

        @JvmStatic
        fun discountErrorAlertBody(service: LocalisationService): String = discountErrorAlertBodyDelegate(service)

        @JvmStatic
        fun infoKYCTitle(service: LocalisationService): String = infoKYCTitleDelegate(service)

        @JvmStatic
        fun subDeactivateTitle(service: LocalisationService): String = subDeactivateTitleDelegate(service)

        @JvmStatic
        fun appSecurityScreenHighlightsPasscode(service: LocalisationService): String = appSecurityScreenHighlightsPasscodeDelegate(service)

        @JvmStatic
        fun connectYourWisePadTitle(service: LocalisationService): String = connectYourWisePadTitleDelegate(service)

        @JvmStatic
        fun productCtaImageOptionLibrary(service: LocalisationService): String = productCtaImageOptionLibraryDelegate(service)

        @JvmStatic
        fun postageAddressConfirmed(service: LocalisationService): String = postageAddressConfirmedDelegate(service)

        @JvmStatic
        fun formCardLastFourTitle(service: LocalisationService): String = formCardLastFourTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceProgressInProgressTitle(service: LocalisationService): String = cashAdvanceProgressInProgressTitleDelegate(service)
    }
}
