package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Keep stops code shrinking from removing or renaming this class, so it can still be reached by
 * name at runtime.
 */
@Keep
class LocalisationService {
    /**
     * Must be assigned before any resolver runs, because every delegate reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    // Returns the string itself, else the given fallback, else "Locale.error" when no fallback is given.
    private fun checkNull(variable: String?, defaultVariable: String = ""): String {
        // An empty fallback counts as no fallback, so passing "" yields "Locale.error" for a
        // missing string, never "". Only a non-empty fallback replaces that marker.
        val localizedVariable = when {
            defaultVariable.isEmpty() -> variable
            else -> defaultVariable
        } ?: "Locale.error"
        // A present string always wins, even an empty one. The fallback only matters when the
        // looked-up value is null.
        return variable ?: localizedVariable
    }

    /**
     * The delegates here all call checkNull without a fallback. A null at any link of a lookup
     * path therefore shows up as the visible text "Locale.error" rather than as an exception.
     */
    companion object {
        private fun cashAdvanceUpsellCtaPrimaryDelegate(service: LocalisationService): String {
            // Each delegate maps one accessor name to one fixed path in the DTO. Changing the path
            // changes which translated string every caller of that name receives.
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.cta?.primary)
        }

        private fun cashAdvanceUpsellCtaSecondaryDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.cta?.secondary)
        }

        private fun cashAdvanceUpsellIneligibleBodyHighlightDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.bodyHighlight
            )
        }

        private fun cashAdvanceUpsellIneligibleBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.body
            )
        }

        private fun cashAdvanceUpsellIneligibleCtaPrimaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.cta?.primary
            )
        }

        private fun cashAdvanceUpsellIneligibleCtaSecondaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.cta?.secondary
            )
        }

        private fun cashAdvanceUpsellIneligibleTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.title
            )
        }

        private fun cashAdvanceUpsellTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.title)
        }

        /**
         * "WaitList" in the name reads from preQualified.alreadyRegistered, not from a path with a
         * wait-list key.
         */
        private fun cashAdvanceWaitListAlertBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.preQualified?.alreadyRegistered?.body
            )
        }

        /**
         * Shares the preQualified.alreadyRegistered node with the body delegate above, so the
         * title and body of this alert come from the same block.
         */
        private fun cashAdvanceWaitListAlertTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.preQualified?.alreadyRegistered?.title
            )
        }

        private fun categoriesCreateCTADelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.cta?.createNew
            )
        }

        private fun categoriesCreateCompleteCtaBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.body
            )
        }

        private fun categoriesCreateCompleteCtaPrimaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.cta?.primary
            )
        }

        private fun categoriesCreateCompleteCtaSecondaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.cta?.secondary
            )
        }

        private fun categoriesCreateCompleteCtaTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.title
            )
        }

        private fun categoriesCreateTitleDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.pos?.category?.create?.title)
        }

        /**
         * The body text comes from the deletion block's message field, not from a field called
         * body.
         */
        private fun categoriesDeleteCtaBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.categoryDeletionCta?.message
            )
        }

        private fun categoriesDeleteCtaTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.categoryDeletionCta?.title
            )
        }

        private fun categoriesListTitleDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.pos?.category?.list?.title)
        }

        private fun categorySalesReportTitleDelegate(
            service: LocalisationService
        ): String {
            // Reads reports.category, unlike the other category accessors, which read under
            // pos.category.
            return service.checkNull(service.localizedStrings.reports?.category?.title)
        }

        /**
         * JvmStatic exposes each resolver as a static method on LocalisationService for Java
         * callers. The service is passed in explicitly because companion members have no instance
         * of their own. Each resolver only forwards to its private delegate.
         */
        @JvmStatic
        fun resolveDashVisitStore(service: LocalisationService): String {
            return dashVisitStoreDelegate(service)
        }

        @JvmStatic
        fun resolveEndOfDayToggleEnable(service: LocalisationService): String {
            return endOfDayToggleEnableDelegate(service)
        }

        @JvmStatic
        fun resolveSplashScreenThreeNewTitleText(service: LocalisationService): String {
            return splashScreenThreeNewTitleTextDelegate(service)
        }

        @JvmStatic
        fun resolveTapToPayAnnTitle(service: LocalisationService): String {
            return tapToPayAnnTitleDelegate(service)
        }

        @JvmStatic
        fun resolvePayoutThresholdTnCHighlight(service: LocalisationService): String {
            return payoutThresholdTnCHighlightDelegate(service)
        }

        @JvmStatic
        fun resolveMotoFeeTitle(service: LocalisationService): String {
            return motoFeeTitleDelegate(service)
        }

        @JvmStatic
        fun resolveTapToPayAnnBody(service: LocalisationService): String {
            return tapToPayAnnBodyDelegate(service)
        }

        private fun changeAccountTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.myAccount?.items?.changeAccount
            )
        }

        private fun changePinNewDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.verification?.changePin?.new
            )
        }

        private fun changePinTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.cards?.verification?.changePin?.title
            )
        }

        private fun chooserCameraDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.camera
            )
        }

        private fun chooserFilesDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.files
            )
        }

        private fun chooserPhotosDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.photos
            )
        }

        @JvmStatic
        fun resolveVoucherPurchaseCtaReport(service: LocalisationService): String {
            return voucherPurchaseCtaReportDelegate(service)
        }

        @JvmStatic
        fun resolveCashAdvanceProgressTransferredBody(service: LocalisationService): String {
            return cashAdvanceProgressTransferredBodyDelegate(service)
        }

        @JvmStatic
        fun resolveMultipleTagsAlertTitle(service: LocalisationService): String {
            return multipleTagsAlertTitleDelegate(service)
        }

        @JvmStatic
        fun resolveCashAdvanceMerchantCardApplyTitle(service: LocalisationService): String {
            return cashAdvanceMerchantCardApplyTitleDelegate(service)
        }

        private fun claimMultipleRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.body
            )
        }

        private fun claimMultipleRewardHighlightDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.bodyHighlight
            )
        }

        /**
         * Reads claimMultiple.cta itself as a string, unlike the cash advance and category alerts,
         * which read cta.primary or cta.secondary.
         */
        private fun claimMultipleRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.cta
            )
        }

        private fun claimMultipleRewardTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.title
            )
        }

        private fun claimReferralRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.body
            )
        }

        private fun claimReferralRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.cta
            )
        }

        private fun claimReferralRewardTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.title
            )
        }

        private fun claimSetupRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.body
            )
        }

        private fun claimSetupRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.cta
            )
        }

        private fun claimSetupRewardTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.title
            )
        }

    }
}
