package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService  {

    /**
     * Every lookup reads this field, so it must be assigned before the first accessor call.
     * Reading it earlier throws UninitializedPropertyAccessException rather than reaching
     * checkNull. Being internal, only code in this module can assign it. Once set, it cannot
     * return to the unassigned state.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * The companion holds no fields of its own. All state comes from the service passed to each
     * call, so two instances holding different DTOs can be used side by side without affecting
     * each other.
     */
    companion object {

        @JvmStatic
        fun claimReferralRewardBody(service: LocalisationService): String =
            claimReferralRewardBody_delegate(service)

        @JvmStatic
        fun cashAdvanceProgressBody(service: LocalisationService): String =
            cashAdvanceProgressBody_delegate(service)

        @JvmStatic
        fun cashAdvanceApplicationStepFourStatementTitle(service: LocalisationService): String =
            cashAdvanceApplicationStepFourStatementTitle_delegate(service)

        @JvmStatic
        fun productVariationsTitle(service: LocalisationService): String =
            productVariationsTitle_delegate(service)

        @JvmStatic
        fun appSecurityInactiveTimeout(service: LocalisationService): String =
            appSecurityInactiveTimeout_delegate(service)

        @JvmStatic
        fun homeAnnouncementsTitle(service: LocalisationService): String =
            homeAnnouncementsTitle_delegate(service)

        @JvmStatic
        fun pinIntroTitle(service: LocalisationService): String =
            pinIntroTitle_delegate(service)

        @JvmStatic
        fun cardPinDisplayForMessage(service: LocalisationService): String =
            cardPinDisplayForMessage_delegate(service)

        @JvmStatic
        fun homeOfflineAlertTitle(service: LocalisationService): String =
            homeOfflineAlertTitle_delegate(service)

        @JvmStatic
        fun referralsHelpTileTitleOne(service: LocalisationService): String =
            referralsHelpTileTitleOne_delegate(service)

        @JvmStatic
        fun teamMemberSectionTitle(service: LocalisationService): String =
            teamMemberSectionTitle_delegate(service)

        @JvmStatic
        fun xeroInvoicePaymentFeeTitle(service: LocalisationService): String =
            xeroInvoicePaymentFeeTitle_delegate(service)

        @JvmStatic
        fun savingOverviewRemainingTitle(service: LocalisationService): String =
            savingOverviewRemainingTitle_delegate(service)

        @JvmStatic
        fun referralCodeAppliedTitle(service: LocalisationService): String =
            referralCodeAppliedTitle_delegate(service)

        @JvmStatic
        fun mySavingsTitle(service: LocalisationService): String =
            mySavingsTitle_delegate(service)

        @JvmStatic
        fun saleReaderTitle(service: LocalisationService): String =
            saleReaderTitle_delegate(service)

        @JvmStatic
        fun productMultipleVariantsSomeInfoTitle(service: LocalisationService): String =
            productMultipleVariantsSomeInfoTitle_delegate(service)

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalBody(service: LocalisationService): String =
            cardsInfoPanelFirstPhysicalBody_delegate(service)

        @JvmStatic
        fun cardReplaceTitle(service: LocalisationService): String =
            cardReplaceTitle_delegate(service)

        @JvmStatic
        fun receiptItemThanks(service: LocalisationService): String =
            receiptItemThanks_delegate(service)

        @JvmStatic
        fun appSecurityRequired2FABody(service: LocalisationService): String =
            appSecurityRequired2FABody_delegate(service)

        @JvmStatic
        fun deleteProductAlertBody(service: LocalisationService): String =
            deleteProductAlertBody_delegate(service)

        @JvmStatic
        fun businessSetupCTA(service: LocalisationService): String =
            businessSetupCTA_delegate(service)

        @JvmStatic
        fun subsEmptyTitle(service: LocalisationService): String =
            subsEmptyTitle_delegate(service)

        @JvmStatic
        fun connectYourWisePadPopupsUpdateReaderTitle(service: LocalisationService): String =
            connectYourWisePadPopupsUpdateReaderTitle_delegate(service)

        @JvmStatic
        fun feesBreakdownExtenuatingAdditionalInfoBold(service: LocalisationService): String =
            feesBreakdownExtenuatingAdditionalInfoBold_delegate(service)

        @JvmStatic
        fun recentPayoutsTitle(service: LocalisationService): String =
            recentPayoutsTitle_delegate(service)

        @JvmStatic
        fun splashScreenOneNewTitleHighLight(service: LocalisationService): String =
            splashScreenOneNewTitleHighLight_delegate(service)

        @JvmStatic
        fun teamsV2MemberDeleteConfirmBody(service: LocalisationService): String =
            teamsV2MemberDeleteConfirmBody_delegate(service)

        @JvmStatic
        fun subPlanDetailsMessage(service: LocalisationService): String =
            subPlanDetailsMessage_delegate(service)

        @JvmStatic
        fun rewardsOffersPillBody(service: LocalisationService): String =
            rewardsOffersPillBody_delegate(service)

        @JvmStatic
        fun vouchersInfoMessage(service: LocalisationService): String =
            vouchersInfoMessage_delegate(service)

        @JvmStatic
        fun memberDeletedBody(service: LocalisationService): String =
            memberDeletedBody_delegate(service)

        @JvmStatic
        fun ctaDone(service: LocalisationService): String =
            ctaDone_delegate(service)

        @JvmStatic
        fun productEditTagsHelper(service: LocalisationService): String =
            productEditTagsHelper_delegate(service)

        @JvmStatic
        fun posFeeTitle(service: LocalisationService): String =
            posFeeTitle_delegate(service)

        @JvmStatic
        fun teamsV2MemberDeletedBody(service: LocalisationService): String =
            teamsV2MemberDeletedBody_delegate(service)

        @JvmStatic
        fun cardPaymentFailedAtTitle(service: LocalisationService): String =
            cardPaymentFailedAtTitle_delegate(service)

        @JvmStatic
        fun cardTransactionsTitle(service: LocalisationService): String =
            cardTransactionsTitle_delegate(service)

        @JvmStatic
        fun urlTerminalPurchase(service: LocalisationService): String =
            urlTerminalPurchase_delegate(service)

        @JvmStatic
        fun feeCashTitle(service: LocalisationService): String =
            feeCashTitle_delegate(service)

        @JvmStatic
        fun cashAdvanceProgressOfferAvailableBody(service: LocalisationService): String =
            cashAdvanceProgressOfferAvailableBody_delegate(service)

        /**
         * Unlike its neighbours, this accessor takes no service argument. Its result therefore
         * cannot depend on the localizedStrings of any particular instance, and callers do not
         * need one.
         */
        @JvmStatic
        fun subPaymentSuccessTitle(): String =
            subPaymentSuccessTitle_delegate()

        @JvmStatic
        fun cardsMainExpenseUploadHelperBody(service: LocalisationService): String =
            cardsMainExpenseUploadHelperBody_delegate(service)

        @JvmStatic
        fun receiptBuilderDate(service: LocalisationService): String =
            receiptBuilderDate_delegate(service)

        @JvmStatic
        fun deleteCollectionAlertTitle(service: LocalisationService): String =
            deleteCollectionAlertTitle_delegate(service)

        @JvmStatic
        fun cashAdvanceAgreementCongratulations(service: LocalisationService): String =
            cashAdvanceAgreementCongratulations_delegate(service)

        @JvmStatic
        fun teamsStandardAccount(service: LocalisationService): String =
            teamsStandardAccount_delegate(service)

        @JvmStatic
        fun reportBreakDownTitle(service: LocalisationService): String =
            reportBreakDownTitle_delegate(service)

        @JvmStatic
        fun refundAlertBody(service: LocalisationService): String =
            refundAlertBody_delegate(service)

        @JvmStatic
        fun dashReceiptSetup(service: LocalisationService): String =
            dashReceiptSetup_delegate(service)

        @JvmStatic
        fun teamsInviteMemberTitle(service: LocalisationService): String =
            teamsInviteMemberTitle_delegate(service)

        @JvmStatic
        fun printerOfflineTitle(service: LocalisationService): String =
            printerOfflineTitle_delegate(service)

        @JvmStatic
        fun permissionUpdatedTitle(service: LocalisationService): String =
            permissionUpdatedTitle_delegate(service)

        @JvmStatic
        fun lineCapitalPayback(service: LocalisationService): String =
            lineCapitalPayback_delegate(service)

        @JvmStatic
        fun deleteTagAlertBodyNew(service: LocalisationService): String =
            deleteTagAlertBodyNew_delegate(service)

        @JvmStatic
        fun cashAdvancePayExtraCurrent(service: LocalisationService): String =
            cashAdvancePayExtraCurrent_delegate(service)

        @JvmStatic
        fun formTitleFirstName(service: LocalisationService): String =
            formTitleFirstName_delegate(service)

        @JvmStatic
        fun saleCompleteTitle(service: LocalisationService): String =
            saleCompleteTitle_delegate(service)

        @JvmStatic
        fun rewardsWalletAnnTitle(service: LocalisationService): String =
            rewardsWalletAnnTitle_delegate(service)

        @JvmStatic
        fun pmReaderBody(service: LocalisationService): String =
            pmReaderBody_delegate(service)

        @JvmStatic
        fun tapToPayConnectedErrorMessage(service: LocalisationService): String =
            tapToPayConnectedErrorMessage_delegate(service)

        @JvmStatic
        fun placeholderSortCodeUS(service: LocalisationService): String =
            placeholderSortCodeUS_delegate(service)

        @JvmStatic
        fun standardAccountSelectedBody(service: LocalisationService): String =
            standardAccountSelectedBody_delegate(service)

        @JvmStatic
        fun pinRegenTitle(service: LocalisationService): String =
            pinRegenTitle_delegate(service)

        @JvmStatic
        fun linePaymentsReceived(service: LocalisationService): String =
            linePaymentsReceived_delegate(service)

        @JvmStatic
        fun previousProviderTitle(service: LocalisationService): String =
            previousProviderTitle_delegate(service)

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalSubtitle(service: LocalisationService): String =
            cardsInfoPanelFirstPhysicalSubtitle_delegate(service)

        @JvmStatic
        fun pmTTPFeatureTwo(service: LocalisationService): String =
            pmTTPFeatureTwo_delegate(service)

        @JvmStatic
        fun cashAdvanceUpsellIneligibleCtaSecondary(service: LocalisationService): String =
            cashAdvanceUpsellIneligibleCtaSecondary_delegate(service)

        @JvmStatic
        fun openBankingUnavailableTitle(service: LocalisationService): String =
            openBankingUnavailableTitle_delegate(service)

        @JvmStatic
        fun newCollectionDefaultName(service: LocalisationService): String =
            newCollectionDefaultName_delegate(service)

        @JvmStatic
        fun bankAddAccountCTA(service: LocalisationService): String =
            bankAddAccountCTA_delegate(service)

        @JvmStatic
        fun wisePOSConnectedTitle(service: LocalisationService): String =
            wisePOSConnectedTitle_delegate(service)

        @JvmStatic
        fun s700IntroSecCTA(service: LocalisationService): String =
            s700IntroSecCTA_delegate(service)

        @JvmStatic
        fun receiptBuilderTime(service: LocalisationService): String =
            receiptBuilderTime_delegate(service)

        @JvmStatic
        fun urlPrivacy(service: LocalisationService): String =
            urlPrivacy_delegate(service)

        @JvmStatic
        fun subNoTaxSelection(service: LocalisationService): String =
            subNoTaxSelection_delegate(service)

        @JvmStatic
        fun cashAdvancePayExtraPay(service: LocalisationService): String =
            cashAdvancePayExtraPay_delegate(service)

        @JvmStatic
        fun paymentLinkFeeTitle(service: LocalisationService): String =
            paymentLinkFeeTitle_delegate(service)

        @JvmStatic
        fun teamsSendInvite(service: LocalisationService): String =
            teamsSendInvite_delegate(service)

        @JvmStatic
        fun instantPayoutInfoTitle(service: LocalisationService): String =
            instantPayoutInfoTitle_delegate(service)

        @JvmStatic
        fun cardsMainSettingsItemExpenseManagementSubtitleOn(service: LocalisationService): String =
            cardsMainSettingsItemExpenseManagementSubtitleOn_delegate(service)

        @JvmStatic
        fun confirmAmountAlertPriCTA(service: LocalisationService): String =
            confirmAmountAlertPriCTA_delegate(service)

        @JvmStatic
        fun lineGrossProfit(service: LocalisationService): String =
            lineGrossProfit_delegate(service)

        @JvmStatic
        fun myAccountTitle(service: LocalisationService): String =
            myAccountTitle_delegate(service)

        @JvmStatic
        fun referralsAnnBody(service: LocalisationService): String =
            referralsAnnBody_delegate(service)

        @JvmStatic
        fun productsEditProductDeletedTitlePlural(service: LocalisationService): String =
            productsEditProductDeletedTitlePlural_delegate(service)

        @JvmStatic
        fun requiredIdentityVerificationBody(service: LocalisationService): String =
            requiredIdentityVerificationBody_delegate(service)

        @JvmStatic
        fun socialRegisterOrLabel(service: LocalisationService): String =
            socialRegisterOrLabel_delegate(service)

        @JvmStatic
        fun productEditTaxesHelper(service: LocalisationService): String =
            productEditTaxesHelper_delegate(service)

        @JvmStatic
        fun subCancelledInTitle(service: LocalisationService): String =
            subCancelledInTitle_delegate(service)

        @JvmStatic
        fun tagsDeletedTitle(service: LocalisationService): String =
            tagsDeletedTitle_delegate(service)

        @JvmStatic
        fun rewardRefereeTitle(service: LocalisationService): String =
            rewardRefereeTitle_delegate(service)

        @JvmStatic
        fun splashScreenTwoNewTitleText(service: LocalisationService): String =
            splashScreenTwoNewTitleText_delegate(service)

        @JvmStatic
        fun cartEmptyTitle(service: LocalisationService): String =
            cartEmptyTitle_delegate(service)

        @JvmStatic
        fun subStartedOnTitle(service: LocalisationService): String =
            subStartedOnTitle_delegate(service)

        @JvmStatic
        fun stockTotalAmountTitle(service: LocalisationService): String =
            stockTotalAmountTitle_delegate(service)

        @JvmStatic
        fun instantSupportedTooltipBody(service: LocalisationService): String =
            instantSupportedTooltipBody_delegate(service)

        @JvmStatic
        fun subsStatusActive(service: LocalisationService): String =
            subsStatusActive_delegate(service)

        @JvmStatic
        fun requestsCreate(service: LocalisationService): String =
            requestsCreate_delegate(service)

        @JvmStatic
        fun lineLoyaltyDiscount(service: LocalisationService): String =
            lineLoyaltyDiscount_delegate(service)

        @JvmStatic
        fun endOfDayToggleTitle(service: LocalisationService): String =
            endOfDayToggleTitle_delegate(service)

        @JvmStatic
        fun scheduledPayoutInstantBankNotSupportedBody(service: LocalisationService): String =
            scheduledPayoutInstantBankNotSupportedBody_delegate(service)

        @JvmStatic
        fun sendReceiptTitle(service: LocalisationService): String =
            sendReceiptTitle_delegate(service)

        @JvmStatic
        fun dndInfoMessage(service: LocalisationService): String =
            dndInfoMessage_delegate(service)

        @JvmStatic
        fun configTaxOptionsTitle(service: LocalisationService): String =
            configTaxOptionsTitle_delegate(service)

        @JvmStatic
        fun savingsUpsellBody(service: LocalisationService): String =
            savingsUpsellBody_delegate(service)

        @JvmStatic
        fun removeTaxAlertBody(service: LocalisationService): String =
            removeTaxAlertBody_delegate(service)

        @JvmStatic
        fun compulsoryUpdateTitle(service: LocalisationService): String =
            compulsoryUpdateTitle_delegate(service)

        @JvmStatic
        fun newTaxOptions(service: LocalisationService): String =
            newTaxOptions_delegate(service)

        @JvmStatic
        fun cardContactNumberTitle(service: LocalisationService): String =
            cardContactNumberTitle_delegate(service)

        @JvmStatic
        fun cashAdvanceApplicationStepFourStatementCompleted(service: LocalisationService): String =
            cashAdvanceApplicationStepFourStatementCompleted_delegate(service)

        @JvmStatic
        fun ctaResend(service: LocalisationService): String =
            ctaResend_delegate(service)

        @JvmStatic
        fun shopOfflinePillMessage(service: LocalisationService): String =
            shopOfflinePillMessage_delegate(service)

        @JvmStatic
        fun paymentChangeNotAcceptedBody(service: LocalisationService): String =
            paymentChangeNotAcceptedBody_delegate(service)

        @JvmStatic
        fun editProfileTitle(service: LocalisationService): String =
            editProfileTitle_delegate(service)

        @JvmStatic
        fun paymentTippingOptionsTitle(service: LocalisationService): String =
            paymentTippingOptionsTitle_delegate(service)

        @JvmStatic
        fun cashAdvanceUpsellIneligibleBodyHighlight(service: LocalisationService): String =
            cashAdvanceUpsellIneligibleBodyHighlight_delegate(service)

        @JvmStatic
        fun cashAdvanceMerchantCardInProgressTitle(service: LocalisationService): String =
            cashAdvanceMerchantCardInProgressTitle_delegate(service)

        @JvmStatic
        fun tapToPayTermsTermsCtaLearnMore(service: LocalisationService): String =
            tapToPayTermsTermsCtaLearnMore_delegate(service)

        @JvmStatic
        fun memberAddedMessage(service: LocalisationService): String =
            memberAddedMessage_delegate(service)

        @JvmStatic
        fun homeBalanceCardAccountCTA(service: LocalisationService): String =
            homeBalanceCardAccountCTA_delegate(service)

        @JvmStatic
        fun newTaxPercentage(service: LocalisationService): String =
            newTaxPercentage_delegate(service)

        @JvmStatic
        fun s700OrderedMessage(service: LocalisationService): String =
            s700OrderedMessage_delegate(service)

        @JvmStatic
        fun cardActivatedPriCTA(service: LocalisationService): String =
            cardActivatedPriCTA_delegate(service)

        @JvmStatic
        fun reportDateTitle(service: LocalisationService): String =
            reportDateTitle_delegate(service)

        @JvmStatic
        fun instantSupportedTooltipSubtitle(service: LocalisationService): String =
            instantSupportedTooltipSubtitle_delegate(service)

        @JvmStatic
        fun optionSetEmptyTitle(service: LocalisationService): String =
            optionSetEmptyTitle_delegate(service)

        /**
         * This is the only accessor here that returns a list, not a String. The element type is a
         * star projection, so callers must check or cast each element before using it as anything
         * more specific than Any?.
         */
        @JvmStatic
        fun standardAccountItems(service: LocalisationService): List<*> =
            standardAccountItems_delegate(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedStepTwoTitle(service: LocalisationService): String =
            cashAdvanceOffersReceivedStepTwoTitle_delegate(service)

        @JvmStatic
        fun appSecuritySetupNotNow(service: LocalisationService): String =
            appSecuritySetupNotNow_delegate(service)

        @JvmStatic
        fun cardsInfoPanelFirstPaymentTitle(service: LocalisationService): String =
            cardsInfoPanelFirstPaymentTitle_delegate(service)

        @JvmStatic
        fun cashAdvanceLineItemsTotalPayback(service: LocalisationService): String =
            cashAdvanceLineItemsTotalPayback_delegate(service)

        @JvmStatic
        fun cardSetUpBody(service: LocalisationService): String =
            cardSetUpBody_delegate(service)

        @JvmStatic
        fun inviteAcceptedTitle(service: LocalisationService): String =
            inviteAcceptedTitle_delegate(service)

        @JvmStatic
        fun requiredBankAccountTitle(service: LocalisationService): String =
            requiredBankAccountTitle_delegate(service)

        @JvmStatic
        fun connectYourWisePadDoNotDisturbBody(service: LocalisationService): String =
            connectYourWisePadDoNotDisturbBody_delegate(service)

        @JvmStatic
        fun standardAccountBody(service: LocalisationService): String =
            standardAccountBody_delegate(service)

        @JvmStatic
        fun rewardsOffersOnlineOnly(service: LocalisationService): String =
            rewardsOffersOnlineOnly_delegate(service)

        @JvmStatic
        fun linkTotalPaymentTitle(service: LocalisationService): String =
            linkTotalPaymentTitle_delegate(service)

        @JvmStatic
        fun teamsAcceptInviteTerms(service: LocalisationService): String =
            teamsAcceptInviteTerms_delegate(service)

        @JvmStatic
        fun cardOrderAddressMessage(service: LocalisationService): String =
            cardOrderAddressMessage_delegate(service)

        @JvmStatic
        fun bankAccountsHelperMessage(service: LocalisationService): String =
            bankAccountsHelperMessage_delegate(service)

        @JvmStatic
        fun cashAdvanceDetailsOffTrackPillTitle(service: LocalisationService): String =
            cashAdvanceDetailsOffTrackPillTitle_delegate(service)

        @JvmStatic
        fun linkListDeleteOption(service: LocalisationService): String =
            linkListDeleteOption_delegate(service)

        @JvmStatic
        fun saleCashTitle(service: LocalisationService): String =
            saleCashTitle_delegate(service)

        @JvmStatic
        fun optionSetEmptyPlaceholder(service: LocalisationService): String =
            optionSetEmptyPlaceholder_delegate(service)

        // Each lookup falls back through checkNull when a section or value is missing.
        private fun acceptAmexString_delegate(service: LocalisationService): String {
            // The safe-call chain turns a missing config, a missing paymentSetup or a missing
            // acceptAmex into the same single null. checkNull cannot tell which level was absent.
            // Only the first step is unguarded: localizedStrings is read directly, so an
            // unassigned service fails before checkNull runs.
            return service.checkNull(
                service.localizedStrings.config?.paymentSetup?.acceptAmex
            )
        }

        /**
         * This body and the title below both hang off homeAnnouncements.accessories. If that
         * section is absent from the DTO, both lookups yield null together.
         */
        private fun accessoriesAnnBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.homeAnnouncements?.accessories?.body
            )
        }

        private fun accessoriesAnnTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.homeAnnouncements?.accessories?.title
            )
        }

        /**
         * visitStore and the cancel label below share the readerAccessoriesUpsell.cta section, so
         * both disappear together when cta is absent. That can happen even while body and title on
         * the same upsell are present.
         */
        private fun accessoriesPrimaryCTA_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.cta?.visitStore
            )
        }

        private fun accessoriesSecondaryCTA_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.cta?.cancel
            )
        }

        /**
         * This reads one level shallower than the CTA lookups. It depends only on
         * readerAccessoriesUpsell being present, not on its cta section.
         */
        private fun accessoriesUpsellBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.body
            )
        }

        private fun accessoriesUpsellTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.title
            )
        }

        /**
         * This reads from externalAccounts.cta, which is a separate section from the
         * readerAccessoriesUpsell.cta used above. The two cta objects are unrelated despite the
         * shared name.
         */
        private fun accountCompany_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.cta?.company
            )
        }

        /**
         * `default` is written in backticks as a property name and is read like any other segment
         * of the chain. This body and the title below both need externalAccounts, alert and
         * default all present.
         */
        private fun accountDefaultAlertBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.alert?.`default`?.body
            )
        }

        /**
         * This uses the same path as the alert body above except for the final property. A missing
         * alert or default section therefore nulls both lookups at once.
         */
        private fun accountDefaultAlertTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.alert?.`default`?.title
            )
        }
    }
}
