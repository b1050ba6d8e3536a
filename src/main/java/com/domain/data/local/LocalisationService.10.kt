package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    companion object {

        // Static accessors, each reading one localised string through its delegate function.

        @JvmStatic
        fun appSecurityScreenDisabled2FATitle(service: LocalisationService): String = appSecurityScreenDisabled2FATitle_delegate_lambda_637(service)

        /**
         * The declared return is a non-null String, and Java callers see it that way. Each
         * accessor holds no state and does nothing besides forwarding to its delegate, so calling
         * one twice repeats the delegate's work rather than reusing a stored result.
         */
        @JvmStatic
        fun payoutTriggerSuccessTitle(service: LocalisationService): String = payoutTriggerSuccessTitle_delegate_lambda_239(service)

        @JvmStatic
        fun filtersTitle(service: LocalisationService): String = filtersTitle_delegate_lambda_1233(service)

        @JvmStatic
        fun reportTotalCollected(service: LocalisationService): String = reportTotalCollected_delegate_lambda_1243(service)

        @JvmStatic
        fun memberDeletedTitle(service: LocalisationService): String = memberDeletedTitle_delegate_lambda_555(service)

        @JvmStatic
        fun activateCardInfoPriCTA(service: LocalisationService): String = activateCardInfoPriCTA_delegate_lambda_1688(service)

        @JvmStatic
        fun inactiveSubsTitle(service: LocalisationService): String = inactiveSubsTitle_delegate_lambda_1595(service)

        @JvmStatic
        fun suggestReportHeader(service: LocalisationService): String = suggestReportHeader_delegate_lambda_1223(service)

        @JvmStatic
        fun infoOptionSetBody(service: LocalisationService): String = infoOptionSetBody_delegate_lambda_227(service)

        @JvmStatic
        fun notFreeReaderPriCTA(service: LocalisationService): String = notFreeReaderPriCTA_delegate_lambda_1150(service)

        @JvmStatic
        fun cashAdvanceLineItemsFeeApplied(service: LocalisationService): String = cashAdvanceLineItemsFeeApplied_delegate_lambda_1511(service)

        @JvmStatic
        fun thresholdTitle(service: LocalisationService): String = thresholdTitle_delegate_lambda_1864(service)

        @JvmStatic
        fun cardPaymentRewardAmountTitle(service: LocalisationService): String = cardPaymentRewardAmountTitle_delegate_lambda_1794(service)

        @JvmStatic
        fun reportTransactionsTitle(service: LocalisationService): String = reportTransactionsTitle_delegate_lambda_660(service)

        /**
         * This is the only accessor here typed Any rather than String, so callers have to check or
         * cast what it returns. The signature promises nothing about the result's shape. Narrowing
         * the type later changes the static method's JVM signature, so compiled Java callers would
         * have to be rebuilt against it.
         */
        @JvmStatic
        fun blockedFeatureAlerts(service: LocalisationService): Any = blockedFeatureAlerts_delegate_lambda_1131(service)

        @JvmStatic
        fun accountDefaultCardAlertBody(service: LocalisationService): String = accountDefaultCardAlertBody_delegate_lambda_256(service)

        @JvmStatic
        fun viewOriginalSale(service: LocalisationService): String = viewOriginalSale_delegate_lambda_133(service)

        @JvmStatic
        fun sendingToReaderSubtitle(service: LocalisationService): String = sendingToReaderSubtitle_delegate_lambda_467(service)

        @JvmStatic
        fun productNewTitle(service: LocalisationService): String = productNewTitle_delegate_lambda_858(service)

        @JvmStatic
        fun codeRedeemedBody(service: LocalisationService): String = codeRedeemedBody_delegate_lambda_778(service)

        @JvmStatic
        fun s700SetUpTitle(service: LocalisationService): String = s700SetUpTitle_delegate_lambda_1967(service)

        @JvmStatic
        fun cartDiscountItemEditCTA(service: LocalisationService): String = cartDiscountItemEditCTA_delegate_lambda_971(service)

        @JvmStatic
        fun feesBreakdownYourCardTitle(service: LocalisationService): String = feesBreakdownYourCardTitle_delegate_lambda_1208(service)

        @JvmStatic
        fun cartDiscountItemAddCTA(service: LocalisationService): String = cartDiscountItemAddCTA_delegate_lambda_970(service)

        @JvmStatic
        fun cashAdvanceDetailsSeeAll(service: LocalisationService): String = cashAdvanceDetailsSeeAll_delegate_lambda_1486(service)

        @JvmStatic
        fun cardReaderUpdateTitle(service: LocalisationService): String = cardReaderUpdateTitle_delegate_lambda_195(service)

        @JvmStatic
        fun paymentNeedReceiptCTA(service: LocalisationService): String = paymentNeedReceiptCTA_delegate_lambda_464(service)

        @JvmStatic
        fun connectYourWisePadUpdatesTitleM2(service: LocalisationService): String = connectYourWisePadUpdatesTitleM2_delegate_lambda_1187(service)

        @JvmStatic
        fun homeAnnouncementsClose(service: LocalisationService): String = homeAnnouncementsClose_delegate_lambda_1935(service)

        @JvmStatic
        fun s700LaunchSecCTA(service: LocalisationService): String = s700LaunchSecCTA_delegate_lambda_2186(service)

        @JvmStatic
        fun dateRequestedTitle(service: LocalisationService): String = dateRequestedTitle_delegate_lambda_1550(service)

        @JvmStatic
        fun replaceCardReasonHeader(service: LocalisationService): String = replaceCardReasonHeader_delegate_lambda_1833(service)

        @JvmStatic
        fun formSmartDevice(service: LocalisationService): String = formSmartDevice_delegate_lambda_178(service)

        @JvmStatic
        fun reportIdeaBody(service: LocalisationService): String = reportIdeaBody_delegate_lambda_1662(service)

        @JvmStatic
        fun cardsMainExpenseAttachReceiptSubtitleFiles(service: LocalisationService): String = cardsMainExpenseAttachReceiptSubtitleFiles_delegate_lambda_1718(service)

        @JvmStatic
        fun cashAdvanceProgressOffersTitle(service: LocalisationService): String = cashAdvanceProgressOffersTitle_delegate_lambda_1443(service)

        @JvmStatic
        fun referralStatusExpired(service: LocalisationService): String = referralStatusExpired_delegate_lambda_753(service)

        @JvmStatic
        fun editLinkTitle(service: LocalisationService): String = editLinkTitle_delegate_lambda_1350(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesWebsite(service: LocalisationService): String = cashAdvanceApplicationStepOneFormTitlesWebsite_delegate_lambda_1396(service)

        @JvmStatic
        fun posFormProductImagesTitle(service: LocalisationService): String = posFormProductImagesTitle_delegate_lambda_947(service)

        @JvmStatic
        fun paymentFailedTitle(service: LocalisationService): String = paymentFailedTitle_delegate_lambda_463(service)

        @JvmStatic
        fun lineTaxes(service: LocalisationService): String = lineTaxes_delegate_lambda_381(service)

        @JvmStatic
        fun linkAmountTitle(service: LocalisationService): String = linkAmountTitle_delegate_lambda_1353(service)

        /**
         * The accessor name and its delegate's name use different stems. A search or rename on one
         * of them will not reach the other, so the pair has to be kept in step by hand.
         */
        @JvmStatic
        fun urlAppRewards(service: LocalisationService): String = urlSybevexRewards_delegate_lambda_17(service)

        @JvmStatic
        fun teamsV2EditOptionsRefundsTitle(service: LocalisationService): String = teamsV2EditOptionsRefundsTitle_delegate_lambda_526(service)

        @JvmStatic
        fun paymentMethodsSetupCTA(service: LocalisationService): String = paymentMethodsSetupCTA_delegate_lambda_1978(service)

        @JvmStatic
        fun blockScreenAccountSuspendedTitle(service: LocalisationService): String = blockScreenAccountSuspendedTitle_delegate_lambda_1139(service)

        @JvmStatic
        fun rewardsOffersVoucherUseBy(service: LocalisationService): String = rewardsOffersVoucherUseBy_delegate_lambda_817(service)

        @JvmStatic
        fun teamsV2EditOptionsAllPaymentLinksTitle(service: LocalisationService): String = teamsV2EditOptionsAllPaymentLinksTitle_delegate_lambda_524(service)

        @JvmStatic
        fun insertCardBody(service: LocalisationService): String = insertCardBody_delegate_lambda_1168(service)

        @JvmStatic
        fun referralsRewardsInvitePillActiveCta(service: LocalisationService): String = referralsRewardsInvitePillActiveCta_delegate_lambda_769(service)

        @JvmStatic
        fun linkDescHint(service: LocalisationService): String = linkDescHint_delegate_lambda_1356(service)

        @JvmStatic
        fun cardTermsScreenTitle(service: LocalisationService): String = cardTermsScreenTitle_delegate_lambda_1745(service)

        @JvmStatic
        fun collectionDeletedAlertBody(service: LocalisationService): String = collectionDeletedAlertBody_delegate_lambda_1033(service)

        @JvmStatic
        fun businessSetupInfoLegalName(service: LocalisationService): String = businessSetupInfoLegalName_delegate_lambda_2130(service)

        @JvmStatic
        fun claimReferralRewardPriCTA(service: LocalisationService): String = claimReferralRewardPriCTA_delegate_lambda_2026(service)

        @JvmStatic
        fun accountProgressPillTitle(service: LocalisationService): String = accountProgressPillTitle_delegate_lambda_1874(service)

        @JvmStatic
        fun withdrawFeeTitle(service: LocalisationService): String = withdrawFeeTitle_delegate_lambda_2101(service)

        /**
         * This accessor returns a plain String, and nothing on this path parses or checks it as a
         * URL. The other url-prefixed accessors behave the same way. Code that opens the value has
         * to cope with one that is malformed or blank.
         */
        @JvmStatic
        fun urlMdPrivacy(service: LocalisationService): String = urlMdPrivacy_delegate_lambda_29(service)

        @JvmStatic
        fun cashAdvancePayExtraTitle(service: LocalisationService): String = cashAdvancePayExtraTitle_delegate_lambda_1495(service)

        @JvmStatic
        fun linkEmptyCTA(service: LocalisationService): String = linkEmptyCTA_delegate_lambda_1322(service)

        @JvmStatic
        fun teamsV2EditOptionsTaxWriteAccessTitle(service: LocalisationService): String = teamsV2EditOptionsTaxWriteAccessTitle_delegate_lambda_522(service)

        @JvmStatic
        fun cashAdvanceMerchantCardApplyBody(service: LocalisationService): String = cashAdvanceMerchantCardApplyBody_delegate_lambda_1520(service)

        @JvmStatic
        fun saleTaxType(service: LocalisationService): String = saleTaxType_delegate_lambda_128(service)

        /**
         * Unlike almost every neighbour, this accessor takes no service and calls its delegate
         * without an instance, so it can be used before any LocalisationService exists. Adding a
         * parameter later changes the static signature that Java callers bind to.
         */
        @JvmStatic
        fun deviceFinalisingProgress(): String = deviceFinalisingProgress_delegate_lambda_1156()

        @JvmStatic
        fun receiptAddressDisabledTitle(service: LocalisationService): String = receiptAddressDisabledTitle_delegate_lambda_451(service)

        @JvmStatic
        fun posFormNameTitle(service: LocalisationService): String = posFormNameTitle_delegate_lambda_935(service)

        @JvmStatic
        fun deleteTagAlertCTA(service: LocalisationService): String = deleteTagAlertCTA_delegate_lambda_1015(service)

        @JvmStatic
        fun pmTTPTitle(service: LocalisationService): String = pmTTPTitle_delegate_lambda_1980(service)

        @JvmStatic
        fun cardsMainExpenseUploadHelperSubtitle(service: LocalisationService): String = cardsMainExpenseUploadHelperSubtitle_delegate_lambda_1721(service)

        @JvmStatic
        fun firstReaderTnCHighlight(service: LocalisationService): String = firstReaderTnCHighlight_delegate_lambda_281(service)

        @JvmStatic
        fun businessSetupFieldHomeAddress(service: LocalisationService): String = businessSetupFieldHomeAddress_delegate_lambda_2126(service)

        @JvmStatic
        fun blockScreenAdditionalInfoSubtitle(service: LocalisationService): String = blockScreenAdditionalInfoSubtitle_delegate_lambda_1136(service)

        @JvmStatic
        fun accountUpgradeNotInstantAlertSecCTA(service: LocalisationService): String = accountUpgradeNotInstantAlertSecCTA_delegate_lambda_261(service)

        @JvmStatic
        fun businessSetupInfoCategory(service: LocalisationService): String = businessSetupInfoCategory_delegate_lambda_2131(service)

        @JvmStatic
        fun rewardActivityInfoTitle(service: LocalisationService): String = rewardActivityInfoTitle_delegate_lambda_1932(service)

        @JvmStatic
        fun dashFees(service: LocalisationService): String = dashFees_delegate_lambda_105(service)

        @JvmStatic
        fun noShopReportMessage(service: LocalisationService): String = noShopReportMessage_delegate_lambda_1240(service)

        @JvmStatic
        fun newCollectionTitle(service: LocalisationService): String = newCollectionTitle_delegate_lambda_1027(service)

        @JvmStatic
        fun filterEndDate(service: LocalisationService): String = filterEndDate_delegate_lambda_1252(service)

        @JvmStatic
        fun receiptItemDebited(service: LocalisationService): String = receiptItemDebited_delegate_lambda_671(service)

        @JvmStatic
        fun tapToPayTippingSelectionTitle(service: LocalisationService): String = tapToPayTippingSelectionTitle_delegate_lambda_720(service)

        @JvmStatic
        fun magicLinkBody(service: LocalisationService): String = magicLinkBody_delegate_lambda_42(service)

        @JvmStatic
        fun feesBreakdownExtenuatingAdditionalInfo(service: LocalisationService): String = feesBreakdownExtenuatingAdditionalInfo_delegate_lambda_1210(service)

        @JvmStatic
        fun categoriesListTitle(service: LocalisationService): String = categoriesListTitle_delegate_lambda_879(service)

        @JvmStatic
        fun cashAdvanceProgressMoneySentTitle(service: LocalisationService): String = cashAdvanceProgressMoneySentTitle_delegate_lambda_1455(service)

        @JvmStatic
        fun urlCashAdvanceTnC(service: LocalisationService): String = urlCashAdvanceTnC_delegate_lambda_11(service)

        @JvmStatic
        fun subFailedPaymentTitle(service: LocalisationService): String = subFailedPaymentTitle_delegate_lambda_1607(service)

        @JvmStatic
        fun urlProductsFAQ(service: LocalisationService): String = urlProductsFAQ_delegate_lambda_5(service)

        @JvmStatic
        fun feesBreakdownTitle(service: LocalisationService): String = feesBreakdownTitle_delegate_lambda_1202(service)

        @JvmStatic
        fun scheduledPayoutTitle(service: LocalisationService): String = scheduledPayoutTitle_delegate_lambda_2053(service)

        @JvmStatic
        fun accountTypesFeesFooter(service: LocalisationService): String = accountTypesFeesFooter_delegate_lambda_2139(service)

        @JvmStatic
        fun cashAdvanceUpsellCtaPrimary(service: LocalisationService): String = cashAdvanceUpsellCtaPrimary_delegate_lambda_1373(service)

        @JvmStatic
        fun homeTileProducts(service: LocalisationService): String = homeTileProducts_delegate_lambda_728(service)

        @JvmStatic
        fun cardPaymentUnrecognisedTitle(service: LocalisationService): String = cardPaymentUnrecognisedTitle_delegate_lambda_1795(service)

        @JvmStatic
        fun confirmAmountAlertTitle(service: LocalisationService): String = confirmAmountAlertTitle_delegate_lambda_95(service)

        @JvmStatic
        fun lineTotalDiscounts(service: LocalisationService): String = lineTotalDiscounts_delegate_lambda_371(service)

        @JvmStatic
        fun appSecurityTwoFAScreenSentInfoTextWithNumber(service: LocalisationService): String = appSecurityTwoFAScreenSentInfoTextWithNumber_delegate_lambda_618(service)

        @JvmStatic
        fun genericEnterPlaceholder(service: LocalisationService): String = genericEnterPlaceholder_delegate_lambda_35(service)

        @JvmStatic
        fun cashAdvanceProgressOfferAvailableTitle(service: LocalisationService): String = cashAdvanceProgressOfferAvailableTitle_delegate_lambda_1439(service)

        @JvmStatic
        fun rewardsOffersAlertsClaimedBody(service: LocalisationService): String = rewardsOffersAlertsClaimedBody_delegate_lambda_792(service)

        @JvmStatic
        fun tippingTypeFixed(service: LocalisationService): String = tippingTypeFixed_delegate_lambda_704(service)

        @JvmStatic
        fun teamsV2EditOptionsAllSubscriptionsTitle(service: LocalisationService): String = teamsV2EditOptionsAllSubscriptionsTitle_delegate_lambda_514(service)

        @JvmStatic
        fun merchantOptionKYC(service: LocalisationService): String = merchantOptionKYC_delegate_lambda_1564(service)

        @JvmStatic
        fun cardPaymentDeclinedTitle(service: LocalisationService): String = cardPaymentDeclinedTitle_delegate_lambda_1799(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesType(service: LocalisationService): String = cashAdvanceApplicationStepOneFormTitlesType_delegate_lambda_1392(service)

        @JvmStatic
        fun cashAdvanceLineItemsMonths(service: LocalisationService): String = cashAdvanceLineItemsMonths_delegate_lambda_1516(service)

        @JvmStatic
        fun confirmAddressCtaBody(service: LocalisationService): String = confirmAddressCtaBody_delegate_lambda_200(service)

        @JvmStatic
        fun rewardsOffersAffiliateAlertProceedTitle(service: LocalisationService): String = rewardsOffersAffiliateAlertProceedTitle_delegate_lambda_801(service)

        @JvmStatic
        fun withdrawalHistorySubtitle(service: LocalisationService): String = withdrawalHistorySubtitle_delegate_lambda_1107(service)

        @JvmStatic
        fun numOfSalesTitle(service: LocalisationService): String = numOfSalesTitle_delegate_lambda_1258(service)

        @JvmStatic
        fun saleInfoTitle(service: LocalisationService): String = saleInfoTitle_delegate_lambda_964(service)

        @JvmStatic
        fun paymentCashTitle(service: LocalisationService): String = paymentCashTitle_delegate_lambda_405(service)

        @JvmStatic
        fun timeoutSecondsTitle(service: LocalisationService): String = timeoutSecondsTitle_delegate_lambda_566(service)

        @JvmStatic
        fun connectAccountPriCTA(service: LocalisationService): String = connectAccountPriCTA_delegate_lambda_1655(service)

        @JvmStatic
        fun cardsMainIntroTileSubtitle(service: LocalisationService): String = cardsMainIntroTileSubtitle_delegate_lambda_1706(service)

        @JvmStatic
        fun reportingByWeek(service: LocalisationService): String = reportingByWeek_delegate_lambda_651(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesNumber(service: LocalisationService): String = cashAdvanceApplicationStepOneFormTitlesNumber_delegate_lambda_1394(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesCompanyNo(service: LocalisationService): String = cashAdvanceApplicationStepOneFormTitlesCompanyNo_delegate_lambda_1391(service)

        @JvmStatic
        fun referredSectionTitle(service: LocalisationService): String = referredSectionTitle_delegate_lambda_774(service)

        @JvmStatic
        fun urlPosCollections(service: LocalisationService): String = urlPosCollections_delegate_lambda_28(service)

        @JvmStatic
        fun cardsMainHeaderMyCards(service: LocalisationService): String = cardsMainHeaderMyCards_delegate_lambda_1699(service)

        @JvmStatic
        fun removeTaxOption(service: LocalisationService): String = removeTaxOption_delegate_lambda_1278(service)

        @JvmStatic
        fun filterClearTitle(service: LocalisationService): String = filterClearTitle_delegate_lambda_1034(service)

        @JvmStatic
        fun cardPaymentTitle(service: LocalisationService): String = cardPaymentTitle_delegate_lambda_1631(service)

        @JvmStatic
        fun deleteCategoryAlertTitle(service: LocalisationService): String = deleteCategoryAlertTitle_delegate_lambda_1001(service)

        @JvmStatic
        fun infoSmartTipTitle(service: LocalisationService): String = infoSmartTipTitle_delegate_lambda_220(service)

        @JvmStatic
        fun appSecuritySetupSuccessfulBody(service: LocalisationService): String = appSecuritySetupSuccessfulBody_delegate_lambda_590(service)

        @JvmStatic
        fun tippingActionDisable(service: LocalisationService): String = tippingActionDisable_delegate_lambda_702(service)

        @JvmStatic
        fun optionSetCreateTitle(service: LocalisationService): String = optionSetCreateTitle_delegate_lambda_911(service)

        @JvmStatic
        fun accountSetupCompletePillMessage(service: LocalisationService): String = accountSetupCompletePillMessage_delegate_lambda_1878(service)

        @JvmStatic
        fun receiptCashPaymentTitle(service: LocalisationService): String = receiptCashPaymentTitle_delegate_lambda_292(service)

        @JvmStatic
        fun monthlyPayoutInfoTitle(service: LocalisationService): String = monthlyPayoutInfoTitle_delegate_lambda_2060(service)

        @JvmStatic
        fun tapToPayDisconnectBody(service: LocalisationService): String = tapToPayDisconnectBody_delegate_lambda_193(service)

        @JvmStatic
        fun accountTypeUpsellTitle(service: LocalisationService): String = accountTypeUpsellTitle_delegate_lambda_2170(service)

        @JvmStatic
        fun linkDescriptionTitle(service: LocalisationService): String = linkDescriptionTitle_delegate_lambda_1328(service)

        @JvmStatic
        fun transferSaleInfoAlertTitle(service: LocalisationService): String = transferSaleInfoAlertTitle_delegate_lambda_1004(service)

        @JvmStatic
        fun accountTypeUpgradedPremiumBody(service: LocalisationService): String = accountTypeUpgradedPremiumBody_delegate_lambda_2180(service)

        @JvmStatic
        fun myActivityTitle(service: LocalisationService): String = myActivityTitle_delegate_lambda_2038(service)

        @JvmStatic
        fun teamsYourTeam(service: LocalisationService): String = teamsYourTeam_delegate_lambda_548(service)

        /**
         * This accessor takes no service either, so calling it needs no instance. Code that passes
         * a service to it will not compile.
         */
        @JvmStatic
        fun ctaLater(): String = ctaLater_delegate_lambda_319()

        @JvmStatic
        fun deviceReadySubtitle(service: LocalisationService): String = deviceReadySubtitle_delegate_lambda_471(service)

        @JvmStatic
        fun orderPhysicalCardTitle(service: LocalisationService): String = orderPhysicalCardTitle_delegate_lambda_1819(service)

        @JvmStatic
        fun appSecurityScreenStepOneTitle(service: LocalisationService): String = appSecurityScreenStepOneTitle_delegate_lambda_609(service)

        @JvmStatic
        fun merchantOptionSwitch(service: LocalisationService): String = merchantOptionSwitch_delegate_lambda_296(service)

        @JvmStatic
        fun viewCustomerInformation(service: LocalisationService): String = viewCustomerInformation_delegate_lambda_134(service)

        @JvmStatic
        fun confirmEmailTitle(service: LocalisationService): String = confirmEmailTitle_delegate_lambda_341(service)

        @JvmStatic
        fun rewardsOffersTransactionPillTitle(service: LocalisationService): String = rewardsOffersTransactionPillTitle_delegate_lambda_821(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormWebsiteInfo(service: LocalisationService): String = cashAdvanceApplicationStepOneFormWebsiteInfo_delegate_lambda_1397(service)

        @JvmStatic
        fun endOfDayToggleDisable(service: LocalisationService): String = endOfDayToggleDisable_delegate_lambda_1867(service)

        @JvmStatic
        fun reportingSubtitle(service: LocalisationService): String = reportingSubtitle_delegate_lambda_1105(service)

        @JvmStatic
        fun purchaseEquipmentSubtitle(service: LocalisationService): String = purchaseEquipmentSubtitle_delegate_lambda_1176(service)

        @JvmStatic
        fun cartIconAvailableCarts(service: LocalisationService): String = cartIconAvailableCarts_delegate_lambda_1076(service)

        @JvmStatic
        fun variantsListSalesInformation(service: LocalisationService): String = variantsListSalesInformation_delegate_lambda_919(service)

        @JvmStatic
        fun addAccountSelectorCard(service: LocalisationService): String = addAccountSelectorCard_delegate_lambda_272(service)

        @JvmStatic
        fun paymentEmailReceipt(service: LocalisationService): String = paymentEmailReceipt_delegate_lambda_462(service)

        @JvmStatic
        fun rewardsOffersAffiliateDaysLeftSubtitle(service: LocalisationService): String = rewardsOffersAffiliateDaysLeftSubtitle_delegate_lambda_800(service)

        @JvmStatic
        fun s700ConnectionTitle(service: LocalisationService): String = s700ConnectionTitle_delegate_lambda_1173(service)

        @JvmStatic
        fun openBankingInfoTitle(service: LocalisationService): String = openBankingInfoTitle_delegate_lambda_266(service)

        @JvmStatic
        fun reportingByMonth(service: LocalisationService): String = reportingByMonth_delegate_lambda_652(service)

        @JvmStatic
        fun reportPeriodTitle(service: LocalisationService): String = reportPeriodTitle_delegate_lambda_1235(service)

        @JvmStatic
        fun preferredDayTitle(service: LocalisationService): String = preferredDayTitle_delegate_lambda_2069(service)

        @JvmStatic
        fun noResultsForFilter(service: LocalisationService): String = noResultsForFilter_delegate_lambda_1231(service)

        @JvmStatic
        fun payoutETASectionTitle(service: LocalisationService): String = payoutETASectionTitle_delegate_lambda_2105(service)

        @JvmStatic
        fun receiptBuilderTitle(service: LocalisationService): String = receiptBuilderTitle_delegate_lambda_665(service)

        @JvmStatic
        fun cashAdvancePayExtraOptions(service: LocalisationService): String = cashAdvancePayExtraOptions_delegate_lambda_1496(service)

        @JvmStatic
        fun deactivatedSubMessage(service: LocalisationService): String = deactivatedSubMessage_delegate_lambda_1606(service)

        @JvmStatic
        fun teamsAcceptInviteTermsHighlight(service: LocalisationService): String = teamsAcceptInviteTermsHighlight_delegate_lambda_544(service)

        @JvmStatic
        fun reportDownloadCTA(service: LocalisationService): String = reportDownloadCTA_delegate_lambda_659(service)

        @JvmStatic
        fun tapToPayDisconnectTitle(service: LocalisationService): String = tapToPayDisconnectTitle_delegate_lambda_192(service)

        @JvmStatic
        fun salesFormSalesPriceTitle(service: LocalisationService): String = salesFormSalesPriceTitle_delegate_lambda_939(service)

        @JvmStatic
        fun rewardsOffersPurchaseCompleteBody(service: LocalisationService): String = rewardsOffersPurchaseCompleteBody_delegate_lambda_818(service)

        @JvmStatic
        fun cardFrozenAlertMessage(service: LocalisationService): String = cardFrozenAlertMessage_delegate_lambda_1822(service)

        @JvmStatic
        fun customerAddress(service: LocalisationService): String = customerAddress_delegate_lambda_1650(service)

        @JvmStatic
        fun tapToPayTermsBodyHighlightPrice(service: LocalisationService): String = tapToPayTermsBodyHighlightPrice_delegate_lambda_70(service)

        @JvmStatic
        fun deactivateSubMessage(service: LocalisationService): String = deactivateSubMessage_delegate_lambda_1603(service)

        @JvmStatic
        fun scheduledPayoutPaused(service: LocalisationService): String = scheduledPayoutPaused_delegate_lambda_2089(service)

        @JvmStatic
        fun hintAccountNumber(service: LocalisationService): String = hintAccountNumber_delegate_lambda_324(service)

        @JvmStatic
        fun replaceVirtualConfirmationTitle(service: LocalisationService): String = replaceVirtualConfirmationTitle_delegate_lambda_1780(service)

        @JvmStatic
        fun posFormEnterPlaceholder(service: LocalisationService): String = posFormEnterPlaceholder_delegate_lambda_945(service)

        @JvmStatic
        fun debitCardFormCvc(service: LocalisationService): String = debitCardFormCvc_delegate_lambda_336(service)

        @JvmStatic
        fun payoutETARegularTitle(service: LocalisationService): String = payoutETARegularTitle_delegate_lambda_2108(service)

        @JvmStatic
        fun stripeStatusMoreDocsTitle(service: LocalisationService): String = stripeStatusMoreDocsTitle_delegate_lambda_1914(service)

        @JvmStatic
        fun posFormSelectPlaceholder(service: LocalisationService): String = posFormSelectPlaceholder_delegate_lambda_944(service)

        @JvmStatic
        fun vatNumberAlertPriCTA(service: LocalisationService): String = vatNumberAlertPriCTA_delegate_lambda_62(service)

        @JvmStatic
        fun orderS700PriCTA(service: LocalisationService): String = orderS700PriCTA_delegate_lambda_2190(service)

        @JvmStatic
        fun alertLinkDeletedBody(service: LocalisationService): String = alertLinkDeletedBody_delegate_lambda_1348(service)

        @JvmStatic
        fun appSecurityTwoFAScreenResend(service: LocalisationService): String = appSecurityTwoFAScreenResend_delegate_lambda_617(service)

        @JvmStatic
        fun appSecurityScreenStepTwoTitle(service: LocalisationService): String = appSecurityScreenStepTwoTitle_delegate_lambda_611(service)

        @JvmStatic
        fun referralsRewardsSubtitleRewardReceived(service: LocalisationService): String = referralsRewardsSubtitleRewardReceived_delegate_lambda_776(service)

        @JvmStatic
        fun linkTypeOneTime(service: LocalisationService): String = linkTypeOneTime_delegate_lambda_1359(service)

        @JvmStatic
        fun printerSupportTitle(service: LocalisationService): String = printerSupportTitle_delegate_lambda_679(service)

        @JvmStatic
        fun lineTipsReceived(service: LocalisationService): String = lineTipsReceived_delegate_lambda_386(service)

    }

}
