package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * This must be assigned before any lookup runs, because every function below reads it. Reading
     * a lateinit property that was never set throws UninitializedPropertyAccessException. Being
     * internal, it can only be assigned from this module.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    // Each lookup reads one localised string of the given service; missing values go through checkNull.
    companion object {

        @JvmStatic
        private fun openBankingInfoTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingInfo?.title.checkNull() }

        @JvmStatic
        private fun openBankingUnavailableBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingUnavailable?.body.checkNull() }

        @JvmStatic
        private fun openBankingUnavailableTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingUnavailable?.title.checkNull() }

        @JvmStatic
        private fun optionNumberLabelLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.optionNum.checkNull() }

        @JvmStatic
        private fun optionSetCreateHelperLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.helper.checkNull() }

        @JvmStatic
        private fun optionSetCreateTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.title.checkNull() }

        /**
         * This reads the bodyNew field of optionSetDeleted, not a body field.
         */
        @JvmStatic
        private fun optionSetDeletedBodyNewLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.edit?.alert?.optionSetDeleted?.bodyNew.checkNull() }

        @JvmStatic
        private fun optionSetDeletedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.edit?.alert?.optionSetDeleted?.title.checkNull() }

        @JvmStatic
        private fun optionSetEmptyPlaceholderLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.products?.edit?.section?.optionSets?.empty?.placeholder.checkNull() }

        @JvmStatic
        private fun optionSetEmptyTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.products?.edit?.section?.optionSets?.empty?.title.checkNull() }

        @JvmStatic
        private fun optionSetListCreateNewCtaLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.list?.cta?.create.checkNull() }

        @JvmStatic
        private fun optionSetListTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.list?.title.checkNull() }

        /**
         * Java callers reach this as LocalisationService.productVariationsPlaceholder(service),
         * without going through Companion. The same applies to every public function here.
         */
        @JvmStatic
        fun productVariationsPlaceholder(
            service: LocalisationService
        ): String = productVariationsPlaceholderLookup(service)

        @JvmStatic
        fun transactionDateTitle(
            service: LocalisationService
        ): String = transactionDateTitleLookup(service)

        @JvmStatic
        private fun orderPhysicalCardCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.cta.checkNull() }

        @JvmStatic
        private fun orderPhysicalCardSubtitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.subtitle.checkNull() }

        @JvmStatic
        private fun orderPhysicalCardTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.title.checkNull() }

        @JvmStatic
        private fun orderS700BodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.body.checkNull() }

        /**
         * Unlike the string lookups, list lookups skip checkNull. Callers get null when s700,
         * order or features is absent and must handle that themselves.
         */
        @JvmStatic
        private fun orderS700FeaturesLookup(service: LocalisationService): List<Any>? =
            service.localizedStrings.s700?.order?.features

        @JvmStatic
        private fun orderS700LoyaltyBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.body.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.cta.checkNull() }

        /**
         * This has the same nullable contract as orderS700FeaturesLookup, one level deeper under
         * loyalty.
         */
        @JvmStatic
        private fun orderS700LoyaltyFeaturesLookup(service: LocalisationService): List<Any>? =
            service.localizedStrings.s700?.order?.loyalty?.features

        @JvmStatic
        private fun orderS700LoyaltyFooterHighlightLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.footerHighlight.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyFooterLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.footer.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyInfoLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.info.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.title.checkNull() }

        /**
         * This reads loyaltyConfirmation directly under order, not a field inside loyalty, despite
         * sitting among the loyalty lookups.
         */
        @JvmStatic
        private fun orderS700LoyaltyTnCTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyaltyConfirmation.checkNull() }

        @JvmStatic
        private fun orderS700PriCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.cta?.primary.checkNull() }

        @JvmStatic
        private fun orderS700SecCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.cta?.secondary.checkNull() }

        @JvmStatic
        private fun orderS700TitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.title.checkNull() }

        @JvmStatic
        private fun orderSubmittedBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.information?.freeReader?.orderSubmitted?.body.checkNull() }

        @JvmStatic
        private fun orderSubmittedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.information?.freeReader?.orderSubmitted?.title.checkNull() }

        @JvmStatic
        fun rewardsOffersAffiliateSingleUseBody(
            service: LocalisationService
        ): String = rewardsOffersAffiliateSingleUseBodyLookup(service)

        @JvmStatic
        fun cashAdvanceOffersReceivedCtaPrimary(
            service: LocalisationService
        ): String = cashAdvanceOffersReceivedCtaPrimaryLookup(service)

        /**
         * The source key is devices.options.peripheral.body, which the function name does not
         * mirror. Search by key path when changing this copy.
         */
        @JvmStatic
        private fun otherConnectionsSubtitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.devices?.options?.peripheral?.body.checkNull() }

        /**
         * This reads reports.stock.summary.other, the same summary block that
         * outOfStockTitleLookup reads.
         */
        @JvmStatic
        private fun otherProductsTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.reports?.stock?.summary?.other.checkNull() }

        @JvmStatic
        fun lineCostOfSales(
            service: LocalisationService
        ): String = lineCostOfSalesLookup(service)

        @JvmStatic
        private fun outOfStockTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.reports?.stock?.summary?.outOfStock.checkNull() }

        @JvmStatic
        fun startingBalanceTitle(
            service: LocalisationService
        ): String = startingBalanceTitleLookup(service)

        @JvmStatic
        fun appSecurityRecoveryScreenTitle(
            service: LocalisationService
        ): String = appSecurityRecoveryScreenTitleLookup(service)

        @JvmStatic
        fun rewardsOffersBottomSheetTitle(
            service: LocalisationService
        ): String = rewardsOffersBottomSheetTitleLookup(service)

        @JvmStatic
        fun devicesOptionsReaderV2Title(
            service: LocalisationService
        ): String = devicesOptionsReaderV2TitleLookup(service)

        @JvmStatic
        fun attemptingReconnectionBody(
            service: LocalisationService
        ): String = attemptingReconnectionBodyLookup(service)

        @JvmStatic
        fun cashAdvanceLineItemsAdvanceAmount(
            service: LocalisationService
        ): String = cashAdvanceLineItemsAdvanceAmountLookup(service)

        @JvmStatic
        fun yourApplicationTitle(
            service: LocalisationService
        ): String = yourApplicationTitleLookup(service)

        @JvmStatic
        fun taxReportTitle(
            service: LocalisationService
        ): String = taxReportTitleLookup(service)

        @JvmStatic
        fun appSecuritySetupPasscodeScreenInfoSubtitle(
            service: LocalisationService
        ): String = appSecuritySetupPasscodeScreenInfoSubtitleLookup(service)

        @JvmStatic
        fun lineRemaining(
            service: LocalisationService
        ): String = lineRemainingLookup(service)

        @JvmStatic
        fun cashAdvanceMerchantCardApplyIneligibleBody(
            service: LocalisationService
        ): String = cashAdvanceMerchantCardApplyIneligibleBodyLookup(service)

        @JvmStatic
        fun createCategoriesHelper(
            service: LocalisationService
        ): String = createCategoriesHelperLookup(service)

        @JvmStatic
        fun accountTypeUpgradedBody(
            service: LocalisationService
        ): String = accountTypeUpgradedBodyLookup(service)

        @JvmStatic
        fun cardOrderCompleteBody(
            service: LocalisationService
        ): String = cardOrderCompleteBodyLookup(service)

        @JvmStatic
        fun stopUsingAlertTitle(
            service: LocalisationService
        ): String = stopUsingAlertTitleLookup(service)

        @JvmStatic
        fun configPaymentSetup(
            service: LocalisationService
        ): String = configPaymentSetupLookup(service)

        @JvmStatic
        fun reportItemMultipleSales(
            service: LocalisationService
        ): String = reportItemMultipleSalesLookup(service)

        @JvmStatic
        fun appSecurityRecoveryScreenAlertBody(
            service: LocalisationService
        ): String = appSecurityRecoveryScreenAlertBodyLookup(service)

        @JvmStatic
        fun premiumAccountSuccessTitle(
            service: LocalisationService
        ): String = premiumAccountSuccessTitleLookup(service)

        @JvmStatic
        fun rewardChallengesPlaceholderBody(
            service: LocalisationService
        ): String = rewardChallengesPlaceholderBodyLookup(service)

        @JvmStatic
        fun cardsMainSetupAccountCta(
            service: LocalisationService
        ): String = cardsMainSetupAccountCtaLookup(service)

        @JvmStatic
        fun ctaYes(
            service: LocalisationService
        ): String = ctaYesLookup(service)

        @JvmStatic
        fun rewardsOffersGiftCardSelectedVoucherSubtitle(
            service: LocalisationService
        ): String = rewardsOffersGiftCardSelectedVoucherSubtitleLookup(service)

        /**
         * This reads selnoDex.amountSection.fees. The value is a field of the amount section,
         * not a separate title entry.
         */
        @JvmStatic
        private fun selnoDexFeesTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.selnoDex?.amountSection?.fees.checkNull() }

        /**
         * This reads workingCapital.lineItem.paybackReceived directly. The leaf is the line-item
         * label itself, with no nested title field.
         */
        @JvmStatic
        private fun paybackReceivedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.workingCapital?.lineItem?.paybackReceived.checkNull() }
    }
}
