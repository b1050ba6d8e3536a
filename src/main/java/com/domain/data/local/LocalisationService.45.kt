/*
 * Resolves user-facing strings from a LocalisationDTO tree held by a LocalisationService instance.
 * Each helper in the companion reads one leaf through a chain of safe calls and passes the
 * possibly-null value to the instance's checkNull, in a few cases with a second literal argument.
 * Public @JvmStatic accessors take a caller-supplied service, forward it to one private helper and
 * return that helper's string unchanged, so Java code can call them as static methods on the
 * class. The lateinit localizedStrings field is the only shared state: it must be assigned before
 * any accessor runs, because reading it earlier throws UninitializedPropertyAccessException.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Private helpers read single localised strings from the DTO tree; the public static accessors
// hand those helpers a service.
@Keep
class LocalisationService {

    /**
     * Root of the tree that every helper reads. Being private, it is reached from the companion
     * only through a service passed in as an argument. As a lateinit non-null property it holds no
     * value until assigned, so a read before assignment throws instead of yielding null.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Companion functions have no instance of their own, which is why each one takes the service
     * explicitly and reaches its private field and checkNull through that parameter; private
     * members of the enclosing class are visible from here.
     */
    companion object {
        //LINK
        private fun linkNumberPaymentsTitle(localisationService: LocalisationService): String {
            // The ?. chain stops at the first null level. If requests or details is null,
            // numberOfPayments is never read and checkNull receives null, so a partly filled DTO
            // does not throw at this point.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.numberOfPayments)
        }

        private fun linkPaymentsTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.payments)
        }

        private fun linkNoteHint(localisationService: LocalisationService): String {
            // Placeholder and title for the note field live in sibling nodes under
            // requests.create.form, so the hint and linkNoteTitle can resolve independently of
            // each other.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.form?.placeholder?.note)
        }

        private fun linkNoteTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.form?.title?.note)
        }

        private fun linkShareLinkCTA(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.cta?.share)
        }

        private fun linkNotesTitle(localisationService: LocalisationService): String {
            // Unlike the one-argument calls above, this passes the literal "Notes" as a second
            // argument to checkNull. The same two-argument form is used by linkTypeTitle and by
            // the active, inactive and pending status helpers, while linkStatusCompleted uses the
            // one-argument form.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.notes, "Notes")
        }

        private fun linkTypeOneTime(localisationService: LocalisationService): String {
            // The three type helpers share the prefix requests.create.type, so a null type node
            // sends null to checkNull for one-time, permanent and donation alike.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.type?.oneTime)
        }

        private fun linkTypePermanent(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.type?.permanent)
        }

        private fun linkTypeDonation(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.type?.donation)
        }

        private fun linkTypeTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.type, "Type")
        }

        private fun linkStatusActive(localisationService: LocalisationService): String {
            // Example: with requests present but status null, the chain yields null and checkNull
            // is called with (null, "Active"). With status.active set, that string is passed
            // instead, alongside the same literal.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.active, "Active")
        }

        private fun linkStatusInactive(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.inactive, "Inactive")
        }

        private fun linkStatusPending(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.pending, "Pending")
        }

        private fun linkStatusCompleted(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.completed)
        }

        private fun linkEnterAmountTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.amountTitle)
        }

        private fun linkListEditOption(localisationService: LocalisationService): String {
            // Edit, resend and delete labels all come from requests.list.options, so they appear
            // or resolve to null together when that node is absent.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.options?.edit)
        }

        private fun linkListResendOption(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.options?.resend)
        }

        private fun linkListDeleteOption(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.options?.delete)
        }

        private fun linkEmptyTitle(localisationService: LocalisationService): String {
            // Reads two levels below list, through pill and noLinks. A null pill makes both this
            // helper and linkEmptyFilterTitle hand null to checkNull, since they share that path
            // prefix.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.pill?.noLinks?.title)
        }

        private fun linkEmptyFilterTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.pill?.noFilteredLinks?.title)
        }

        private fun linkResentTitle(localisationService: LocalisationService): String {
            // This helper and linkResentBody read from signIn.resentAlert, so their results depend
            // on that subtree and not on requests.
            return localisationService.checkNull(localisationService.localizedStrings.signIn?.resentAlert?.title)
        }

        private fun linkResentBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.signIn?.resentAlert?.body)
        }

        private fun linkTermsRequiredTitle(localisationService: LocalisationService): String {
            // Starts from the information root and then reads its own requests property, which is
            // a separate property from the top-level requests used by the helpers above.
            return localisationService.checkNull(localisationService.localizedStrings.information?.requests?.termsRequired?.title)
        }

        private fun linkTermsRequiredBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.information?.requests?.termsRequired?.body)
        }

        private fun linkTotalPaymentTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.total)
        }

        private fun linksTnCTitle(localisationService: LocalisationService): String {
            // The five tnc helpers share requests.tnc as a prefix. If tnc is missing, null reaches
            // checkNull for the title, the body, bodyHighlight and both CTA labels.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.title)
        }

        private fun linksTnCBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.body)
        }

        private fun linksTnCBodyHighlight(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.bodyHighlight)
        }

        private fun linksTnCCTAPri(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.cta?.primary)
        }

        private fun linksTnCCTASec(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.cta?.secondary)
        }

        private fun loginTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.login?.title)
        }

        private fun loginRegisterCTA(localisationService: LocalisationService): String {
            // The login title and the register CTA both hang off login, with the CTA one level
            // deeper under cta.
            return localisationService.checkNull(localisationService.localizedStrings.login?.cta?.register)
        }

        private fun magicLinkErrorBody(localisationService: LocalisationService): String {
            // The magic-link error title and body come from different branches of generic.errors,
            // title.magicLink and body.magicLinkConnection, so one can be present while the other
            // is null.
            return localisationService.checkNull(localisationService.localizedStrings.generic?.errors?.body?.magicLinkConnection)
        }

        private fun magicLinkErrorTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.generic?.errors?.title?.magicLink)
        }

        private fun magicLinkBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.magicLink?.idle?.bodyNew)
        }

        private fun magicLinkPrimaryAction(localisationService: LocalisationService): String {
            // The primary and secondary actions sit under magicLink.idle.cta, next to bodyNew,
            // which magicLinkBody reads from the same idle node.
            return localisationService.checkNull(localisationService.localizedStrings.magicLink?.idle?.cta?.primary)
        }

        private fun magicLinkSecondaryAction(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.magicLink?.idle?.cta?.secondary)
        }

        private fun locationPermissionBody(localisationService: LocalisationService): String {
            // locationPermission and location are separate nodes under devices.alert, so this
            // helper and locationRequiredBody can resolve independently.
            return localisationService.checkNull(localisationService.localizedStrings.devices?.alert?.locationPermission?.body)
        }

        private fun locationRequiredBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.devices?.alert?.location?.body)
        }

        private fun sybevexRewardChallengesPlaceholderBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.challengesPlaceholder?.body)
        }

        private fun sybevexRewardChallengesPlaceholderTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.challengesPlaceholder?.title)
        }

        private fun sybevexRewardsCheckReferrals(localisationService: LocalisationService): String {
            // checkReferrals sits directly on sybevexRewards, one level above the
            // challengesPlaceholder fields read by the two helpers before it.
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.checkReferrals)
        }

        @JvmStatic
        fun getCashAdvanceMerchantCardInProgressAmountTitle2(localisationService: LocalisationService) : String {
            // Passes the caller's service through untouched and adds no handling of its own, so
            // the result is exactly what the private helper returns.
            return cashAdvanceMerchantCardInProgressAmountTitle(localisationService)
        }

        @JvmStatic
        fun getCardsMainHeaderSettings2(localisationService: LocalisationService) : String {
            return cardsMainHeaderSettings(localisationService)
        }

        @JvmStatic
        fun getVatRegistrationAlertPriCta(localisationService: LocalisationService) : String {
            // The Java-visible name ends in PriCta, while the helper it forwards to is spelled
            // vatRegistrationAlertPriCTA. Renaming either one leaves the other unchanged.
            return vatRegistrationAlertPriCTA(localisationService)
        }

        @JvmStatic
        fun getCardActivatedTitle2(localisationService: LocalisationService) : String {
            return cardActivatedTitle(localisationService)
        }

        @JvmStatic
        fun getCartPaymentSummaryTitle2(localisationService: LocalisationService) : String {
            return cartPaymentSummaryTitle(localisationService)
        }

        @JvmStatic
        fun getFeesBreakdownNoAccountType2(localisationService: LocalisationService) : String {
            return feesBreakdownNoAccountType(localisationService)
        }

        @JvmStatic
        fun getActivateCardScreenTitle2(localisationService: LocalisationService) : String {
            return activateCardScreenTitle(localisationService)
        }

        @JvmStatic
        fun getLinkEnterAmountTitle2(localisationService: LocalisationService) : String {
            // Forwards to linkEnterAmountTitle, which walks requests.create.amountTitle and calls
            // checkNull with no second argument.
            return linkEnterAmountTitle(localisationService)
        }

        @JvmStatic
        fun getVatRegistrationAlertCancel2(localisationService: LocalisationService) : String {
            return vatRegistrationAlertCancel(localisationService)
        }

        @JvmStatic
        fun getLinkStatusPending2(localisationService: LocalisationService) : String {
            // Forwards to linkStatusPending, so the value a Java caller gets is the result of the
            // two-argument checkNull call with "Pending".
            return linkStatusPending(localisationService)
        }

        @JvmStatic
        fun getEmailMismatchError2(localisationService: LocalisationService) : String {
            return emailMismatchError(localisationService)
        }

        @JvmStatic
        fun getForgotPinAlertTitle2(localisationService: LocalisationService) : String {
            return forgotPinAlertTitle(localisationService)
        }

        @JvmStatic
        fun getCtaClearAllFilters2(localisationService: LocalisationService) : String {
            return ctaClearAllFilters(localisationService)
        }

        @JvmStatic
        fun getUrlEndUserTerms2(localisationService: LocalisationService) : String {
            // Like every accessor here, this fixes the public name Java code binds to. Changing a
            // private helper's body changes the returned text without touching callers, but
            // renaming or removing the accessor breaks them.
            return urlEndUserTerms(localisationService)
        }

        @JvmStatic
        fun getCardReaderDisconnectBody2(localisationService: LocalisationService) : String {
            return cardReaderDisconnectBody(localisationService)
        }

        @JvmStatic
        fun getFormAccountType2(localisationService: LocalisationService) : String {
            return formAccountType(localisationService)
        }

        @JvmStatic
        fun getActivityOfflinePillMessage2(localisationService: LocalisationService) : String {
            return activityOfflinePillMessage(localisationService)
        }

        @JvmStatic
        fun getAppSecurityRecoveryScreenAlertTitle2(localisationService: LocalisationService) : String {
            return appSecurityRecoveryScreenAlertTitle(localisationService)
        }

        @JvmStatic
        fun getUrlSybevexFees2(localisationService: LocalisationService) : String {
            return urlSybevexFees(localisationService)
        }

        @JvmStatic
        fun getAppSecuritySetupSuccessfulTitle2(localisationService: LocalisationService) : String {
            return appSecuritySetupSuccessfulTitle(localisationService)
        }

        @JvmStatic
        fun getS700SetUpBody2(localisationService: LocalisationService) : String {
            return s700SetUpBody(localisationService)
        }

        @JvmStatic
        fun getCashAdvanceProgressSignedTitle2(localisationService: LocalisationService) : String {
            return cashAdvanceProgressSignedTitle(localisationService)
        }

        @JvmStatic
        fun getSubRetryPayment2(localisationService: LocalisationService) : String {
            return subRetryPayment(localisationService)
        }

        @JvmStatic
        fun getSalesFormCostPriceTitle2(localisationService: LocalisationService) : String {
            return salesFormCostPriceTitle(localisationService)
        }

        @JvmStatic
        fun getScheduledPayoutDayOfMonth2(localisationService: LocalisationService) : String {
            return scheduledPayoutDayOfMonth(localisationService)
        }

        @JvmStatic
        fun getOrderS700LoyaltyBody2(localisationService: LocalisationService) : String {
            return orderS700LoyaltyBody(localisationService)
        }

        @JvmStatic
        fun getPaymentProcessingSubtitle2(localisationService: LocalisationService) : String {
            return paymentProcessingSubtitle(localisationService)
        }

        @JvmStatic
        fun getOptionSetListCreateNewCta2(localisationService: LocalisationService) : String {
            return optionSetListCreateNewCta(localisationService)
        }

        @JvmStatic
        fun getTtpTermsAdminRequiredTitle2(localisationService: LocalisationService) : String {
            return ttpTermsAdminRequiredTitle(localisationService)
        }

        @JvmStatic
        fun getCashAdvanceApplicationStepTwoFormTitlesEmail2(localisationService: LocalisationService) : String {
            return cashAdvanceApplicationStepTwoFormTitlesEmail(localisationService)
        }

        @JvmStatic
        fun getCashAdvanceWaitListAlertTitle2(localisationService: LocalisationService) : String {
            return cashAdvanceWaitListAlertTitle(localisationService)
        }

        @JvmStatic
        fun getAwayTransactionsTitle2(localisationService: LocalisationService) : String {
            return awayTransactionsTitle(localisationService)
        }

        /**
         * This name has no 2 suffix, and getUrlTapToPayFaq differs in casing from the helper
         * urlTapToPayFAQ, so an exact-name search for one will not find the other.
         */
        @JvmStatic
        fun getUrlTapToPayFaq(localisationService: LocalisationService) : String {
            return urlTapToPayFAQ(localisationService)
        }

        @JvmStatic
        fun getDiscoveringTapToPay2(localisationService: LocalisationService) : String {
            return discoveringTapToPay(localisationService)
        }

        @JvmStatic
        fun getReferralsRewardsInvitePillBody2(localisationService: LocalisationService) : String {
            // Every accessor follows the same shape. Exposing a new string means writing a private
            // helper with its DTO path and adding a @JvmStatic forwarder, because the private
            // helpers cannot be called from other classes.
            return referralsRewardsInvitePillBody(localisationService)
        }
    }
}
