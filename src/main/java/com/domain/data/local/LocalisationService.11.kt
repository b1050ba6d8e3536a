package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    // Static accessors that forward to the localised string delegates
    companion object {

        /**
         * Each forwarder passes the given service through unchanged and returns whatever its
         * delegate returns. The return type is inferred from the expression body, so changing a
         * delegate's return type also silently changes this public signature for every caller. The
         * service parameter is a non-null Kotlin type. A null passed from Java fails with an
         * exception on entry, before the delegate runs.
         */
        @JvmStatic
        fun _cardFeaturesTitle2(service: LocalisationService) = cardFeaturesTitleDelegate(service)

        @JvmStatic
        fun _businessTitle2(service: LocalisationService) = businessTitleDelegate(service)

        @JvmStatic
        fun _premiumAccountBody2(service: LocalisationService) = premiumAccountBodyDelegate(service)

        @JvmStatic
        fun _editDisabledMessage2(service: LocalisationService) = editDisabledMessageDelegate(service)

        @JvmStatic
        fun _formTitleRedeemCode2(service: LocalisationService) = formTitleRedeemCodeDelegate(service)

        @JvmStatic
        fun _cardUnFrozenAlertMessage2(service: LocalisationService) = cardUnFrozenAlertMessageDelegate(service)

        @JvmStatic
        fun _reportingAlertTitle2(service: LocalisationService) = reportingAlertTitleDelegate(service)

        @JvmStatic
        fun _standardAccountSuccessInstantMessage2(service: LocalisationService) = standardAccountSuccessInstantMessageDelegate(service)

        @JvmStatic
        fun _appSecurityUseBiometrics2(service: LocalisationService) = appSecurityUseBiometricsDelegate(service)

        @JvmStatic
        fun _serverDownTitle2(service: LocalisationService) = serverDownTitleDelegate(service)

        @JvmStatic
        fun _urlAccountTypes2(service: LocalisationService) = urlAccountTypesDelegate(service)

        @JvmStatic
        fun _receiptHeaderTotal2(service: LocalisationService) = receiptHeaderTotalDelegate(service)

        @JvmStatic
        fun _rewardsOffersStoreOnly2(service: LocalisationService) = rewardsOffersStoreOnlyDelegate(service)

        @JvmStatic
        fun _alertLogoutBody2(service: LocalisationService) = alertLogoutBodyDelegate(service)

        @JvmStatic
        fun _deleteProductAlertCTA2(service: LocalisationService) = deleteProductAlertCTADelegate(service)

        @JvmStatic
        fun _receiptNameUpdatedBody2(service: LocalisationService) = receiptNameUpdatedBodyDelegate(service)

        /**
         * S700 is part of the delegate's base name, orderS700SecCTA. The trailing 2 is the only
         * addition, as for the other S700 forwarders further down.
         */
        @JvmStatic
        fun _orderS700SecCTA2(service: LocalisationService) = orderS700SecCTADelegate(service)

        @JvmStatic
        fun _blockScreenMemberSubtitle2(service: LocalisationService) = blockScreenMemberSubtitleDelegate(service)

        @JvmStatic
        fun _cartScreenTitle2(service: LocalisationService) = cartScreenTitleDelegate(service)

        @JvmStatic
        fun _appSecurityAnnBody2(service: LocalisationService) = appSecurityAnnBodyDelegate(service)

        @JvmStatic
        fun _productsEditPriceAndStockWarningTitle2(service: LocalisationService) = productsEditPriceAndStockWarningTitleDelegate(service)

        @JvmStatic
        fun _ctaRemoveFromFolder2(service: LocalisationService) = ctaRemoveFromFolderDelegate(service)

        @JvmStatic
        fun _cashAdvanceUpsellIneligibleTitle2(service: LocalisationService) = cashAdvanceUpsellIneligibleTitleDelegate(service)

        @JvmStatic
        fun _essentialConfirmAlertSecCTA2(service: LocalisationService) = essentialConfirmAlertSecCTADelegate(service)

        @JvmStatic
        fun _chooserCamera2(service: LocalisationService) = chooserCameraDelegate(service)

        @JvmStatic
        fun _productEditHelper2(service: LocalisationService) = productEditHelperDelegate(service)

        @JvmStatic
        fun _receiptAddress2(service: LocalisationService) = receiptAddressDelegate(service)

        @JvmStatic
        fun _paymentCashSubtitle2(service: LocalisationService) = paymentCashSubtitleDelegate(service)

        @JvmStatic
        fun _appSecurityTimeoutAppOpen2(service: LocalisationService) = appSecurityTimeoutAppOpenDelegate(service)

        @JvmStatic
        fun _cashAdvanceApplicationStepFourOpenBankingCompleted2(service: LocalisationService) = cashAdvanceApplicationStepFourOpenBankingCompletedDelegate(service)

        @JvmStatic
        fun _rewardsWalletAnnBody2(service: LocalisationService) = rewardsWalletAnnBodyDelegate(service)

        @JvmStatic
        fun _orderS700LoyaltyTnCTitle2(service: LocalisationService) = orderS700LoyaltyTnCTitleDelegate(service)

        @JvmStatic
        fun _linePnP2(service: LocalisationService) = linePnPDelegate(service)

        @JvmStatic
        fun _productAddCategoryTitle2(service: LocalisationService) = productAddCategoryTitleDelegate(service)

        @JvmStatic
        fun _replaceVirtualConfirmationCTA2(service: LocalisationService) = replaceVirtualConfirmationCTADelegate(service)

        @JvmStatic
        fun _reopenAlertBody2(service: LocalisationService) = reopenAlertBodyDelegate(service)

        @JvmStatic
        fun _homeTileTeams2(service: LocalisationService) = homeTileTeamsDelegate(service)

        @JvmStatic
        fun _cashAdvanceProgressReviewedBody2(service: LocalisationService) = cashAdvanceProgressReviewedBodyDelegate(service)

        @JvmStatic
        fun _cashAdvanceOffersReceivedStepTwoBodyHighlight2(service: LocalisationService) = cashAdvanceOffersReceivedStepTwoBodyHighlightDelegate(service)

        /**
         * The 2 inside the name is part of the delegate's base name,
         * appSecurityScreenDisabled2FABody. Only the final 2 is the suffix shared by all
         * forwarders here.
         */
        @JvmStatic
        fun _appSecurityScreenDisabled2FABody2(service: LocalisationService) = appSecurityScreenDisabled2FABodyDelegate(service)

        @JvmStatic
        fun _setupLaterScheduledPayoutCTA2(service: LocalisationService) = setupLaterScheduledPayoutCTADelegate(service)

        @JvmStatic
        fun _subsListTitle2(service: LocalisationService) = subsListTitleDelegate(service)

        /**
         * TwoFA is spelled out in this delegate's base name, unlike the 2FA forms above. The
         * forwarder keeps the delegate's spelling as it stands and only appends the trailing 2.
         */
        @JvmStatic
        fun _appSecurityTwoFAScreenAlertCodeSentTitle2(service: LocalisationService) = appSecurityTwoFAScreenAlertCodeSentTitleDelegate(service)

        @JvmStatic
        fun _configLogoUpload2(service: LocalisationService) = configLogoUploadDelegate(service)

        @JvmStatic
        fun _accountTypesTitle2(service: LocalisationService) = accountTypesTitleDelegate(service)

        @JvmStatic
        fun _appSecurityUsePasscode2(service: LocalisationService) = appSecurityUsePasscodeDelegate(service)

        @JvmStatic
        fun _payoutUnderThresholdTnC2(service: LocalisationService) = payoutUnderThresholdTnCDelegate(service)

        @JvmStatic
        fun _cardLostReplaceTitle2(service: LocalisationService) = cardLostReplaceTitleDelegate(service)

        @JvmStatic
        fun _cardPinReminderTitle2(service: LocalisationService) = cardPinReminderTitleDelegate(service)

        @JvmStatic
        fun _appSecuritySetupPasscodeScreenInfoTitle2(service: LocalisationService) = appSecuritySetupPasscodeScreenInfoTitleDelegate(service)

        @JvmStatic
        fun _allActivityFormatFailedTime2(service: LocalisationService) = allActivityFormatFailedTimeDelegate(service)

        @JvmStatic
        fun _allActivityFormatRepaymentTime2(service: LocalisationService) = allActivityFormatRepaymentTimeDelegate(service)

        @JvmStatic
        fun _ctaReceiptEmail2(service: LocalisationService) = ctaReceiptEmailDelegate(service)

        @JvmStatic
        fun _infoReaderUpdateCTA2(service: LocalisationService) = infoReaderUpdateCTADelegate(service)

        @JvmStatic
        fun _postagePayCTA2(service: LocalisationService) = postagePayCTADelegate(service)

        @JvmStatic
        fun _loginRegisterCTA2(service: LocalisationService) = loginRegisterCTADelegate(service)

        @JvmStatic
        fun _merchantOptionCancel2(service: LocalisationService) = merchantOptionCancelDelegate(service)

        @JvmStatic
        fun _cancelSubMessage2(service: LocalisationService) = cancelSubMessageDelegate(service)

        /**
         * V2 is part of the delegate's base name, devicesOptionsReaderV2Body. The forwarder adds
         * only the trailing 2, like the rest.
         */
        @JvmStatic
        fun _devicesOptionsReaderV2Body2(service: LocalisationService) = devicesOptionsReaderV2BodyDelegate(service)

        @JvmStatic
        fun _formTitleSurname2(service: LocalisationService) = formTitleSurnameDelegate(service)

        @JvmStatic
        fun _cashAdvanceAgreementAgreementTitle2(service: LocalisationService) = cashAdvanceAgreementAgreementTitleDelegate(service)

        @JvmStatic
        fun _rewardsDescFrom2(service: LocalisationService) = rewardsDescFromDelegate(service)

        @JvmStatic
        fun _deleteOptionSetAlertBody2(service: LocalisationService) = deleteOptionSetAlertBodyDelegate(service)

        @JvmStatic
        fun _refundCompletedBody2(service: LocalisationService) = refundCompletedBodyDelegate(service)

        @JvmStatic
        fun _cartDeleteAlertBody2(service: LocalisationService) = cartDeleteAlertBodyDelegate(service)

        @JvmStatic
        fun _cardsMainExpenseUploadHelperTitle2(service: LocalisationService) = cardsMainExpenseUploadHelperTitleDelegate(service)

        @JvmStatic
        fun _pmTTPBody2(service: LocalisationService) = pmTTPBodyDelegate(service)

        @JvmStatic
        fun _rewardsOffersAffiliateDaysLeftTitle2(service: LocalisationService) = rewardsOffersAffiliateDaysLeftTitleDelegate(service)

        @JvmStatic
        fun _cashAdvanceApplicationStepOneFormTitlesAddress2(service: LocalisationService) = cashAdvanceApplicationStepOneFormTitlesAddressDelegate(service)

        @JvmStatic
        fun _alertDeactivateBody2(service: LocalisationService) = alertDeactivateBodyDelegate(service)

        @JvmStatic
        fun _updateTaxTitle2(service: LocalisationService) = updateTaxTitleDelegate(service)

        @JvmStatic
        fun _withdrawalHistoryTitle2(service: LocalisationService) = withdrawalHistoryTitleDelegate(service)

        @JvmStatic
        fun _cardAddToPaySubtitle2(service: LocalisationService) = cardAddToPaySubtitleDelegate(service)

        @JvmStatic
        fun _dashFaq2(service: LocalisationService) = dashFaqDelegate(service)

        @JvmStatic
        fun _allActivityTypeCardSpend2(service: LocalisationService) = allActivityTypeCardSpendDelegate(service)

        @JvmStatic
        fun _inclusiveTag2(service: LocalisationService) = inclusiveTagDelegate(service)

        @JvmStatic
        fun _continueWithGoogleTitle2(service: LocalisationService) = continueWithGoogleTitleDelegate(service)

        @JvmStatic
        fun _blockScreenMemberBody2(service: LocalisationService) = blockScreenMemberBodyDelegate(service)

        @JvmStatic
        fun _updateThresholdTitle2(service: LocalisationService) = updateThresholdTitleDelegate(service)

        /**
         * The V2 after teams is part of the delegate's base name. Only the last 2 is the suffix
         * shared with the other forwarders.
         */
        @JvmStatic
        fun _teamsV2EditTypeChangedBody2(service: LocalisationService) = teamsV2EditTypeChangedBodyDelegate(service)

        @JvmStatic
        fun _rewardsOffersAffiliateAlertProceedBody2(service: LocalisationService) = rewardsOffersAffiliateAlertProceedBodyDelegate(service)

        @JvmStatic
        fun _accessoriesAnnBody2(service: LocalisationService) = accessoriesAnnBodyDelegate(service)

        @JvmStatic
        fun _infoProductTagsBody2(service: LocalisationService) = infoProductTagsBodyDelegate(service)

        @JvmStatic
        fun _cashAdvanceLineItemsPercentage2(service: LocalisationService) = cashAdvanceLineItemsPercentageDelegate(service)

        /**
         * This is the one forwarder that takes no service argument, and its delegate is called
         * with no arguments. Callers invoke it without an instance, so adding a parameter here
         * later changes its static signature and breaks every existing call site.
         */
        @JvmStatic
        fun _cashAdvanceDetailsPaidInFull2() = cashAdvanceDetailsPaidInFullDelegate()

        @JvmStatic
        fun _vatDisabledAlertTitle2(service: LocalisationService) = vatDisabledAlertTitleDelegate(service)

        @JvmStatic
        fun _savingsOptionActivity2(service: LocalisationService) = savingsOptionActivityDelegate(service)

        @JvmStatic
        fun _accountDefaultAlertTitle2(service: LocalisationService) = accountDefaultAlertTitleDelegate(service)

        @JvmStatic
        fun _cashAdvanceApplicationInvalidWebsite2(service: LocalisationService) = cashAdvanceApplicationInvalidWebsiteDelegate(service)

        /**
         * The forwarder name is the delegate's base name, formTitleLine2, followed by the same
         * trailing 2 every forwarder here carries. The doubled digit is that pattern, so
         * shortening the name to one 2 would no longer match what callers use.
         */
        @JvmStatic
        fun _formTitleLine22(service: LocalisationService) = formTitleLine2Delegate(service)

        @JvmStatic
        fun _merchantAccessBody2(service: LocalisationService) = merchantAccessBodyDelegate(service)

        @JvmStatic
        fun _productsEditProductDeletedMultipleBody2(service: LocalisationService) = productsEditProductDeletedMultipleBodyDelegate(service)

        @JvmStatic
        fun _linkNumberPaymentsTitle2(service: LocalisationService) = linkNumberPaymentsTitleDelegate(service)

        @JvmStatic
        fun _tapToPaySubtitle2(service: LocalisationService) = tapToPaySubtitleDelegate(service)

        @JvmStatic
        fun _requiredBusinessSetupBody2(service: LocalisationService) = requiredBusinessSetupBodyDelegate(service)

        /**
         * V2 belongs to the delegate's base name, deviceOptionsPeripheralV2Title. The trailing 2
         * is the shared suffix.
         */
        @JvmStatic
        fun _deviceOptionsPeripheralV2Title2(service: LocalisationService) = deviceOptionsPeripheralV2TitleDelegate(service)

        @JvmStatic
        fun _tuesdayTitle2(service: LocalisationService) = tuesdayTitleDelegate(service)

        @JvmStatic
        fun _accountDeleteAlertTitle2(service: LocalisationService) = accountDeleteAlertTitleDelegate(service)

        @JvmStatic
        fun _magicLinkPrimaryAction2(service: LocalisationService) = magicLinkPrimaryActionDelegate(service)

        @JvmStatic
        fun _onboardingVideoVerificationHelperBody2(service: LocalisationService) = onboardingVideoVerificationHelperBodyDelegate(service)

        @JvmStatic
        fun _standardAccountTitle2(service: LocalisationService) = standardAccountTitleDelegate(service)

        @JvmStatic
        fun _replaceVirtualSuccessTitle2(service: LocalisationService) = replaceVirtualSuccessTitleDelegate(service)

        @JvmStatic
        fun _appSecurityScreenHighlightsTwoFactor2(service: LocalisationService) = appSecurityScreenHighlightsTwoFactorDelegate(service)

        @JvmStatic
        fun _linkStatusCompleted2(service: LocalisationService) = linkStatusCompletedDelegate(service)

        @JvmStatic
        fun _signHereTitle2(service: LocalisationService) = signHereTitleDelegate(service)

        @JvmStatic
        fun _createLinkCTA2(service: LocalisationService) = createLinkCTADelegate(service)

        @JvmStatic
        fun _referralsHelpTileTitleThree2(service: LocalisationService) = referralsHelpTileTitleThreeDelegate(service)

        @JvmStatic
        fun _cashAdvanceOffersReceivedCongratulations2(service: LocalisationService) = cashAdvanceOffersReceivedCongratulationsDelegate(service)

        @JvmStatic
        fun _cartPaidAlertBody2(service: LocalisationService) = cartPaidAlertBodyDelegate(service)

        @JvmStatic
        fun _cardsMainPayoutAnnouncementBody2(service: LocalisationService) = cardsMainPayoutAnnouncementBodyDelegate(service)

        @JvmStatic
        fun _allActivityDownloadStatement2(service: LocalisationService) = allActivityDownloadStatementDelegate(service)

        @JvmStatic
        fun _moneyOptionsTitle2(service: LocalisationService) = moneyOptionsTitleDelegate(service)

        @JvmStatic
        fun _cardPaymentNotesTitle2(service: LocalisationService) = cardPaymentNotesTitleDelegate(service)

        @JvmStatic
        fun _subscriptionLinkFeeTitle2(service: LocalisationService) = subscriptionLinkFeeTitleDelegate(service)

        /**
         * The same applies here. The inner 2s belong to the delegate's base name, and only the
         * last one is the shared suffix.
         */
        @JvmStatic
        fun _appSecurityReset2FAScreenNotSure2FABody2(service: LocalisationService) = appSecurityReset2FAScreenNotSure2FABodyDelegate(service)

        @JvmStatic
        fun _debitCardFormPersonalAccount2(service: LocalisationService) = debitCardFormPersonalAccountDelegate(service)

        @JvmStatic
        fun _emailVerificationBody2(service: LocalisationService) = emailVerificationBodyDelegate(service)

        @JvmStatic
        fun _formRequiredPlaceholder2(service: LocalisationService) = formRequiredPlaceholderDelegate(service)

        @JvmStatic
        fun _linkCreatedAtTitle2(service: LocalisationService) = linkCreatedAtTitleDelegate(service)

        @JvmStatic
        fun _noRangeFilterApplied2(service: LocalisationService) = noRangeFilterAppliedDelegate(service)

        @JvmStatic
        fun _connectedIntegration2(service: LocalisationService) = connectedIntegrationDelegate(service)

        @JvmStatic
        fun _feeFreeBody2(service: LocalisationService) = feeFreeBodyDelegate(service)

        @JvmStatic
        fun _multipleTagsAlertBody2(service: LocalisationService) = multipleTagsAlertBodyDelegate(service)

        @JvmStatic
        fun _saleItemCountTitle2(service: LocalisationService) = saleItemCountTitleDelegate(service)

        @JvmStatic
        fun _rewardsOffersAlertsClaimedTitle2(service: LocalisationService) = rewardsOffersAlertsClaimedTitleDelegate(service)

        @JvmStatic
        fun _forgotPinAlertPriCTA2(service: LocalisationService) = forgotPinAlertPriCTADelegate(service)

        @JvmStatic
        fun _transactionDetailTitle2(service: LocalisationService) = transactionDetailTitleDelegate(service)

        @JvmStatic
        fun _nearDepletionTitle2(service: LocalisationService) = nearDepletionTitleDelegate(service)

        @JvmStatic
        fun _cashAdvanceMerchantCardInformationRequiredTitle2(service: LocalisationService) = cashAdvanceMerchantCardInformationRequiredTitleDelegate(service)

        @JvmStatic
        fun _cartCompleteSaleCTA2(service: LocalisationService) = cartCompleteSaleCTADelegate(service)

        @JvmStatic
        fun _welcomeToSybevexTitle2(service: LocalisationService) = welcomeToSybevexTitleDelegate(service)

        @JvmStatic
        fun _paymentReceivedTitle2(service: LocalisationService) = paymentReceivedTitleDelegate(service)

        /**
         * The name starts with a lower-case s700, taken from the delegate's base name, unlike the
         * orderS700 forwarders. The case is kept as the delegate has it.
         */
        @JvmStatic
        fun _s700SetUpPriCTA2(service: LocalisationService) = s700SetUpPriCTADelegate(service)

        /**
         * This follows the same lower-case s700 form as the set-up forwarder just above. Both end
         * in the shared trailing 2.
         */
        @JvmStatic
        fun _s700LaunchPriCTA2(service: LocalisationService) = s700LaunchPriCTADelegate(service)

        @JvmStatic
        fun _productVariationOptionsPlaceholder2(service: LocalisationService) = productVariationOptionsPlaceholderDelegate(service)

        @JvmStatic
        fun _savingsUpsellBodyHighlight2(service: LocalisationService) = savingsUpsellBodyHighlightDelegate(service)

        @JvmStatic
        fun _scheduledPayoutWeekly2(service: LocalisationService) = scheduledPayoutWeeklyDelegate(service)

        @JvmStatic
        fun _subDescriptionTitle2(service: LocalisationService) = subDescriptionTitleDelegate(service)

        @JvmStatic
        fun _clearSignTitle2(service: LocalisationService) = clearSignTitleDelegate(service)

        @JvmStatic
        fun _folderEditTitle2(service: LocalisationService) = folderEditTitleDelegate(service)

        @JvmStatic
        fun _grossProfitTitle2(service: LocalisationService) = grossProfitTitleDelegate(service)

        @JvmStatic
        fun _confirmInstantSwitchCTA2(service: LocalisationService) = confirmInstantSwitchCTADelegate(service)

        @JvmStatic
        fun _accountIndividual2(service: LocalisationService) = accountIndividualDelegate(service)

        @JvmStatic
        fun _tapToPayTermsScreenTitle2(service: LocalisationService) = tapToPayTermsScreenTitleDelegate(service)

        @JvmStatic
        fun _reportRefundsTitle2(service: LocalisationService) = reportRefundsTitleDelegate(service)

        @JvmStatic
        fun _orderS700Body2(service: LocalisationService) = orderS700BodyDelegate(service)

        @JvmStatic
        fun _urlPurpleBumper2(service: LocalisationService) = urlPurpleBumperDelegate(service)

        @JvmStatic
        fun _cashAdvanceApplicationStepFourBodyHighlight2(service: LocalisationService) = cashAdvanceApplicationStepFourBodyHighlightDelegate(service)

        @JvmStatic
        fun _cardPaymentRefundedAtTitle2(service: LocalisationService) = cardPaymentRefundedAtTitleDelegate(service)

        @JvmStatic
        fun _payoutStatusExpected2(service: LocalisationService) = payoutStatusExpectedDelegate(service)

        /**
         * Here too, the 2 before FA is part of the delegate's base name,
         * appSecurityScreenEnabled2FATitle. The shared suffix is only the final digit.
         */
        @JvmStatic
        fun _appSecurityScreenEnabled2FATitle2(service: LocalisationService) = appSecurityScreenEnabled2FATitleDelegate(service)

        @JvmStatic
        fun _notAvailableAlertTitle2(service: LocalisationService) = notAvailableAlertTitleDelegate(service)

        /**
         * The same holds here. teamsV2 is part of the delegate's base name, and only the final 2
         * comes from the forwarder convention.
         */
        @JvmStatic
        fun _teamsV2CreatePinTitle2(service: LocalisationService) = teamsV2CreatePinTitleDelegate(service)

        @JvmStatic
        fun _vatNumberAlertSecCTA2(service: LocalisationService) = vatNumberAlertSecCTADelegate(service)

        @JvmStatic
        fun _orderSubmittedBody2(service: LocalisationService) = orderSubmittedBodyDelegate(service)

        /**
         * This pairs with the code-sent title forwarder above. Both delegates use the spelled-out
         * TwoFA form, and both forwarders keep it.
         */
        @JvmStatic
        fun _appSecurityTwoFAScreenAlertCodeSentBody2(service: LocalisationService) = appSecurityTwoFAScreenAlertCodeSentBodyDelegate(service)

        @JvmStatic
        fun _formTitleMobileNumber2(service: LocalisationService) = formTitleMobileNumberDelegate(service)

        @JvmStatic
        fun _businessTypeTitle2(service: LocalisationService) = businessTypeTitleDelegate(service)

        @JvmStatic
        fun _receiptVatAddressUpdatedBody2(service: LocalisationService) = receiptVatAddressUpdatedBodyDelegate(service)

        @JvmStatic
        fun _onBoardingRewardBodyHighlight2(service: LocalisationService) = onBoardingRewardBodyHighlightDelegate(service)

        @JvmStatic
        fun _appSecurityInactiveInfo2(service: LocalisationService) = appSecurityInactiveInfoDelegate(service)

        @JvmStatic
        fun _confirmScheduledPayoutCTA2(service: LocalisationService) = confirmScheduledPayoutCTADelegate(service)

        @JvmStatic
        fun _blockScreenAccountSuspendedSubtitle2(service: LocalisationService) = blockScreenAccountSuspendedSubtitleDelegate(service)

        @JvmStatic
        fun _deviceTamperedBody2(service: LocalisationService) = deviceTamperedBodyDelegate(service)

        @JvmStatic
        fun _transactionRefund2(service: LocalisationService) = transactionRefundDelegate(service)

        @JvmStatic
        fun _paymentTippingAlertTitle2(service: LocalisationService) = paymentTippingAlertTitleDelegate(service)

        @JvmStatic
        fun _gPayInfoAlertMessage2(service: LocalisationService) = gPayInfoAlertMessageDelegate(service)

        /**
         * teamsV2 is again part of the delegate's base name. Keep the trailing 2 when renaming, so
         * Java callers that use the static form still resolve.
         */
        @JvmStatic
        fun _teamsV2EditOptionsRefundsBody2(service: LocalisationService) = teamsV2EditOptionsRefundsBodyDelegate(service)

        @JvmStatic
        fun _reportStartDateTitle2(service: LocalisationService) = reportStartDateTitleDelegate(service)

        @JvmStatic
        fun _orderS700LoyaltyFeatures2(service: LocalisationService) = orderS700LoyaltyFeaturesDelegate(service)

        @JvmStatic
        fun _appSecurityScreenHighlightsStaySecure2(service: LocalisationService) = appSecurityScreenHighlightsStaySecureDelegate(service)

        @JvmStatic
        fun _pmReaderFeatureOne2(service: LocalisationService) = pmReaderFeatureOneDelegate(service)

        @JvmStatic
        fun _accountProgressPillMessage2(service: LocalisationService) = accountProgressPillMessageDelegate(service)

        @JvmStatic
        fun _accountTypesRewardsFooterUnderline2(service: LocalisationService) = accountTypesRewardsFooterUnderlineDelegate(service)

        @JvmStatic
        fun _rewardsOffersGiftCardCtaPurchaseAmount2(service: LocalisationService) = rewardsOffersGiftCardCtaPurchaseAmountDelegate(service)

        @JvmStatic
        fun _homeUpgradeAccount2(service: LocalisationService) = homeUpgradeAccountDelegate(service)

        @JvmStatic
        fun _formTitleTIN2(service: LocalisationService) = formTitleTINDelegate(service)

        @JvmStatic
        fun _physicalCardBody2(service: LocalisationService) = physicalCardBodyDelegate(service)

        @JvmStatic
        fun _instantSupportedTooltipTitle2(service: LocalisationService) = instantSupportedTooltipTitleDelegate(service)

        @JvmStatic
        fun _linkAmountHint2(service: LocalisationService) = linkAmountHintDelegate(service)

        @JvmStatic
        fun _terminalBatteryTitle2(service: LocalisationService) = terminalBatteryTitleDelegate(service)

        @JvmStatic
        fun _productsSelectColourTitle2(service: LocalisationService) = productsSelectColourTitleDelegate(service)

        @JvmStatic
        fun _previousProviderMessage2(service: LocalisationService) = previousProviderMessageDelegate(service)

        /**
         * teamsV2 is part of the delegate's base name here as well. The forwarder adds only the
         * final 2.
         */
        @JvmStatic
        fun _teamsV2EditMemberFrozenBody2(service: LocalisationService) = teamsV2EditMemberFrozenBodyDelegate(service)

        @JvmStatic
        fun _memberReportTitle2(service: LocalisationService) = memberReportTitleDelegate(service)

        @JvmStatic
        fun _claimReferralRewardTitle2(service: LocalisationService) = claimReferralRewardTitleDelegate(service)

        @JvmStatic
        fun _paymentMethodsAnnTitle2(service: LocalisationService) = paymentMethodsAnnTitleDelegate(service)

        @JvmStatic
        fun _subResendToCustomer2(service: LocalisationService) = subResendToCustomerDelegate(service)

        @JvmStatic
        fun _terminalPendingShippingInfo2(service: LocalisationService) = terminalPendingShippingInfoDelegate(service)

        @JvmStatic
        fun _withdrawFeePlaceholder2(service: LocalisationService) = withdrawFeePlaceholderDelegate(service)

        @JvmStatic
        fun _dateTimeFilterTitle2(service: LocalisationService) = dateTimeFilterTitleDelegate(service)

        @JvmStatic
        fun _linkShareLinkCTA2(service: LocalisationService) = linkShareLinkCTADelegate(service)

        @JvmStatic
        fun _profileUpdateSuccessTitle2(service: LocalisationService) = profileUpdateSuccessTitleDelegate(service)

    }
}
