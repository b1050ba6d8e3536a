package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    // Static accessors that run the lazy initializers of the localised values.
    companion object {

        @JvmStatic
        fun cardFrozenSubtitleDelegate(service: LocalisationService): String =
            `cardFrozenSubtitle_delegate$lambda$1772`(service)

        @JvmStatic
        fun accountTypeUpsellMyAccountPremiumTitleDelegate(service: LocalisationService): String =
            `accountTypeUpsellMyAccountPremiumTitle_delegate$lambda$2176`(service)

        @JvmStatic
        fun reportNumTransactionsSingleDelegate(service: LocalisationService): String =
            `reportNumTransactionsSingle_delegate$lambda$657`(service)

        @JvmStatic
        fun essentialAccountSuccessMessageDelegate(service: LocalisationService): String =
            `essentialAccountSuccessMessage_delegate$lambda$2165`(service)

        @JvmStatic
        fun configTaxTypeEditInfoDelegate(service: LocalisationService): String =
            `configTaxTypeEditInfo_delegate$lambda$54`(service)

        @JvmStatic
        fun tenderReportTitleDelegate(service: LocalisationService): String =
            `tenderReportTitle_delegate$lambda$1634`(service)

        @JvmStatic
        fun yourSalesReportTitleDelegate(service: LocalisationService): String =
            `yourSalesReportTitle_delegate$lambda$1256`(service)

        @JvmStatic
        fun payoutETARegularBodyDelegate(service: LocalisationService): String =
            `payoutETARegularBody_delegate$lambda$2109`(service)

        @JvmStatic
        fun onboardingVideoVerificationHelperTitleDelegate(service: LocalisationService): String =
            `onboardingVideoVerificationHelperTitle_delegate$lambda$1918`(service)

        @JvmStatic
        fun teamsV2EditOptionsAccessToReportsBodyDelegate(service: LocalisationService): String =
            `teamsV2EditOptionsAccessToReportsBody_delegate$lambda$521`(service)

        @JvmStatic
        fun teamsV2MemberDeleteNowDelegate(service: LocalisationService): String =
            `teamsV2MemberDeleteNow_delegate$lambda$505`(service)

        @JvmStatic
        fun cashAdvanceDetailsPaidOffDelegate(service: LocalisationService): String =
            `cashAdvanceDetailsPaidOff_delegate$lambda$1487`(service)

        @JvmStatic
        fun advanceLineFeeAppliedDelegate(service: LocalisationService): String =
            `advanceLineFeeApplied_delegate$lambda$1369`(service)

        @JvmStatic
        fun requiredBusinessSetupDoneBodyDelegate(service: LocalisationService): String =
            `requiredBusinessSetupDoneBody_delegate$lambda$1891`(service)

        @JvmStatic
        fun subsStatusDeactivatedDelegate(service: LocalisationService): String =
            `subsStatusDeactivated_delegate$lambda$1569`(service)

        @JvmStatic
        fun cashAdvanceLineItemsDateApprovedDelegate(service: LocalisationService): String =
            `cashAdvanceLineItemsDateApproved_delegate$lambda$1509`(service)

        @JvmStatic
        fun payoutStatusFailedDelegate(service: LocalisationService): String =
            `payoutStatusFailed_delegate$lambda$212`(service)

        @JvmStatic
        fun termsAndPrivacyPolicyTitleDelegate(service: LocalisationService): String =
            `termsAndPrivacyPolicyTitle_delegate$lambda$150`(service)

        @JvmStatic
        fun homeHideBalanceDelegate(service: LocalisationService): String =
            `homeHideBalance_delegate$lambda$1120`(service)

        @JvmStatic
        fun accountTypesCTAMoreInfoDelegate(service: LocalisationService): String =
            `accountTypesCTAMoreInfo_delegate$lambda$2134`(service)

        @JvmStatic
        fun cashAdvanceUploadStatementDelegate(service: LocalisationService): String =
            `cashAdvanceUploadStatement_delegate$lambda$1539`(service)

        @JvmStatic
        fun paymentTapToPayHighlightDelegate(service: LocalisationService): String =
            `paymentTapToPayHighlight_delegate$lambda$410`(service)

        @JvmStatic
        fun paymentChangeAlertTitleDelegate(service: LocalisationService): String =
            `paymentChangeAlertTitle_delegate$lambda$455`(service)

        @JvmStatic
        fun sybevexRewardChallengesPlaceholderTitleDelegate(service: LocalisationService): String =
            `sybevexRewardChallengesPlaceholderTitle_delegate$lambda$1922`(service)

        @JvmStatic
        fun homeTilePaymentsDelegate(service: LocalisationService): String =
            `homeTilePayments_delegate$lambda$727`(service)

        @JvmStatic
        fun headerAddToGridTitleDelegate(service: LocalisationService): String =
            `headerAddToGridTitle_delegate$lambda$1082`(service)

        @JvmStatic
        fun cashAdvanceApplicationStepOneBodyDelegate(service: LocalisationService): String =
            `cashAdvanceApplicationStepOneBody_delegate$lambda$1389`(service)

        @JvmStatic
        fun connectYourWisePadUpdatesTitleDelegate(service: LocalisationService): String =
            `connectYourWisePadUpdatesTitle_delegate$lambda$1186`(service)

        @JvmStatic
        fun cashAdvanceProgressTitleDelegate(service: LocalisationService): String =
            `cashAdvanceProgressTitle_delegate$lambda$1428`(service)

        @JvmStatic
        fun paymentReceivedSubtitleDelegate(service: LocalisationService): String =
            `paymentReceivedSubtitle_delegate$lambda$459`(service)

        @JvmStatic
        fun reportCashDelegate(service: LocalisationService): String =
            `reportCash_delegate$lambda$656`(service)

        @JvmStatic
        fun cardsMainExpenseAttachReceiptSubtitleFileDelegate(service: LocalisationService): String =
            `cardsMainExpenseAttachReceiptSubtitleFile_delegate$lambda$1717`(service)

        @JvmStatic
        fun stockItemReportTitleDelegate(service: LocalisationService): String =
            `stockItemReportTitle_delegate$lambda$1293`(service)

        @JvmStatic
        fun recentTransactionsTitleDelegate(service: LocalisationService): String =
            `recentTransactionsTitle_delegate$lambda$1088`(service)

        @JvmStatic
        fun cardPaymentVoidedAtTitleDelegate(service: LocalisationService): String =
            `cardPaymentVoidedAtTitle_delegate$lambda$1802`(service)

        @JvmStatic
        fun receiptItemConfirmedDelegate(service: LocalisationService): String =
            `receiptItemConfirmed_delegate$lambda$670`(service)

        @JvmStatic
        fun offlineConnectAlertMessageDelegate(service: LocalisationService): String =
            `offlineConnectAlertMessage_delegate$lambda$94`(service)

        @JvmStatic
        fun referralStatusCompletedDelegate(service: LocalisationService): String =
            `referralStatusCompleted_delegate$lambda$752`(service)

        @JvmStatic
        fun accountUpgradeNotInstantAlertPriCTADelegate(service: LocalisationService): String =
            `accountUpgradeNotInstantAlertPriCTA_delegate$lambda$260`(service)

        @JvmStatic
        fun cardsMainSettingsItemExpenseManagementTitleDelegate(service: LocalisationService): String =
            `cardsMainSettingsItemExpenseManagementTitle_delegate$lambda$1714`(service)

        /**
         * This is the only accessor that returns Any, not String. Callers get no typed result and
         * must cast to whatever the target actually yields. Passing it where a String is expected
         * needs an explicit conversion, and changing this return type to String would not compile
         * unless the target's own result is a String.
         */
        @JvmStatic
        fun businessTypeStringsDelegate(service: LocalisationService): Any =
            `businessTypeStrings_delegate$lambda$2113`(service)

        @JvmStatic
        fun personalisePaymentTitleDelegate(service: LocalisationService): String =
            `personalisePaymentTitle_delegate$lambda$1894`(service)

        @JvmStatic
        fun teamsAcceptInviteBodyDelegate(service: LocalisationService): String =
            `teamsAcceptInviteBody_delegate$lambda$541`(service)

        @JvmStatic
        fun onboardingStripeLoadingCtaDelegate(service: LocalisationService): String =
            `onboardingStripeLoadingCta_delegate$lambda$1912`(service)

        @JvmStatic
        fun subsEmptyCTADelegate(service: LocalisationService): String =
            `subsEmptyCTA_delegate$lambda$1629`(service)

        @JvmStatic
        fun gridMenuYourGridDelegate(service: LocalisationService): String =
            `gridMenuYourGrid_delegate$lambda$1068`(service)

        @JvmStatic
        fun firmwareUpdateAnnBodyDelegate(service: LocalisationService): String =
            `firmwareUpdateAnnBody_delegate$lambda$1952`(service)

        @JvmStatic
        fun moreOfflinePillTitleDelegate(service: LocalisationService): String =
            `moreOfflinePillTitle_delegate$lambda$1200`(service)

        @JvmStatic
        fun refundAlertCTADelegate(service: LocalisationService): String =
            `refundAlertCTA_delegate$lambda$856`(service)

        @JvmStatic
        fun lineDiscountsDelegate(service: LocalisationService): String =
            `lineDiscounts_delegate$lambda$383`(service)

        @JvmStatic
        fun orderS700LoyaltyFooterDelegate(service: LocalisationService): String =
            `orderS700LoyaltyFooter_delegate$lambda$2197`(service)

        @JvmStatic
        fun appSecurityUnlockWithFingerPrintDelegate(service: LocalisationService): String =
            `appSecurityUnlockWithFingerPrint_delegate$lambda$599`(service)

        @JvmStatic
        fun productsAddColourTitleDelegate(service: LocalisationService): String =
            `productsAddColourTitle_delegate$lambda$896`(service)

        @JvmStatic
        fun productEditTitleDelegate(service: LocalisationService): String =
            `productEditTitle_delegate$lambda$861`(service)

        @JvmStatic
        fun cardTransactionsEmptyTitleDelegate(service: LocalisationService): String =
            `cardTransactionsEmptyTitle_delegate$lambda$1788`(service)

        @JvmStatic
        fun onboardingStripeHelperBodyDelegate(service: LocalisationService): String =
            `onboardingStripeHelperBody_delegate$lambda$1911`(service)

        @JvmStatic
        fun instantSupportedTooltipCTADelegate(service: LocalisationService): String =
            `instantSupportedTooltipCTA_delegate$lambda$276`(service)

        @JvmStatic
        fun savingsUpsellTitleDelegate(service: LocalisationService): String =
            `savingsUpsellTitle_delegate$lambda$2012`(service)

        @JvmStatic
        fun dashReferFriendDelegate(service: LocalisationService): String =
            `dashReferFriend_delegate$lambda$120`(service)

        @JvmStatic
        fun headerEditCollectionNameDelegate(service: LocalisationService): String =
            `headerEditCollectionName_delegate$lambda$1079`(service)

        @JvmStatic
        fun accountTypePremiumUpsellBodyDelegate(service: LocalisationService): String =
            `accountTypePremiumUpsellBody_delegate$lambda$2173`(service)

        @JvmStatic
        fun savingOverviewSavedTitleDelegate(service: LocalisationService): String =
            `savingOverviewSavedTitle_delegate$lambda$2000`(service)

        @JvmStatic
        fun replacingCardMessageDelegate(service: LocalisationService): String =
            `replacingCardMessage_delegate$lambda$1784`(service)

        @JvmStatic
        fun receiptSetupSwitchSectionTitleDelegate(service: LocalisationService): String =
            `receiptSetupSwitchSectionTitle_delegate$lambda$437`(service)

        @JvmStatic
        fun cashAdvanceApplicationStepTwoFormTitlesNumberDelegate(service: LocalisationService): String =
            `cashAdvanceApplicationStepTwoFormTitlesNumber_delegate$lambda$1407`(service)

        @JvmStatic
        fun posFormTaxesTitleDelegate(service: LocalisationService): String =
            `posFormTaxesTitle_delegate$lambda$937`(service)

        @JvmStatic
        fun homePausePayoutsDelegate(service: LocalisationService): String =
            `homePausePayouts_delegate$lambda$1123`(service)

        @JvmStatic
        fun rewardClaimedAlertTitleDelegate(service: LocalisationService): String =
            `rewardClaimedAlertTitle_delegate$lambda$1929`(service)

        @JvmStatic
        fun ctaSmartOtherDelegate(service: LocalisationService): String =
            `ctaSmartOther_delegate$lambda$1039`(service)

        @JvmStatic
        fun rewardsOffersTransactionPillCtaDelegate(service: LocalisationService): String =
            `rewardsOffersTransactionPillCta_delegate$lambda$823`(service)

        /**
         * The result is handed back as a plain String. The shown code does no parsing or format
         * check on it, so any use that needs a particular format must check it where it is used.
         */
        @JvmStatic
        fun urlConnectingYourTerminalDelegate(service: LocalisationService): String =
            `urlConnectingYourTerminal_delegate$lambda$8`(service)

        @JvmStatic
        fun exclusiveTagDelegate(service: LocalisationService): String =
            `exclusiveTag_delegate$lambda$130`(service)

        @JvmStatic
        fun onBoardingRewardCTADelegate(service: LocalisationService): String =
            `onBoardingRewardCTA_delegate$lambda$1908`(service)

        @JvmStatic
        fun accountDeleteAlertCTADelegate(service: LocalisationService): String =
            `accountDeleteAlertCTA_delegate$lambda$253`(service)

        @JvmStatic
        fun socialRegisterInfoDelegate(service: LocalisationService): String =
            `socialRegisterInfo_delegate$lambda$148`(service)

        @JvmStatic
        fun blockScreenReviewEmailDelegate(service: LocalisationService): String =
            `blockScreenReviewEmail_delegate$lambda$1143`(service)

        @JvmStatic
        fun editFilterDelegate(service: LocalisationService): String =
            `editFilter_delegate$lambda$1230`(service)

        @JvmStatic
        fun notAvailableAlertBodyDelegate(service: LocalisationService): String =
            `notAvailableAlertBody_delegate$lambda$1659`(service)

        @JvmStatic
        fun refundAmountTitleDelegate(service: LocalisationService): String =
            `refundAmountTitle_delegate$lambda$1285`(service)

        @JvmStatic
        fun launchRegisterDelegate(service: LocalisationService): String =
            `launchRegister_delegate$lambda$184`(service)

        @JvmStatic
        fun accountTypeUpsellMyAccountBodyDelegate(service: LocalisationService): String =
            `accountTypeUpsellMyAccountBody_delegate$lambda$2177`(service)

        @JvmStatic
        fun clearAppliedLinkFilterDelegate(service: LocalisationService): String =
            `clearAppliedLinkFilter_delegate$lambda$1310`(service)

        @JvmStatic
        fun alertDeactivateTitleDelegate(service: LocalisationService): String =
            `alertDeactivateTitle_delegate$lambda$1339`(service)

        @JvmStatic
        fun s700IntroTitleDelegate(service: LocalisationService): String =
            `s700IntroTitle_delegate$lambda$1955`(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackCtaDelegate(service: LocalisationService): String =
            `cashAdvanceOffersReceivedStepOnePaybackCta_delegate$lambda$1472`(service)

        @JvmStatic
        fun sybevexRewardsCheckReferralsDelegate(service: LocalisationService): String =
            `sybevexRewardsCheckReferrals_delegate$lambda$1924`(service)

        @JvmStatic
        fun removeTaxAlertCtaDelegate(service: LocalisationService): String =
            `removeTaxAlertCta_delegate$lambda$1281`(service)

        @JvmStatic
        fun folderDeleteAlertBodyDelegate(service: LocalisationService): String =
            `folderDeleteAlertBody_delegate$lambda$1064`(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackBodyDelegate(service: LocalisationService): String =
            `cashAdvanceOffersReceivedStepOnePaybackBody_delegate$lambda$1470`(service)

        @JvmStatic
        fun feeDetailTotalFeesDelegate(service: LocalisationService): String =
            `feeDetailTotalFees_delegate$lambda$1213`(service)

        @JvmStatic
        fun tapToPayTermsTermsTextDelegate(service: LocalisationService): String =
            `tapToPayTermsTermsText_delegate$lambda$72`(service)

        @JvmStatic
        fun cashAdvanceApplicationCreditCheckInfoDelegate(service: LocalisationService): String =
            `cashAdvanceApplicationCreditCheckInfo_delegate$lambda$1386`(service)

        @JvmStatic
        fun productFiltersNoTagsSelectedDelegate(service: LocalisationService): String =
            `productFiltersNoTagsSelected_delegate$lambda$888`(service)

        @JvmStatic
        fun formEnterTitleDelegate(service: LocalisationService): String =
            `formEnterTitle_delegate$lambda$174`(service)

        @JvmStatic
        fun rewardsOffersPillBodyHighlightDelegate(service: LocalisationService): String =
            `rewardsOffersPillBodyHighlight_delegate$lambda$790`(service)

        @JvmStatic
        fun referralsInviteCtaDelegate(service: LocalisationService): String =
            `referralsInviteCta_delegate$lambda$770`(service)

        @JvmStatic
        fun addAccountUSTitleDelegate(service: LocalisationService): String =
            `addAccountUSTitle_delegate$lambda$270`(service)

        @JvmStatic
        fun tapToPayTermsScreenBodyExistingUserDelegate(service: LocalisationService): String =
            `tapToPayTermsScreenBodyExistingUser_delegate$lambda$71`(service)

        @JvmStatic
        fun voucherPartPayWithBalanceCTADelegate(service: LocalisationService): String =
            `voucherPartPayWithBalanceCTA_delegate$lambda$831`(service)

        @JvmStatic
        fun lineTotalPayoutDelegate(service: LocalisationService): String =
            `lineTotalPayout_delegate$lambda$217`(service)

        @JvmStatic
        fun cashAdvancePrequalifiedAlertBodyDelegate(service: LocalisationService): String =
            `cashAdvancePrequalifiedAlertBody_delegate$lambda$1383`(service)

        @JvmStatic
        fun pinOptionSetupCodeDelegate(service: LocalisationService): String =
            `pinOptionSetupCode_delegate$lambda$1668`(service)

        @JvmStatic
        fun teamsV2EditOptionsPaymentSubscriptionBodyDelegate(service: LocalisationService): String =
            `teamsV2EditOptionsPaymentSubscriptionBody_delegate$lambda$513`(service)

        @JvmStatic
        fun productEditTagsPlaceholderDelegate(service: LocalisationService): String =
            `productEditTagsPlaceholder_delegate$lambda$867`(service)

        @JvmStatic
        fun businessSetupFieldNumberDelegate(service: LocalisationService): String =
            `businessSetupFieldNumber_delegate$lambda$2127`(service)

        @JvmStatic
        fun blockScreenAccountSuspendedBodyDelegate(service: LocalisationService): String =
            `blockScreenAccountSuspendedBody_delegate$lambda$1141`(service)

        @JvmStatic
        fun ctaSaveDelegate(service: LocalisationService): String =
            `ctaSave_delegate$lambda$306`(service)

        @JvmStatic
        fun infoProductsCTADelegate(service: LocalisationService): String =
            `infoProductsCTA_delegate$lambda$230`(service)

        @JvmStatic
        fun ctaViewSummaryForPeriodDelegate(service: LocalisationService): String =
            `ctaViewSummaryForPeriod_delegate$lambda$1021`(service)

        @JvmStatic
        fun payoutToBankTitleDelegate(service: LocalisationService): String =
            `payoutToBankTitle_delegate$lambda$208`(service)

        @JvmStatic
        fun subDataCollectionTitleDelegate(service: LocalisationService): String =
            `subDataCollectionTitle_delegate$lambda$1592`(service)

        @JvmStatic
        fun replaceCardStolenSubtitleDelegate(service: LocalisationService): String =
            `replaceCardStolenSubtitle_delegate$lambda$1839`(service)

        @JvmStatic
        fun linkDeactivatedTitleDelegate(service: LocalisationService): String =
            `linkDeactivatedTitle_delegate$lambda$1331`(service)

        @JvmStatic
        fun infoDocsRequiredBodyDelegate(service: LocalisationService): String =
            `infoDocsRequiredBody_delegate$lambda$236`(service)

        @JvmStatic
        fun externalAccountTitleDefaultDelegate(service: LocalisationService): String =
            `externalAccountTitleDefault_delegate$lambda$244`(service)

        @JvmStatic
        fun createSubListCTADelegate(service: LocalisationService): String =
            `createSubListCTA_delegate$lambda$1574`(service)

        @JvmStatic
        fun activateCardNotificationTitleDelegate(service: LocalisationService): String =
            `activateCardNotificationTitle_delegate$lambda$1776`(service)

        @JvmStatic
        fun refundOverviewTitleDelegate(service: LocalisationService): String =
            `refundOverviewTitle_delegate$lambda$1283`(service)

        @JvmStatic
        fun savingStartedTitleDelegate(service: LocalisationService): String =
            `savingStartedTitle_delegate$lambda$2002`(service)

        @JvmStatic
        fun paymentReaderNotConnectedDelegate(service: LocalisationService): String =
            `paymentReaderNotConnected_delegate$lambda$404`(service)

        @JvmStatic
        fun postageShippingInfoDelegate(service: LocalisationService): String =
            `postageShippingInfo_delegate$lambda$848`(service)

        @JvmStatic
        fun homeResumePayoutsDelegate(service: LocalisationService): String =
            `homeResumePayouts_delegate$lambda$1124`(service)

        @JvmStatic
        fun homeTileCardsDelegate(service: LocalisationService): String =
            `homeTileCards_delegate$lambda$734`(service)

        /**
         * This is the same as the other accessors whose names start with url. The String is
         * returned as it comes, with no check in this class.
         */
        @JvmStatic
        fun urlCashAdvanceFAQDelegate(service: LocalisationService): String =
            `urlCashAdvanceFAQ_delegate$lambda$21`(service)

        @JvmStatic
        fun stopUsingAlertBodyDelegate(service: LocalisationService): String =
            `stopUsingAlertBody_delegate$lambda$1041`(service)

        @JvmStatic
        fun feesBreakdownScheduleRowsAutomaticPayoutDelegate(service: LocalisationService): String =
            `feesBreakdownScheduleRowsAutomaticPayout_delegate$lambda$1206`(service)

        @JvmStatic
        fun paymentMethodsSmallPrintDelegate(service: LocalisationService): String =
            `paymentMethodsSmallPrint_delegate$lambda$1976`(service)

        @JvmStatic
        fun productsDeleteCtaBodyDelegate(service: LocalisationService): String =
            `productsDeleteCtaBody_delegate$lambda$893`(service)

        @JvmStatic
        fun methodBluetoothDelegate(service: LocalisationService): String =
            `methodBluetooth_delegate$lambda$1559`(service)

        @JvmStatic
        fun orderS700LoyaltyFooterHighlightDelegate(service: LocalisationService): String =
            `orderS700LoyaltyFooterHighlight_delegate$lambda$2198`(service)

        @JvmStatic
        fun receiptAddressDisabledInfoTitleDelegate(service: LocalisationService): String =
            `receiptAddressDisabledInfoTitle_delegate$lambda$449`(service)

        @JvmStatic
        fun savingsHomeNoValueTitleDelegate(service: LocalisationService): String =
            `savingsHomeNoValueTitle_delegate$lambda$2029`(service)

        @JvmStatic
        fun selectAmountTitleDelegate(service: LocalisationService): String =
            `selectAmountTitle_delegate$lambda$1546`(service)

        @JvmStatic
        fun connectViaOpenBankingTitleDelegate(service: LocalisationService): String =
            `connectViaOpenBankingTitle_delegate$lambda$248`(service)

        @JvmStatic
        fun setupPinTitleDelegate(service: LocalisationService): String =
            `setupPinTitle_delegate$lambda$1683`(service)

        @JvmStatic
        fun cashAdvanceApplicationStepFourBodyDelegate(service: LocalisationService): String =
            `cashAdvanceApplicationStepFourBody_delegate$lambda$1412`(service)

        @JvmStatic
        fun cashAdvancePayExtraFullBodyDelegate(service: LocalisationService): String =
            `cashAdvancePayExtraFullBody_delegate$lambda$1504`(service)

        @JvmStatic
        fun schedulePayoutsTitleDelegate(service: LocalisationService): String =
            `schedulePayoutsTitle_delegate$lambda$2045`(service)

        @JvmStatic
        fun cancelledSubsTitleDelegate(service: LocalisationService): String =
            `cancelledSubsTitle_delegate$lambda$1633`(service)

        @JvmStatic
        fun receiptNameTitleDelegate(service: LocalisationService): String =
            `receiptNameTitle_delegate$lambda$429`(service)

        @JvmStatic
        fun rewardsOffersGiftCardSelectedVoucherTitleDelegate(service: LocalisationService): String =
            `rewardsOffersGiftCardSelectedVoucherTitle_delegate$lambda$811`(service)

        @JvmStatic
        fun debitCardFormExpiryDelegate(service: LocalisationService): String =
            `debitCardFormExpiry_delegate$lambda$335`(service)

        @JvmStatic
        fun terminalPendingShipmentBodyDelegate(service: LocalisationService): String =
            `terminalPendingShipmentBody_delegate$lambda$486`(service)

        @JvmStatic
        fun pinOptionShowPinDelegate(service: LocalisationService): String =
            `pinOptionShowPin_delegate$lambda$1670`(service)

        @JvmStatic
        fun rewardsOffersAffiliateSingleUseTitleDelegate(service: LocalisationService): String =
            `rewardsOffersAffiliateSingleUseTitle_delegate$lambda$797`(service)

        @JvmStatic
        fun welcomeToSavingsPriCTADelegate(service: LocalisationService): String =
            `welcomeToSavingsPriCTA_delegate$lambda$2035`(service)

        @JvmStatic
        fun appSecurityRecoveryScreenInfoSubtitleDelegate(service: LocalisationService): String =
            `appSecurityRecoveryScreenInfoSubtitle_delegate$lambda$624`(service)

        @JvmStatic
        fun sendReceiptScreenCtaDelegate(service: LocalisationService): String =
            `sendReceiptScreenCta_delegate$lambda$286`(service)

        @JvmStatic
        fun saleCompleteBodyDelegate(service: LocalisationService): String =
            `saleCompleteBody_delegate$lambda$1222`(service)

        @JvmStatic
        fun accountSetupCompletePillTitleDelegate(service: LocalisationService): String =
            `accountSetupCompletePillTitle_delegate$lambda$1877`(service)

        @JvmStatic
        fun withdrawalSubtitleDelegate(service: LocalisationService): String =
            `withdrawalSubtitle_delegate$lambda$1111`(service)

        @JvmStatic
        fun s700DeviceNameTitleDelegate(service: LocalisationService): String =
            `s700DeviceNameTitle_delegate$lambda$1965`(service)

        @JvmStatic
        fun welcomeToSavingsBodyDelegate(service: LocalisationService): String =
            `welcomeToSavingsBody_delegate$lambda$2034`(service)

        @JvmStatic
        fun thursdayTitleDelegate(service: LocalisationService): String =
            `thursdayTitle_delegate$lambda$2095`(service)

        @JvmStatic
        fun cashAdvancePayExtraFullTitleDelegate(service: LocalisationService): String =
            `cashAdvancePayExtraFullTitle_delegate$lambda$1503`(service)

        @JvmStatic
        fun cardSetUpCTADelegate(service: LocalisationService): String =
            `cardSetUpCTA_delegate$lambda$1815`(service)

        @JvmStatic
        fun posAddCTADelegate(service: LocalisationService): String =
            `posAddCTA_delegate$lambda$946`(service)

        @JvmStatic
        fun firstReaderTncTitleDelegate(service: LocalisationService): String =
            `firstReaderTncTitle_delegate$lambda$280`(service)

        @JvmStatic
        fun receiptAddressDisabledBodyDelegate(service: LocalisationService): String =
            `receiptAddressDisabledBody_delegate$lambda$452`(service)

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalTitleDelegate(service: LocalisationService): String =
            `cardsInfoPanelFirstPhysicalTitle_delegate$lambda$1727`(service)

        @JvmStatic
        fun homeAnnouncementsSeeAllDelegate(service: LocalisationService): String =
            `homeAnnouncementsSeeAll_delegate$lambda$1934`(service)

        @JvmStatic
        fun reportSummaryTitleDelegate(service: LocalisationService): String =
            `reportSummaryTitle_delegate$lambda$1242`(service)

        @JvmStatic
        fun readerCTADisconnectDelegate(service: LocalisationService): String =
            `readerCTADisconnect_delegate$lambda$422`(service)

        /**
         * This is the same as the other url-named accessors. Nothing here checks the returned
         * String.
         */
        @JvmStatic
        fun urlMdSybevexCardsTermsDelegate(service: LocalisationService): String =
            `urlMdSybevexCardsTerms_delegate$lambda$31`(service)

        /**
         * The name says "Format", but this accessor only returns the String. Any argument filling
         * happens at the call site, not here.
         */
        @JvmStatic
        fun allActivityFormatAuthorizationTimeDelegate(service: LocalisationService): String =
            `allActivityFormatAuthorizationTime_delegate$lambda$1096`(service)

        @JvmStatic
        fun linkListResendOptionDelegate(service: LocalisationService): String =
            `linkListResendOption_delegate$lambda$1314`(service)

        @JvmStatic
        fun activateCardSecCTADelegate(service: LocalisationService): String =
            `activateCardSecCTA_delegate$lambda$1751`(service)

        @JvmStatic
        fun shopDownloadFailedAlertCTADelegate(service: LocalisationService): String =
            `shopDownloadFailedAlertCTA_delegate$lambda$1018`(service)

        @JvmStatic
        fun tapToPayTermsBodyHighlightPeriodDelegate(service: LocalisationService): String =
            `tapToPayTermsBodyHighlightPeriod_delegate$lambda$69`(service)

        @JvmStatic
        fun lineSentDateDelegate(service: LocalisationService): String =
            `lineSentDate_delegate$lambda$214`(service)

        @JvmStatic
        fun deviceReadyTitleDelegate(service: LocalisationService): String =
            `deviceReadyTitle_delegate$lambda$470`(service)

        @JvmStatic
        fun cashAdvancePayExtraBodyDelegate(service: LocalisationService): String =
            `cashAdvancePayExtraBody_delegate$lambda$1498`(service)

        @JvmStatic
        fun withdrawAmountPriCTADelegate(service: LocalisationService): String =
            `withdrawAmountPriCTA_delegate$lambda$2103`(service)

        @JvmStatic
        fun voucherPurchaseFailedDelegate(service: LocalisationService): String =
            `voucherPurchaseFailed_delegate$lambda$843`(service)

        @JvmStatic
        fun rewardsOffersAffiliateAlertCompleteCtaDelegate(service: LocalisationService): String =
            `rewardsOffersAffiliateAlertCompleteCta_delegate$lambda$807`(service)

        @JvmStatic
        fun placeholderHolderNameDelegate(service: LocalisationService): String =
            `placeholderHolderName_delegate$lambda$690`(service)

        @JvmStatic
        fun pmReaderFeatureTwoDelegate(service: LocalisationService): String =
            `pmReaderFeatureTwo_delegate$lambda$1988`(service)

        @JvmStatic
        fun cardsMainRowExpenseManagementDelegate(service: LocalisationService): String =
            `cardsMainRowExpenseManagement_delegate$lambda$1702`(service)

        @JvmStatic
        fun sendReceiptBodyDelegate(service: LocalisationService): String =
            `sendReceiptBody_delegate$lambda$285`(service)

        @JvmStatic
        fun nonInstantSupportedAccountsDelegate(service: LocalisationService): String =
            `nonInstantSupportedAccounts_delegate$lambda$277`(service)

        @JvmStatic
        fun ctaSmartLinksDelegate(service: LocalisationService): String =
            `ctaSmartLinks_delegate$lambda$1037`(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedStepTwoBodyDelegate(service: LocalisationService): String =
            `cashAdvanceOffersReceivedStepTwoBody_delegate$lambda$1474`(service)

        @JvmStatic
        fun tagsDeletedBodyDelegate(service: LocalisationService): String =
            `tagsDeletedBody_delegate$lambda$1845`(service)

        @JvmStatic
        fun businessSetupLegalNameInfoDelegate(service: LocalisationService): String =
            `businessSetupLegalNameInfo_delegate$lambda$2120`(service)

        @JvmStatic
        fun receiptSentBodyDelegate(service: LocalisationService): String =
            `receiptSentBody_delegate$lambda$288`(service)

        @JvmStatic
        fun lineMultipleDiscountsDelegate(service: LocalisationService): String =
            `lineMultipleDiscounts_delegate$lambda$370`(service)

        @JvmStatic
        fun linkPaymentsTitleDelegate(service: LocalisationService): String =
            `linkPaymentsTitle_delegate$lambda$1338`(service)

        @JvmStatic
        fun tippingSetupAnnTitleDelegate(service: LocalisationService): String =
            `tippingSetupAnnTitle_delegate$lambda$1947`(service)

        @JvmStatic
        fun profileDeleteAlertSecCTADelegate(service: LocalisationService): String =
            `profileDeleteAlertSecCTA_delegate$lambda$348`(service)

        @JvmStatic
        fun tapToPayTitleDelegate(service: LocalisationService): String =
            `tapToPayTitle_delegate$lambda$1044`(service)

        @JvmStatic
        fun welcomeToSavingsSecCTADelegate(service: LocalisationService): String =
            `welcomeToSavingsSecCTA_delegate$lambda$2036`(service)

        @JvmStatic
        fun withdrawalAlertBodyDelegate(service: LocalisationService): String =
            `withdrawalAlertBody_delegate$lambda$1113`(service)
    }
}
