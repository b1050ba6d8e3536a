package com.domain.data.local

import androidx.annotation.Keep

// Static accessors that evaluate the lazy localised-string initialisers for a given service.
@Keep
class LocalisationService {
    companion object {
    @JvmStatic
    fun getTagsListTitle2(s: LocalisationService): String =
        `tagsListTitle_delegate$lambda$1841`(s)

    /**
     * Because s is declared non-null, a Java caller passing null gets a NullPointerException on
     * entry, before the initialiser runs. Kotlin callers cannot pass null at all. The same holds
     * for every accessor here that takes s.
     */
    @JvmStatic
    fun getDashCardReaders2(s: LocalisationService): String =
        `dashCardReaders_delegate$lambda$107`(s)

    @JvmStatic
    fun getPreparingTTPPaymentTitle2(s: LocalisationService): String =
        `preparingTTPPaymentTitle_delegate$lambda$472`(s)

    @JvmStatic
    fun getTapToPayTermsTermsCtaGetStarted2(s: LocalisationService): String =
        `tapToPayTermsTermsCtaGetStarted_delegate$lambda$74`(s)

    /**
     * The trailing 2 belongs only to the accessor name; the initialiser it forwards to is named
     * without it. The two names are linked only by this call, so renaming one does not rename the
     * other. Java callers bind to the accessor name, so that is the one to keep stable.
     */
    @JvmStatic
    fun getLoginTitle2(s: LocalisationService): String =
        `loginTitle_delegate$lambda$154`(s)

    /**
     * The initialiser's String is returned exactly as produced. Nothing here formats, trims or
     * validates it, whatever the caller goes on to use it for.
     */
    @JvmStatic
    fun getUrlCashAdvanceTerms(s: LocalisationService): String =
        `urlCashAdvanceTerms_delegate$lambda$20`(s)

    @JvmStatic
    fun getMagicLinkSecondaryAction2(s: LocalisationService): String =
        `magicLinkSecondaryAction_delegate$lambda$41`(s)

    @JvmStatic
    fun getUrlHomeCustomisation(s: LocalisationService): String =
        `urlHomeCustomisation_delegate$lambda$14`(s)

    @JvmStatic
    fun getFridayTitle(s: LocalisationService): String =
        `fridayTitle_delegate$lambda$2096`(s)

    @JvmStatic
    fun getAccountDefaultAlertBody(s: LocalisationService): String =
        `accountDefaultAlertBody_delegate$lambda$255`(s)

    @JvmStatic
    fun getFolderRenameTitle(s: LocalisationService): String =
        `folderRenameTitle_delegate$lambda$1059`(s)

    @JvmStatic
    fun getCardsMainPayoutAnnouncementCtaSwitch2(s: LocalisationService): String =
        `cardsMainPayoutAnnouncementCtaSwitch_delegate$lambda$1739`(s)

    @JvmStatic
    fun getCardTransactionsEmptyBody2(s: LocalisationService): String =
        `cardTransactionsEmptyBody_delegate$lambda$1789`(s)

    @JvmStatic
    fun getExternalAccountTitleAvailable2(s: LocalisationService): String =
        `externalAccountTitleAvailable_delegate$lambda$247`(s)

    @JvmStatic
    fun getScheduledPayoutDayOfWeek2(s: LocalisationService): String =
        `scheduledPayoutDayOfWeek_delegate$lambda$2088`(s)

    @JvmStatic
    fun getTeamsWrongAccountTitle2(s: LocalisationService): String =
        `teamsWrongAccountTitle_delegate$lambda$545`(s)

    @JvmStatic
    fun getFolderCreateTitle(s: LocalisationService): String =
        `folderCreateTitle_delegate$lambda$1062`(s)

    /**
     * This is the only accessor here whose result is not a String. The element type is left open
     * as List<*>, so callers read each element as Any? and must check or cast it themselves. A
     * wrong cast fails at the caller's read, not in this accessor. The List interface also gives
     * callers no way to add or remove entries through this reference.
     */
    @JvmStatic
    fun getFaqSections2(s: LocalisationService): List<*> =
        `faqSections_delegate$lambda$1144`(s)

    @JvmStatic
    fun getBlockScreenAdditionalInfoTitle2(s: LocalisationService): String =
        `blockScreenAdditionalInfoTitle_delegate$lambda$1135`(s)

    @JvmStatic
    fun getCashAdvanceOffersReceivedBodySingle2(s: LocalisationService): String =
        `cashAdvanceOffersReceivedBodySingle_delegate$lambda$1463`(s)

    @JvmStatic
    fun getCardTypeVirtual(s: LocalisationService): String =
        `cardTypeVirtual_delegate$lambda$1774`(s)

    @JvmStatic
    fun getReportItemSingleSale2(s: LocalisationService): String =
        `reportItemSingleSale_delegate$lambda$1024`(s)

    @JvmStatic
    fun getCardsMainPayoutAnnouncementCtaLearnMore2(s: LocalisationService): String =
        `cardsMainPayoutAnnouncementCtaLearnMore_delegate$lambda$1738`(s)

    @JvmStatic
    fun getRewardsOffersSectionsOneTime2(s: LocalisationService): String =
        `rewardsOffersSectionsOneTime_delegate$lambda$784`(s)

    @JvmStatic
    fun getCartIconNewCart(s: LocalisationService): String =
        `cartIconNewCart_delegate$lambda$1075`(s)

    @JvmStatic
    fun getConfirmDetails(s: LocalisationService): String =
        `confirmDetails_delegate$lambda$1679`(s)

    @JvmStatic
    fun getCartClearCTA(s: LocalisationService): String =
        `cartClearCTA_delegate$lambda$952`(s)

    @JvmStatic
    fun getReaderTimeoutBody(s: LocalisationService): String =
        `readerTimeoutBody_delegate$lambda$427`(s)

    @JvmStatic
    fun getMyPayoutThresholdTitle(s: LocalisationService): String =
        `myPayoutThresholdTitle_delegate$lambda$2042`(s)

    @JvmStatic
    fun getAppSecurityAnnTitle(s: LocalisationService): String =
        `appSecurityAnnTitle_delegate$lambda$1936`(s)

    @JvmStatic
    fun getBusinessSetupInfoTitle(s: LocalisationService): String =
        `businessSetupInfoTitle_delegate$lambda$2128`(s)

    @JvmStatic
    fun getTerminalStatusInfoDate(s: LocalisationService): String =
        `terminalStatusInfoDate_delegate$lambda$481`(s)

    @JvmStatic
    fun getAppSecurityAllowWithFingerPrint(s: LocalisationService): String =
        `appSecurityAllowWithFingerPrint_delegate$lambda$600`(s)

    @JvmStatic
    fun getReceiptVatAddressUpdatedTitle(s: LocalisationService): String =
        `receiptVatAddressUpdatedTitle_delegate$lambda$447`(s)

    @JvmStatic
    fun getNotFreeReaderBodyHighlight(s: LocalisationService): String =
        `notFreeReaderBodyHighlight_delegate$lambda$1152`(s)

    @JvmStatic
    fun getTitleTransactions(s: LocalisationService): String =
        `titleTransactions_delegate$lambda$36`(s)

    @JvmStatic
    fun getCartDeleteAlertCloseCTA(s: LocalisationService): String =
        `cartDeleteAlertCloseCTA_delegate$lambda$984`(s)

    @JvmStatic
    fun getCardFeatureEssentialReward(s: LocalisationService): String =
        `cardFeatureEssentialReward_delegate$lambda$1697`(s)

    @JvmStatic
    fun getS700PairPriCTA(s: LocalisationService): String =
        `s700PairPriCTA_delegate$lambda$1963`(s)

    @JvmStatic
    fun getTitleRequests(s: LocalisationService): String =
        `titleRequests_delegate$lambda$37`(s)

    @JvmStatic
    fun getProductImageGallery(s: LocalisationService): String =
        `productImageGallery_delegate$lambda$859`(s)

    @JvmStatic
    fun getS700PairTitle(s: LocalisationService): String =
        `s700PairTitle_delegate$lambda$1961`(s)

    @JvmStatic
    fun getRewardsOffersAffiliateAlertProceedCtaSecondary(s: LocalisationService): String =
        `rewardsOffersAffiliateAlertProceedCtaSecondary_delegate$lambda$804`(s)

    @JvmStatic
    fun getEditSubPlanTitle(s: LocalisationService): String =
        `editSubPlanTitle_delegate$lambda$1626`(s)

    @JvmStatic
    fun getReferralsRewardsInvitePillInactiveCta(s: LocalisationService): String =
        `referralsRewardsInvitePillInactiveCta_delegate$lambda$768`(s)

    @JvmStatic
    fun getAccountPayoutPaused(s: LocalisationService): String =
        `accountPayoutPaused_delegate$lambda$241`(s)

    @JvmStatic
    fun getCardSeeCardDetailsTitle(s: LocalisationService): String =
        `cardSeeCardDetailsTitle_delegate$lambda$1768`(s)

    @JvmStatic
    fun getChooserPhotos(s: LocalisationService): String =
        `chooserPhotos_delegate$lambda$1129`(s)

    @JvmStatic
    fun getReceiptAddressUpdatedBody(s: LocalisationService): String =
        `receiptAddressUpdatedBody_delegate$lambda$444`(s)

    @JvmStatic
    fun getAlertLinkDeletedTitle(s: LocalisationService): String =
        `alertLinkDeletedTitle_delegate$lambda$1347`(s)

    @JvmStatic
    fun getSingleTagAlertCTA(s: LocalisationService): String =
        `singleTagAlertCTA_delegate$lambda$1011`(s)

    @JvmStatic
    fun getCartDescItemPlaceholder(s: LocalisationService): String =
        `cartDescItemPlaceholder_delegate$lambda$966`(s)

    @JvmStatic
    fun getCardPaymentRefundDetail(s: LocalisationService): String =
        `cardPaymentRefundDetail_delegate$lambda$1804`(s)

    @JvmStatic
    fun getOnboardingVideoVerificationTitle(s: LocalisationService): String =
        `onboardingVideoVerificationTitle_delegate$lambda$1917`(s)

    @JvmStatic
    fun getConnectYourWisePadPopupsFailedToConnectTitle2(s: LocalisationService): String =
        `connectYourWisePadPopupsFailedToConnectTitle_delegate$lambda$1191`(s)

    @JvmStatic
    fun getLineCardReader2(s: LocalisationService): String =
        `lineCardReader_delegate$lambda$376`(s)

    @JvmStatic
    fun getNfcDisabledAlertTitle2(s: LocalisationService): String =
        `nfcDisabledAlertTitle_delegate$lambda$1046`(s)

    @JvmStatic
    fun getAppSecurityTitle(s: LocalisationService): String =
        `appSecurityTitle_delegate$lambda$580`(s)

    @JvmStatic
    fun getFormTitleState2(s: LocalisationService): String =
        `formTitleState_delegate$lambda$165`(s)

    @JvmStatic
    fun getMerchantDeleteSuccessTitle2(s: LocalisationService): String =
        `merchantDeleteSuccessTitle_delegate$lambda$300`(s)

    @JvmStatic
    fun getProductEditCategoryHelper(s: LocalisationService): String =
        `productEditCategoryHelper_delegate$lambda$865`(s)

    @JvmStatic
    fun getConfirmEmailBody(s: LocalisationService): String =
        `confirmEmailBody_delegate$lambda$342`(s)

    @JvmStatic
    fun getTippingUpdatedTitle2(s: LocalisationService): String =
        `tippingUpdatedTitle_delegate$lambda$715`(s)

    @JvmStatic
    fun getCashAdvanceDetailsClose2(s: LocalisationService): String =
        `cashAdvanceDetailsClose_delegate$lambda$1492`(s)

    @JvmStatic
    fun getProductStockLeft2(s: LocalisationService): String =
        `productStockLeft_delegate$lambda$878`(s)

    @JvmStatic
    fun getStripeStatusMoreDocsCta(s: LocalisationService): String =
        `stripeStatusMoreDocsCta_delegate$lambda$1913`(s)

    @JvmStatic
    fun getCashAdvanceApplicationMissingInfoBody2(s: LocalisationService): String =
        `cashAdvanceApplicationMissingInfoBody_delegate$lambda$1424`(s)

    @JvmStatic
    fun getOpenBankingUnavailableBody2(s: LocalisationService): String =
        `openBankingUnavailableBody_delegate$lambda$269`(s)

    @JvmStatic
    fun getDashSwitchMerchant2(s: LocalisationService): String =
        `dashSwitchMerchant_delegate$lambda$109`(s)

    @JvmStatic
    fun getCashAdvanceProgressOffersBody2(s: LocalisationService): String =
        `cashAdvanceProgressOffersBody_delegate$lambda$1444`(s)

    @JvmStatic
    fun getPayoutThresholdUpdatedCTA2(s: LocalisationService): String =
        `payoutThresholdUpdatedCTA_delegate$lambda$1872`(s)

    @JvmStatic
    fun getSavingStartNoReferralTitle(s: LocalisationService): String =
        `savingStartNoReferralTitle_delegate$lambda$2006`(s)

    @JvmStatic
    fun getPmTerminalBody2(s: LocalisationService): String =
        `pmTerminalBody_delegate$lambda$1993`(s)

    @JvmStatic
    fun getPmTerminalTitle2(s: LocalisationService): String =
        `pmTerminalTitle_delegate$lambda$1992`(s)

    @JvmStatic
    fun getGPayInfoAlertTitle2(s: LocalisationService): String =
        `gPayInfoAlertTitle_delegate$lambda$1811`(s)

    @JvmStatic
    fun getCashAdvanceApplicationStepTwoFormTitlesBusinessTitle2(s: LocalisationService): String =
        `cashAdvanceApplicationStepTwoFormTitlesBusinessTitle_delegate$lambda$1402`(s)

    @JvmStatic
    fun getSavingStartNoReferralBody(s: LocalisationService): String =
        `savingStartNoReferralBody_delegate$lambda$2007`(s)

    @JvmStatic
    fun getAccountTypesPerTransaction(s: LocalisationService): String =
        `accountTypesPerTransaction_delegate$lambda$2136`(s)

    @JvmStatic
    fun getFolderDeleteAlertTitle2(s: LocalisationService): String =
        `folderDeleteAlertTitle_delegate$lambda$1063`(s)

    @JvmStatic
    fun getCtaCreateProduct2(s: LocalisationService): String =
        `ctaCreateProduct_delegate$lambda$923`(s)

    @JvmStatic
    fun getCashAdvanceProgressTransferredTitle2(s: LocalisationService): String =
        `cashAdvanceProgressTransferredTitle_delegate$lambda$1447`(s)

    @JvmStatic
    fun getS700PaymentTermsSecCTA2(s: LocalisationService): String =
        `s700PaymentTermsSecCTA_delegate$lambda$1972`(s)

    @JvmStatic
    fun getCardsMainExpenseReportingBody(s: LocalisationService): String =
        `cardsMainExpenseReportingBody_delegate$lambda$1744`(s)

    @JvmStatic
    fun getPayoutThresholdTitle2(s: LocalisationService): String =
        `payoutThresholdTitle_delegate$lambda$1862`(s)

    @JvmStatic
    fun getEssentialAccountSuccessTitle(s: LocalisationService): String =
        `essentialAccountSuccessTitle_delegate$lambda$2164`(s)

    @JvmStatic
    fun getTeamsV2IntroBody2(s: LocalisationService): String =
        `teamsV2IntroBody_delegate$lambda$492`(s)

    @JvmStatic
    fun getUrlTapToPayTroubleshooting2(s: LocalisationService): String =
        `urlTapToPayTroubleshooting_delegate$lambda$7`(s)

    @JvmStatic
    fun getCtaRemoveFromCollection2(s: LocalisationService): String =
        `ctaRemoveFromCollection_delegate$lambda$1058`(s)

    @JvmStatic
    fun getS700DeviceCodeTitle2(s: LocalisationService): String =
        `s700DeviceCodeTitle_delegate$lambda$1966`(s)

    @JvmStatic
    fun getCashAdvanceApplicationStepTwoFormTitlesLastName2(s: LocalisationService): String =
        `cashAdvanceApplicationStepTwoFormTitlesLastName_delegate$lambda$1404`(s)

    @JvmStatic
    fun getCashAdvanceApplicationStepThreeTitle2(s: LocalisationService): String =
        `cashAdvanceApplicationStepThreeTitle_delegate$lambda$1409`(s)

    @JvmStatic
    fun getAppSecurityReset2FAScreenNotSure2FATitle(s: LocalisationService): String =
        `appSecurityReset2FAScreenNotSure2FATitle_delegate$lambda$645`(s)

    @JvmStatic
    fun getTeamsV2EditOptionsPaymentLinksTitle2(s: LocalisationService): String =
        `teamsV2EditOptionsPaymentLinksTitle_delegate$lambda$510`(s)

    @JvmStatic
    fun getCategoriesCreateCTA2(s: LocalisationService): String =
        `categoriesCreateCTA_delegate$lambda$882`(s)

    @JvmStatic
    fun getMissingReaderCTA(s: LocalisationService): String =
        `missingReaderCTA_delegate$lambda$353`(s)

    @JvmStatic
    fun getVatDisabledAlertBody2(s: LocalisationService): String =
        `vatDisabledAlertBody_delegate$lambda$65`(s)

    @JvmStatic
    fun getMoreOfflinePillMessage2(s: LocalisationService): String =
        `moreOfflinePillMessage_delegate$lambda$1201`(s)

    @JvmStatic
    fun getCashAdvanceAgreementCtaPrimary2(s: LocalisationService): String =
        `cashAdvanceAgreementCtaPrimary_delegate$lambda$1480`(s)

    @JvmStatic
    fun getCashAdvanceMerchantCardSignDocumentBody2(s: LocalisationService): String =
        `cashAdvanceMerchantCardSignDocumentBody_delegate$lambda$1534`(s)

    @JvmStatic
    fun getConfirmAmountAlertSecCTA2(s: LocalisationService): String =
        `confirmAmountAlertSecCTA_delegate$lambda$98`(s)

    @JvmStatic
    fun getRefundCompletedTitle2(s: LocalisationService): String =
        `refundCompletedTitle_delegate$lambda$355`(s)

    @JvmStatic
    fun getMagicLinkErrorTitle2(s: LocalisationService): String =
        `magicLinkErrorTitle_delegate$lambda$44`(s)

    @JvmStatic
    fun getRewardReferralSectionTitle2(s: LocalisationService): String =
        `rewardReferralSectionTitle_delegate$lambda$772`(s)

    @JvmStatic
    fun getMagicLinkTitle2(s: LocalisationService): String =
        `magicLinkTitle_delegate$lambda$39`(s)

    @JvmStatic
    fun getTeamsV2EditTypeStandardNew2(s: LocalisationService): String =
        `teamsV2EditTypeStandardNew_delegate$lambda$502`(s)

    @JvmStatic
    fun getProductsDeleteCtaNegative2(s: LocalisationService): String =
        `productsDeleteCtaNegative_delegate$lambda$894`(s)

    @JvmStatic
    fun getBusinessTypeBody2(s: LocalisationService): String =
        `businessTypeBody_delegate$lambda$2112`(s)

    @JvmStatic
    fun getSaleItemCountMultipleTitle(s: LocalisationService): String =
        `saleItemCountMultipleTitle_delegate$lambda$977`(s)

    @JvmStatic
    fun getAppSecurityScreenInfoSubtitle2(s: LocalisationService): String =
        `appSecurityScreenInfoSubtitle_delegate$lambda$603`(s)

    @JvmStatic
    fun getAllActivityTypeIncome2(s: LocalisationService): String =
        `allActivityTypeIncome_delegate$lambda$1092`(s)

    @JvmStatic
    fun getNoTransactionsTitle2(s: LocalisationService): String =
        `noTransactionsTitle_delegate$lambda$1114`(s)

    @JvmStatic
    fun getSplashScreenOneNewTitleText(s: LocalisationService): String =
        `splashScreenOneNewTitleText_delegate$lambda$691`(s)

    @JvmStatic
    fun getRefundReportTitle(s: LocalisationService): String =
        `refundReportTitle_delegate$lambda$1282`(s)

    @JvmStatic
    fun getCtaBack2(s: LocalisationService): String =
        `ctaBack_delegate$lambda$322`(s)

    @JvmStatic
    fun getSentToReaderTitle2(s: LocalisationService): String =
        `sentToReaderTitle_delegate$lambda$468`(s)

    @JvmStatic
    fun getFilterInfoBody(s: LocalisationService): String =
        `filterInfoBody_delegate$lambda$1251`(s)

    @JvmStatic
    fun getAppSecurityReset2FAScreenReset2FAHelp2(s: LocalisationService): String =
        `appSecurityReset2FAScreenReset2FAHelp_delegate$lambda$649`(s)

    @JvmStatic
    fun getFormTitleContactName2(s: LocalisationService): String =
        `formTitleContactName_delegate$lambda$163`(s)

    @JvmStatic
    fun getScheduleUpdatedDailyBody2(s: LocalisationService): String =
        `scheduleUpdatedDailyBody_delegate$lambda$2077`(s)

    @JvmStatic
    fun getTeamsV2ListSectionStandardAccount2(s: LocalisationService): String =
        `teamsV2ListSectionStandardAccount_delegate$lambda$538`(s)

    @JvmStatic
    fun getPaymentReaderConnected2(s: LocalisationService): String =
        `paymentReaderConnected_delegate$lambda$403`(s)

    @JvmStatic
    fun getBusinessSetupFieldVAT2(s: LocalisationService): String =
        `businessSetupFieldVAT_delegate$lambda$2123`(s)

    @JvmStatic
    fun getPinChangedAlertTitle(s: LocalisationService): String =
        `pinChangedAlertTitle_delegate$lambda$1850`(s)

    @JvmStatic
    fun getSalesReportTypeTitle2(s: LocalisationService): String =
        `salesReportTypeTitle_delegate$lambda$1227`(s)

    @JvmStatic
    fun getServerDownBody2(s: LocalisationService): String =
        `serverDownBody_delegate$lambda$723`(s)

    @JvmStatic
    fun getInfoDocsRequiredTitle(s: LocalisationService): String =
        `infoDocsRequiredTitle_delegate$lambda$235`(s)

    @JvmStatic
    fun getAttemptsRemainingTitle(s: LocalisationService): String =
        `attemptsRemainingTitle_delegate$lambda$571`(s)

    @JvmStatic
    fun getReferralsDisabledTitle2(s: LocalisationService): String =
        `referralsDisabledTitle_delegate$lambda$844`(s)

    @JvmStatic
    fun getFirmwareUpdateAnnTitle2(s: LocalisationService): String =
        `firmwareUpdateAnnTitle_delegate$lambda$1951`(s)

    @JvmStatic
    fun getSubActiveSinceTitle(s: LocalisationService): String =
        `subActiveSinceTitle_delegate$lambda$1608`(s)

    @JvmStatic
    fun getProfileDeleteAlertMessage2(s: LocalisationService): String =
        `profileDeleteAlertMessage_delegate$lambda$346`(s)

    @JvmStatic
    fun getSetupYourCardTitle2(s: LocalisationService): String =
        `setupYourCardTitle_delegate$lambda$1678`(s)

    @JvmStatic
    fun getPayoutStatusPaid2(s: LocalisationService): String =
        `payoutStatusPaid_delegate$lambda$205`(s)

    @JvmStatic
    fun getCashAdvancePayExtraRemaining(s: LocalisationService): String =
        `cashAdvancePayExtraRemaining_delegate$lambda$1500`(s)

    @JvmStatic
    fun getMyAccountManageSection2(s: LocalisationService): String =
        `myAccountManageSection_delegate$lambda$2043`(s)

    @JvmStatic
    fun getStopUsingCTAPrimary2(s: LocalisationService): String =
        `stopUsingCTAPrimary_delegate$lambda$1042`(s)

    @JvmStatic
    fun getCtaReceiptText2(s: LocalisationService): String =
        `ctaReceiptText_delegate$lambda$291`(s)

    @JvmStatic
    fun getRequiredRegistrationBody2(s: LocalisationService): String =
        `requiredRegistrationBody_delegate$lambda$1882`(s)

    @JvmStatic
    fun getSaleStatusClosedTitle2(s: LocalisationService): String =
        `saleStatusClosedTitle_delegate$lambda$978`(s)

    @JvmStatic
    fun getPmTerminalCtaUsa2(s: LocalisationService): String =
        `pmTerminalCtaUsa_delegate$lambda$1994`(s)

    @JvmStatic
    fun getS700IntroBody(s: LocalisationService): String =
        `s700IntroBody_delegate$lambda$1956`(s)

    @JvmStatic
    fun getVouchersSectionArchived2(s: LocalisationService): String =
        `vouchersSectionArchived_delegate$lambda$835`(s)

    @JvmStatic
    fun getCancelSubTitle(s: LocalisationService): String =
        `cancelSubTitle_delegate$lambda$1620`(s)

    @JvmStatic
    fun getConnectYourWisePadUpdatesBody2(s: LocalisationService): String =
        `connectYourWisePadUpdatesBody_delegate$lambda$1188`(s)

    /**
     * Unlike most accessors, this one takes no LocalisationService, because its initialiser takes
     * none. It can therefore be called before any service instance exists, and its text cannot
     * depend on one. Adding a parameter later would change the static signature that Java callers
     * link against.
     */
    @JvmStatic
    fun getCardReaderUpdatePopupBody2(): String =
        `cardReaderUpdatePopupBody_delegate$lambda$197`()

    @JvmStatic
    fun getCashAdvanceDetailsLeftToPay(s: LocalisationService): String =
        `cashAdvanceDetailsLeftToPay_delegate$lambda$1482`(s)

    @JvmStatic
    fun getSavingOverviewUsedTitle2(s: LocalisationService): String =
        `savingOverviewUsedTitle_delegate$lambda$1999`(s)

    @JvmStatic
    fun getProfileDeletedAlertMessage2(s: LocalisationService): String =
        `profileDeletedAlertMessage_delegate$lambda$350`(s)

    @JvmStatic
    fun getCtaNo2(s: LocalisationService): String =
        `ctaNo_delegate$lambda$311`(s)

    @JvmStatic
    fun getPaymentTippingTitle(s: LocalisationService): String =
        `paymentTippingTitle_delegate$lambda$411`(s)

    @JvmStatic
    fun getRemainingBalanceTitle2(s: LocalisationService): String =
        `remainingBalanceTitle_delegate$lambda$1552`(s)

    @JvmStatic
    fun getSubSummaryTitle2(s: LocalisationService): String =
        `subSummaryTitle_delegate$lambda$1593`(s)

    @JvmStatic
    fun getLinkResentTitle(s: LocalisationService): String =
        `linkResentTitle_delegate$lambda$489`(s)

    @JvmStatic
    fun getTippingOptionTwo(s: LocalisationService): String =
        `tippingOptionTwo_delegate$lambda$712`(s)

    @JvmStatic
    fun getSaleDescriptionHint2(s: LocalisationService): String =
        `saleDescriptionHint_delegate$lambda$126`(s)

    @JvmStatic
    fun getCashAdvanceDetailsTitle(s: LocalisationService): String =
        `cashAdvanceDetailsTitle_delegate$lambda$1481`(s)

    @JvmStatic
    fun getMyAccountIntroBody2(s: LocalisationService): String =
        `myAccountIntroBody_delegate$lambda$2048`(s)

    @JvmStatic
    fun getCashAdvancePrequalifiedPillTitle2(s: LocalisationService): String =
        `cashAdvancePrequalifiedPillTitle_delegate$lambda$1380`(s)

    @JvmStatic
    fun getPinIntroCTAPrimary(s: LocalisationService): String =
        `pinIntroCTAPrimary_delegate$lambda$1665`(s)

    @JvmStatic
    fun getAppSecurityScreenStepOneBody2(s: LocalisationService): String =
        `appSecurityScreenStepOneBody_delegate$lambda$610`(s)

    @JvmStatic
    fun getPmReaderTitle(s: LocalisationService): String =
        `pmReaderTitle_delegate$lambda$1985`(s)

    @JvmStatic
    fun getAppSecurityTwoFAScreenNoAccess2(s: LocalisationService): String =
        `appSecurityTwoFAScreenNoAccess_delegate$lambda$621`(s)

    @JvmStatic
    fun getAccountTypeUpgradedSecCTA2(s: LocalisationService): String =
        `accountTypeUpgradedSecCTA_delegate$lambda$2181`(s)

    @JvmStatic
    fun getCtaViewSalesForPeriod(s: LocalisationService): String =
        `ctaViewSalesForPeriod_delegate$lambda$1023`(s)

    @JvmStatic
    fun getDashDeleteAccount2(s: LocalisationService): String =
        `dashDeleteAccount_delegate$lambda$115`(s)

    @JvmStatic
    fun getAppSecurityRecoveryScreenStoredSafely2(s: LocalisationService): String =
        `appSecurityRecoveryScreenStoredSafely_delegate$lambda$627`(s)

    @JvmStatic
    fun getCardVerificationInfoMessage2(s: LocalisationService): String =
        `cardVerificationInfoMessage_delegate$lambda$1827`(s)

    @JvmStatic
    fun getPersonaliseSybevexTitle2(s: LocalisationService): String =
        `personaliseSybevexTitle_delegate$lambda$1892`(s)

    @JvmStatic
    fun getPaymentSuccessGetInstant(s: LocalisationService): String =
        `paymentSuccessGetInstant_delegate$lambda$465`(s)

    @JvmStatic
    fun getCashAdvanceMerchantCardOffersAvailableBody2(s: LocalisationService): String =
        `cashAdvanceMerchantCardOffersAvailableBody_delegate$lambda$1528`(s)

    @JvmStatic
    fun getLineLastFour2(s: LocalisationService): String =
        `lineLastFour_delegate$lambda$367`(s)

    @JvmStatic
    fun getPrinterSupportBody(s: LocalisationService): String =
        `printerSupportBody_delegate$lambda$680`(s)

    @JvmStatic
    fun getViewOriginalTransaction(s: LocalisationService): String =
        `viewOriginalTransaction_delegate$lambda$135`(s)

    @JvmStatic
    fun getAppSecuritySetupPasscodeScreenTitle2(s: LocalisationService): String =
        `appSecuritySetupPasscodeScreenTitle_delegate$lambda$630`(s)

    @JvmStatic
    fun getOfflineConnectAlertTitle(s: LocalisationService): String =
        `offlineConnectAlertTitle_delegate$lambda$93`(s)

    @JvmStatic
    fun getTagsEditTitle(s: LocalisationService): String =
        `tagsEditTitle_delegate$lambda$1846`(s)

    @JvmStatic
    fun getDebitCardFormAccountType2(s: LocalisationService): String =
        `debitCardFormAccountType_delegate$lambda$337`(s)

    @JvmStatic
    fun getPaymentUseDeviceTitle(s: LocalisationService): String =
        `paymentUseDeviceTitle_delegate$lambda$398`(s)

    @JvmStatic
    fun getStripeStatusMoreDocsHelperBody2(s: LocalisationService): String =
        `stripeStatusMoreDocsHelperBody_delegate$lambda$1916`(s)

    @JvmStatic
    fun getRewardsOffersAffiliateSectionTnC2(s: LocalisationService): String =
        `rewardsOffersAffiliateSectionTnC_delegate$lambda$794`(s)

    @JvmStatic
    fun getUnlockTitle(s: LocalisationService): String =
        `unlockTitle_delegate$lambda$575`(s)

    @JvmStatic
    fun getCashAdvanceProgressInProgressBody2(s: LocalisationService): String =
        `cashAdvanceProgressInProgressBody_delegate$lambda$1436`(s)

    @JvmStatic
    fun getReceiptAddressDisabledInfoBody2(s: LocalisationService): String =
        `receiptAddressDisabledInfoBody_delegate$lambda$450`(s)

    @JvmStatic
    fun getAddAccountSelectorBank2(s: LocalisationService): String =
        `addAccountSelectorBank_delegate$lambda$271`(s)

    @JvmStatic
    fun getProductVariationOptionsTitle2(s: LocalisationService): String =
        `productVariationOptionsTitle_delegate$lambda$876`(s)

    @JvmStatic
    fun getCurrentlyActiveTitle2(s: LocalisationService): String =
        `currentlyActiveTitle_delegate$lambda$1632`(s)

    @JvmStatic
    fun getPurchaseEquipmentTitle(s: LocalisationService): String =
        `purchaseEquipmentTitle_delegate$lambda$1175`(s)

    @JvmStatic
    fun getInfoBankTitle2(s: LocalisationService): String =
        `infoBankTitle_delegate$lambda$223`(s)

    /**
     * This has the same no-argument shape as getCardReaderUpdatePopupBody2, because its
     * initialiser also needs no service. Any change to how initialisers receive the service has to
     * treat these two accessors separately from the rest.
     */
    @JvmStatic
    fun getSubPaymentFailedTitle2(): String =
        `subPaymentFailedTitle_delegate$lambda$1616`()

    @JvmStatic
    fun getConfigBranding2(s: LocalisationService): String =
        `configBranding_delegate$lambda$46`(s)

    @JvmStatic
    fun getCtaCancel2(s: LocalisationService): String =
        `ctaCancel_delegate$lambda$304`(s)

    @JvmStatic
    fun getBluetoothPermissionBody2(s: LocalisationService): String =
        `bluetoothPermissionBody_delegate$lambda$1165`(s)

    /**
     * A new string needs both its initialiser and a matching accessor in this block. Type checking
     * confirms only that the initialiser accepts s (or nothing) and returns the declared type. It
     * does not confirm that the accessor name corresponds to the initialiser it calls, so a
     * mismatched pairing compiles and returns the wrong text.
     */
    @JvmStatic
    fun getRegisterTitle2(s: LocalisationService): String =
        `registerTitle_delegate$lambda$142`(s)

    }
}
