package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised string lookups, each read from the localised strings and passed through checkNull.
@Keep
class LocalisationService {
    /**
     * Every lookup reads this lateinit property, so calling any accessor before it is assigned
     * throws UninitializedPropertyAccessException rather than returning a fallback.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Lookups live in the companion as static lambdas. Each takes the service as an argument
     * because there is no companion instance to read from. Being nested in the class, they can
     * still read the private localizedStrings.
     */
    companion object {

        /**
         * Only the lambda is built when the companion initializes. The strings are read on every
         * call, so nothing is cached and each call reflects whatever localizedStrings holds at
         * that moment. Every step of the chain is a safe call, so a missing section anywhere along
         * the path reaches checkNull as null instead of throwing.
         */
        private val editDisabledMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.body)
        }


        private val editDisabledTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.title)
        }

        // Static accessors that hand a service to the lookups above and in the rest of the class.
        @JvmStatic
        fun editDisabledTitle(service: LocalisationService): String {
            // The delegate is a companion val, so it is already initialized by the time any
            // accessor can run. A companion val initializer that called an accessor whose delegate
            // is declared further down would see null there.
            return editDisabledTitleDelegate(service)
        }


        private val editFilterDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.reports?.dateComponent?.edit)
        }


        private val editLinkTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.requests?.create?.editTitle)
        }


        private val editProfileTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.editProfile?.title)
        }


        private val editSubPlanTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.create?.editTitle)
        }


        private val emailMismatchErrorDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.generic?.errors?.body?.emailMismatch)
        }


        private val emailVerificationBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.register?.verification?.body)
        }


        private val endOfDayToggleDisableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.disable)
        }


        private val endOfDayToggleEnableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.enable)
        }


        private val endOfDayToggleTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.title)
        }


        /**
         * The passcode prompt comes from lockScreen.enterFieldFiveDigits.
         */
        private val enterPasscodeDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.lockScreen?.enterFieldFiveDigits)
        }


        private val enterProfilePinTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.lockScreen?.title)
        }


        private val essentialAccountBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.headline)
        }


        /**
         * Unlike the other lookups this one skips checkNull, so a null at any step of the chain,
         * or a null items value, is returned as null. The element type is unchecked, so callers
         * must cast each element themselves.
         */
        private val essentialAccountItemsDelegate: (LocalisationService) -> List<*>? = { service ->
            service.localizedStrings.accountTypes?.selection?.essential?.items
        }


        /**
         * This reads onboardingSelection.essential, not the essential section used by the
         * neighbouring essential-account lookups.
         */
        private val essentialAccountSelectedBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.onboardingSelection?.essential)
        }


        private val essentialAccountSuccessMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.success?.body)
        }


        private val essentialAccountSuccessTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.success?.title)
        }


        private val essentialAccountTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.title)
        }


        private val essentialConfirmAlertMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.body)
        }


        /**
         * The primary CTA comes from cta.standard, and the secondary one below comes from
         * cta.continueX.
         */
        private val essentialConfirmAlertPriCTADelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.standard)
        }


        private val essentialConfirmAlertSecCTADelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.continueX)
        }


        private val essentialConfirmAlertTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.title)
        }


        private val essentialDefaultCtaDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.cta)
        }


        private val essentialDefaultMessageHighlightDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.bodyHighlight)
        }


        private val essentialDefaultMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.body)
        }


        private val essentialDefaultTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.title)
        }


        private val exclusiveTagDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.exclusiveTag)
        }

        private val externalAccountOptionCTAPrimaryDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.options?.cta?.primary)
        }


        private val externalAccountOptionCTASecondaryDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.options?.cta?.secondary)
        }


        private val externalAccountTitleAvailableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.titles?.available)
        }


        /**
         * The default title is read from titles.current. The key differs from the delegate name,
         * so renaming either side will not keep them matched.
         */
        private val externalAccountTitleDefaultDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.titles?.current)
        }

        /**
         * Each accessor below only forwards to its delegate. Changing the key path means editing
         * the delegate, not the accessor.
         */
        @JvmStatic
        fun hintIBAN(service: LocalisationService): String {
            return hintIBANDelegate(service)
        }

        @JvmStatic
        fun receiptItemLink(service: LocalisationService): String {
            return receiptItemLinkDelegate(service)
        }

        @JvmStatic
        fun cardsMainPayoutAnnouncementConfirmationBody(service: LocalisationService): String {
            return cardsMainPayoutAnnouncementConfirmationBodyDelegate(service)
        }

        @JvmStatic
        fun sendingToReaderTitle(service: LocalisationService): String {
            return sendingToReaderTitleDelegate(service)
        }

        @JvmStatic
        fun accountSetupTitle(service: LocalisationService): String {
            return accountSetupTitleDelegate(service)
        }

        @JvmStatic
        fun appSecuritySetupPasscodeScreenDropdownInfo(service: LocalisationService): String {
            return appSecuritySetupPasscodeScreenDropdownInfoDelegate(service)
        }

        @JvmStatic
        fun nfcDisabledAlertMessage(service: LocalisationService): String {
            return nfcDisabledAlertMessageDelegate(service)
        }

        @JvmStatic
        fun alertLogoutTitle(service: LocalisationService): String {
            return alertLogoutTitleDelegate(service)
        }

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOneTitle(service: LocalisationService): String {
            return cashAdvanceOffersReceivedStepOneTitleDelegate(service)
        }

        @JvmStatic
        fun lineTipped(service: LocalisationService): String {
            return lineTippedDelegate(service)
        }

        @JvmStatic
        fun taxesInclusive(service: LocalisationService): String {
            return taxesInclusiveDelegate(service)
        }

        @JvmStatic
        fun totalTeamSalesTitle(service: LocalisationService): String {
            return totalTeamSalesTitleDelegate(service)
        }

        @JvmStatic
        fun referralsSmallPrint(service: LocalisationService): String {
            return referralsSmallPrintDelegate(service)
        }

        @JvmStatic
        fun homeTileYourDevices(service: LocalisationService): String {
            return homeTileYourDevicesDelegate(service)
        }

        @JvmStatic
        fun homeUpgrade(service: LocalisationService): String {
            return homeUpgradeDelegate(service)
        }

        @JvmStatic
        fun cardsMainSettingsTitle(service: LocalisationService): String {
            return cardsMainSettingsTitleDelegate(service)
        }

        @JvmStatic
        fun totalTaxTitle(service: LocalisationService): String {
            return totalTaxTitleDelegate(service)
        }

        @JvmStatic
        fun nameRequiredAlertBody(service: LocalisationService): String {
            return nameRequiredAlertBodyDelegate(service)
        }

        @JvmStatic
        fun tagsCreateCTA(service: LocalisationService): String {
            return tagsCreateCTADelegate(service)
        }


        /**
         * This delegate and its accessor share the register.verification section with
         * emailVerificationBodyDelegate. Both read through the same localizedStrings snapshot at
         * call time.
         */
        private val emailVerificationTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.register?.verification?.title)
        }

        @JvmStatic
        fun emailVerificationTitle(service: LocalisationService): String {
            return emailVerificationTitleDelegate(service)
        }

        @JvmStatic
        fun rewardsOffersGiftCardDetailInfoTitle(service: LocalisationService): String {
            return rewardsOffersGiftCardDetailInfoTitleDelegate(service)
        }

        @JvmStatic
        fun vouchersTitle(service: LocalisationService): String {
            return vouchersTitleDelegate(service)
        }

        @JvmStatic
        fun myBankAccountsTitle(service: LocalisationService): String {
            return myBankAccountsTitleDelegate(service)
        }

        @JvmStatic
        fun reportingAlertBody(service: LocalisationService): String {
            return reportingAlertBodyDelegate(service)
        }

        @JvmStatic
        fun summaryOverviewTitle(service: LocalisationService): String {
            return summaryOverviewTitleDelegate(service)
        }

        @JvmStatic
        fun teamsV2EditOptionsAdminBody(service: LocalisationService): String {
            return teamsV2EditOptionsAdminBodyDelegate(service)
        }

        @JvmStatic
        fun myAccountSettingsSection(service: LocalisationService): String {
            return myAccountSettingsSectionDelegate(service)
        }

        @JvmStatic
        fun businessSetupStatementInfo(service: LocalisationService): String {
            return businessSetupStatementInfoDelegate(service)
        }

        @JvmStatic
        fun deviceUpdating(service: LocalisationService): String {
            return deviceUpdatingDelegate(service)
        }

        @JvmStatic
        fun configBrandingBody(service: LocalisationService): String {
            return configBrandingBodyDelegate(service)
        }

        @JvmStatic
        fun variantsListNoStockInformation(service: LocalisationService): String {
            return variantsListNoStockInformationDelegate(service)
        }

        @JvmStatic
        fun folderDeleteAlertCTA(service: LocalisationService): String {
            return folderDeleteAlertCTADelegate(service)
        }

        @JvmStatic
        fun cardsMainRowTodoTitle(service: LocalisationService): String {
            return cardsMainRowTodoTitleDelegate(service)
        }

        @JvmStatic
        fun rewardsOffersNoActiveVouchers(service: LocalisationService): String {
            return rewardsOffersNoActiveVouchersDelegate(service)
        }

        @JvmStatic
        fun appSecurityReEnableAnnBody(service: LocalisationService): String {
            return appSecurityReEnableAnnBodyDelegate(service)
        }

        @JvmStatic
        fun transactionRefunds(service: LocalisationService): String {
            return transactionRefundsDelegate(service)
        }

        /**
         * This forwards to essentialDefaultCtaDelegate, which reads
         * accountTypes.essentialDefaulted.cta. A null anywhere on that path goes through checkNull
         * like the other string lookups.
         */
        @JvmStatic
        fun essentialDefaultCta(service: LocalisationService): String {
            return essentialDefaultCtaDelegate(service)
        }

        @JvmStatic
        fun productsDeleteCtaPositive(service: LocalisationService): String {
            return productsDeleteCtaPositiveDelegate(service)
        }

    }

}
