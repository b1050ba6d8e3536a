package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * lateinit means this must be assigned before any lookup runs. Every helper below reads it
     * first, so calling one earlier throws UninitializedPropertyAccessException rather than
     * reaching checkNull. Nothing is cached, so each lookup re-reads the current value.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * A companion has no instance of its own, so each helper takes the service as a parameter.
     * Being declared inside the class, it may still read the private localizedStrings and call
     * checkNull.
     */
    companion object {

        @JvmStatic
        private fun folderDeleteTitle_delegate(localisationService: LocalisationService): String {
            // The safe-call chain turns a missing section at any depth into null. That null goes
            // to checkNull instead of throwing, and checkNull alone produces the String returned.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.options?.cta?.delete)
        }

        private fun folderRenameTitle_delegate(localisationService: LocalisationService): String {
            // The rename and delete labels share pos.grid.folder.options.cta.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.options?.cta?.rename)
        }

        private fun folderEditTitle_delegate(localisationService: LocalisationService): String {
            // The edit title sits under folder.edit, not under folder.options like the CTA labels.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.edit?.title)
        }

        private fun forgotPinAlertMessage_delegate(localisationService: LocalisationService): String {
            // All forgot-PIN alert parts (title, body, primary and secondary CTA) share
            // lockScreen.forgot.alert. A missing alert section therefore sends null to checkNull
            // for all four.
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.body)
        }

        private fun forgotPinAlertPriCTA_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.cta?.primary)
        }

        private fun forgotPinAlertSecCTA_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.cta?.secondary)
        }

        private fun forgotPinAlertTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.title)
        }

        private fun forgotProfilePinCTA_delegate(localisationService: LocalisationService): String {
            // This is the forgot CTA on the lock screen itself, one level above the alert subtree.
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.cta)
        }

        private fun formAccountType_delegate(localisationService: LocalisationService): String {
            // Account type is a label under form.titles, alongside the other smart* setting
            // titles.
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.accountType)
        }

        private fun formCardExpiryPlaceholder_delegate(localisationService: LocalisationService): String {
            // cards.activate keeps placeholders and field labels in separate subtrees. The expiry
            // placeholder here pairs with the expiry label read from activate.form.
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.placeholder?.expiry)
        }

        private fun formCardExpiryTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.expiry)
        }

        private fun formCardHolderAddress_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.address)
        }

        private fun formCardLastFourPlaceholder_delegate(localisationService: LocalisationService): String {
            // This is the last-four placeholder from activate.placeholder. Its label counterpart
            // reads activate.form.lastFour.
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.placeholder?.lastFour)
        }

        private fun formCardLastFourTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.lastFour)
        }

        private fun formEnterOptionalTitle_delegate(localisationService: LocalisationService): String {
            // The name says optional title, but this reads form.placeholders.line2, not
            // form.titles.line2.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.line2)
        }

        private fun formEnterPlaceholder_delegate(localisationService: LocalisationService): String {
            // This reads form.placeholders.entityName, the placeholder counterpart of
            // formTitleEntityName_delegate.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.entityName)
        }

        private fun formEnterTitle_delegate(localisationService: LocalisationService): String {
            // The name says title, but this reads form.placeholders.redeemCode, not
            // form.titles.redeemCode.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.redeemCode)
        }

        private fun formMandatoryTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.mandatory)
        }

        private fun formRequiredPlaceholder_delegate(localisationService: LocalisationService): String {
            // The name says placeholder, and it reads form.placeholders.firstName, the placeholder
            // counterpart of formTitleFirstName_delegate.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.firstName)
        }

        private fun formSmartDevice_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartDeviceSetting)
        }

        private fun formSmartLinks_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartLinkSetting)
        }

        private fun formSmartReader_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartReaderSetting)
        }

        private fun formSmartSelection_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartSelection)
        }

        private fun formSmartTapToPay_delegate(localisationService: LocalisationService): String {
            // Despite the form prefix, this reads tapOnPhone.android.deviceItem.title, not a key
            // under form.titles.
            return localisationService.checkNull(localisationService.localizedStrings.tapOnPhone?.android?.deviceItem?.title)
        }

        private fun formTitleCode_delegate(localisationService: LocalisationService): String {
            // This reads the same key as formTitleRedeemCode_delegate, so both always return the
            // same text.
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.redeemCode)
        }

        private fun formTitleContactName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.contactName)
        }

        private fun formTitleCountry_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.country)
        }

        private fun formTitleEmail_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.email)
        }

        private fun formTitleEntityName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.entityName)
        }

        private fun formTitleFirstName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.firstName)
        }

        private fun formTitleLastName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.lastName)
        }

        private fun formTitleLine2_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.line2)
        }

        private fun formTitleMobileNumber_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.mobile)
        }

        private fun formTitlePin_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.pin)
        }

        private fun formTitlePostcode_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.postcode)
        }

        private fun formTitleRedeemCode_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.redeemCode)
        }

        private fun formTitleState_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.state)
        }

        private fun formTitleStreet_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.street)
        }

        private fun formTitleSurname_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.surname)
        }

        private fun formTitleTIN_delegate(localisationService: LocalisationService): String {
            // This comes from config.receiptSetup.tin.placeholder, not from form.titles like the
            // other form titles.
            return localisationService.checkNull(localisationService.localizedStrings.config?.receiptSetup?.tin?.placeholder)
        }

        private fun formTitleTown_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.town)
        }

        private fun formTitleVAT_delegate(localisationService: LocalisationService): String {
            // Like the TIN lookup, this reads a receipt-setup placeholder (vat) instead of a form
            // title.
            return localisationService.checkNull(localisationService.localizedStrings.config?.receiptSetup?.vat?.placeholder)
        }

        @JvmStatic
        private fun freezeCardTitle_delegate(localisationService: LocalisationService): String {
            // This follows the same null-to-checkNull pattern as the single-line helpers, across
            // the cards.yourCard.section.freeze path.
            return localisationService.checkNull(
                localisationService.localizedStrings.cards?.yourCard?.section?.freeze?.title
            )
        }

        private fun fridayTitle_delegate(localisationService: LocalisationService): String {
            // Day names come from scheduledPayout.days, and this helper takes the fri key.
            return localisationService.checkNull(localisationService.localizedStrings.scheduledPayout?.days?.fri)
        }

        // Static entry points that evaluate the lazily initialised strings.
        @JvmStatic
        fun computeOptionSetListTitle(localisationService: LocalisationService): String = optionSetListTitle_delegate(localisationService)

        @JvmStatic
        fun computeInternetErrorTitle(localisationService: LocalisationService): String = internetErrorTitle_delegate(localisationService)

        @JvmStatic
        fun computeSubFrequencyMonthly(localisationService: LocalisationService): String = subFrequencyMonthly_delegate(localisationService)

        @JvmStatic
        fun computeDebitCardFormNickname(localisationService: LocalisationService): String = debitCardFormNickname_delegate(localisationService)

        @JvmStatic
        fun computeUrlSybevexCard(localisationService: LocalisationService): String = urlSybevexCard_delegate(localisationService)

        @JvmStatic
        fun computeReportNumTransactions(localisationService: LocalisationService): String = reportNumTransactions_delegate(localisationService)

        @JvmStatic
        fun computeReopenAlertTitle(localisationService: LocalisationService): String = reopenAlertTitle_delegate(localisationService)

        @JvmStatic
        fun computeSuggestReportTitle(localisationService: LocalisationService): String = suggestReportTitle_delegate(localisationService)

        @JvmStatic
        fun computePosSectionSalesTitle(localisationService: LocalisationService): String = posSectionSalesTitle_delegate(localisationService)

        @JvmStatic
        fun computeInstantPayoutInfoBodyFromStandard(localisationService: LocalisationService): String = instantPayoutInfoBodyFromStandard_delegate(localisationService)

        @JvmStatic
        fun computeRewardsOffersIntroTitle(localisationService: LocalisationService): String = rewardsOffersIntroTitle_delegate(localisationService)

        @JvmStatic
        fun computeRewardsOffersGiftCardDetailInfoBodyHighlights(localisationService: LocalisationService): String = rewardsOffersGiftCardDetailInfoBodyHighlights_delegate(localisationService)

        @JvmStatic
        fun computeOrderPhysicalCardSubtitle(localisationService: LocalisationService): String = orderPhysicalCardSubtitle_delegate(localisationService)

        @JvmStatic
        fun computeMerchantAccessCTASecondary(localisationService: LocalisationService): String = merchantAccessCTASecondary_delegate(localisationService)

        /**
         * The delegate is private, so callers outside this class reach the tap-on-phone device
         * title only through this entry point.
         */
        @JvmStatic
        fun computeFormSmartTapToPay(localisationService: LocalisationService): String = formSmartTapToPay_delegate(localisationService)

        @JvmStatic
        fun computeDiscoveringUSBDevices(localisationService: LocalisationService): String = discoveringUSBDevices_delegate(localisationService)

        @JvmStatic
        fun computeEssentialAccountBody(localisationService: LocalisationService): String = essentialAccountBody_delegate(localisationService)

        @JvmStatic
        fun computeDeviceNameWisePad3(localisationService: LocalisationService): String = deviceNameWisePad3_delegate(localisationService)

        @JvmStatic
        fun computeSubShareTitle(localisationService: LocalisationService): String = subShareTitle_delegate(localisationService)

        @JvmStatic
        fun computePaymentsListTitle(localisationService: LocalisationService): String = paymentsListTitle_delegate(localisationService)

        @JvmStatic
        fun computeTransactionTotalRefunds(localisationService: LocalisationService): String = transactionTotalRefunds_delegate(localisationService)

        @JvmStatic
        fun computeMyAccountCardUpsellSubtitle(localisationService: LocalisationService): String = myAccountCardUpsellSubtitle_delegate(localisationService)

        @JvmStatic
        fun computeReferralsAnnTitle(localisationService: LocalisationService): String = referralsAnnTitle_delegate(localisationService)

        @JvmStatic
        fun computeCashAdvanceDetailsOnTrack(localisationService: LocalisationService): String = cashAdvanceDetailsOnTrack_delegate(localisationService)

        @JvmStatic
        fun computeLinkEmptyTitle(localisationService: LocalisationService): String = linkEmptyTitle_delegate(localisationService)

        @JvmStatic
        fun computeCancelScheduledPayoutBody(localisationService: LocalisationService): String = cancelScheduledPayoutBody_delegate(localisationService)

    }

}
