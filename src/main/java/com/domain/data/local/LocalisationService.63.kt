package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Each function below reads one localised string from localizedStrings and passes it through checkNull.
@Keep
class LocalisationService {

    /**
     * lateinit, so every function here throws UninitializedPropertyAccessException if this is read
     * before it is assigned. Set it before the first lookup; reassigning it switches all later
     * lookups to the new strings.
     */
    lateinit var localizedStrings : LocalisationDTO


    /**
     * The companion object has no outer instance, so every function takes the service as a
     * parameter to reach localizedStrings and checkNull. Because the companion is private, even
     * the non-private getters here can only be reached from inside LocalisationService.
     */
    private companion object {

        /**
         * Each ?. step turns a missing section at any depth into null for checkNull instead of
         * throwing. Only localizedStrings itself is non-null.
         */
        @JvmStatic
        private fun savingsHomeValueTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsValue
                        ?.title
                )

        @JvmStatic
        private fun savingsHomeValueBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsValue
                        ?.body
                )

        @JvmStatic
        private fun savingsHomeNoValueTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsNoValue
                        ?.title
                )

        @JvmStatic
        private fun savingsHomeNoValueBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsNoValue
                        ?.body
                )

        @JvmStatic
        private fun savingsHomeReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.referralComplete
                        ?.title
                )

        @JvmStatic
        private fun savingsHomeReferralBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.referralComplete
                        ?.body
                )

        /**
         * The start headers are read from savings.headers, not savings.homePills.
         * startWithReferral and startedSaving each supply both title and body.
         */
        @JvmStatic
        private fun savingStartNoReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startNoReferral
                        ?.title
                )

        @JvmStatic
        private fun savingStartWithReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startWithReferral
                        ?.title
                )

        @JvmStatic
        private fun savingStartedTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startedSaving
                        ?.title
                )

        @JvmStatic
        private fun savingStartWithReferralBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startWithReferral
                        ?.body
                )

        @JvmStatic
        private fun savingStartedBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startedSaving
                        ?.body
                )

        /**
         * options.activity is read as a plain string, with no title or body level under it.
         */
        @JvmStatic
        private fun savingsOptionActivityDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.options?.activity
                )

        @JvmStatic
        private fun savingsUpsellTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.title
                )

        @JvmStatic
        private fun savingsUpsellBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.body
                )

        /**
         * "Sec" maps to cta.secondary, and the next function's "Pri" maps to cta.primary.
         */
        @JvmStatic
        private fun savingsUpsellSecCTADelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.cta?.secondary
                )

        @JvmStatic
        private fun savingsUpsellPriCTADelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.cta?.primary
                )

        /**
         * bodyHighlight sits beside body under upsell, not under cta.
         */
        @JvmStatic
        private fun savingsUpsellBodyHighlightDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.bodyHighlight
                )

        /**
         * This only forwards to allActivityTypeRepaymentDelegate. Its return type is inferred from
         * that delegate, so changing the delegate's type changes this getter's type too.
         */
        @JvmStatic
        fun getAllActivityTypeRepayment2(service: LocalisationService) =
            allActivityTypeRepaymentDelegate(
                service
            )

        @JvmStatic
        fun getCategoriesCreateCompleteCtaBody2(service: LocalisationService) =
            categoriesCreateCompleteCtaBodyDelegate(
                service
            )

        /**
         * The name says QR code, but the key read is paymentWait.subtitle.payPoint.
         */
        @JvmStatic
        private fun scanQRCodeSubtitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .paymentWait?.subtitle
                        ?.payPoint
                )

        /**
         * This reads myAccount.items.schedulePayouts, not the scheduledPayout section used further
         * down.
         */
        @JvmStatic
        private fun schedulePayoutsTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .myAccount?.items
                        ?.schedulePayouts
                )

        /**
         * The four "scheduleUpdated" bodies all read
         * accountTypes.selection.standard.alert.success, not scheduledPayout. They differ only in
         * the last key: dailyBody, instantBody, monthlyBody, weeklyBody.
         */
        @JvmStatic
        private fun scheduleUpdatedDailyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.dailyBody
                )

        @JvmStatic
        private fun scheduleUpdatedInstantBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.instantBody
                )

        @JvmStatic
        private fun scheduleUpdatedMonthlyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.monthlyBody
                )

        @JvmStatic
        private fun scheduleUpdatedWeeklyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.weeklyBody
                )

        @JvmStatic
        private fun scheduledPayoutAnnBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.banner
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutAnnTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.banner
                        ?.title
                )

        @JvmStatic
        private fun scheduledPayoutCancelledBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.scheduleCancelled
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutCancelledTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.scheduleCancelled
                        ?.title
                )

        /**
         * No declared return type, so it is whatever checkNull returns. The same holds for the
         * other delegates written without ": String". This one reads frequency.daily.
         */
        @JvmStatic
        private fun scheduledPayoutDailyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.frequency?.daily
                )

        /**
         * This reads scheduledPayout.daily directly, a different key from frequency.daily above.
         * Swapping the two shows the wrong text without any error.
         */
        @JvmStatic
        private fun scheduledPayoutDailyBodyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.daily
                )

        /**
         * "DayOfMonth" maps to the key payoutDate.
         */
        @JvmStatic
        private fun scheduledPayoutDayOfMonthDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout
                        ?.payoutDate
                )

        /**
         * "DayOfWeek" maps to the key payoutDay.
         */
        @JvmStatic
        private fun scheduledPayoutDayOfWeekDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.payoutDay
                )

        @JvmStatic
        private fun scheduledPayoutInstantBankNotSupportedBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.instantBankNotSupported
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutInstantBankNotSupportedTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.instantBankNotSupported
                        ?.title
                )

        /**
         * scheduledPayout.instant is a direct key. There is no frequency.instant lookup next to
         * daily, weekly and monthly.
         */
        @JvmStatic
        private fun scheduledPayoutInstantBodyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.instant
                )

        @JvmStatic
        private fun scheduledPayoutMonthlyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.frequency?.monthly
                )

        @JvmStatic
        private fun scheduledPayoutPausedDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.paused
                )

        @JvmStatic
        private fun scheduledPayoutTitleDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.title
                )

        /**
         * "ToBank" maps to the key bankName.
         */
        @JvmStatic
        private fun scheduledPayoutToBankDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.bankName
                )

        @JvmStatic
        private fun scheduledPayoutWeeklyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.frequency?.weekly
                )

        /**
         * Declared String, so linePayoutFeeDelegate must return String or this does not compile.
         */
        @JvmStatic
        fun getLinePayoutFee2(service: LocalisationService): String =
            linePayoutFeeDelegate(
                service
            )


        /**
         * The return type is inferred from myAccountIntroPriCTADelegate.
         */
        @JvmStatic
        fun getMyAccountIntroPriCTA2(service : LocalisationService) =
            myAccountIntroPriCTADelegate(service)


        /**
         * This is read from workingCapital.application, a separate section from savings and
         * scheduledPayout.
         */
        @JvmStatic
        private fun selectAmountTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .workingCapital?.application?.selectAmount
                )

        @JvmStatic
        private fun selectCountryDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .country?.title
                )

        /**
         * This reads reports.dateComponent.select, the label of the date filter selector.
         */
        @JvmStatic
        private fun selectFilterDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .reports?.dateComponent?.select
                )


        /**
         * The body and the CTA below both come from receipts.emailRequest. The CTA is a direct
         * string, with no primary or secondary level.
         */
        @JvmStatic
        private fun sendReceiptBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .receipts?.emailRequest?.body
                )

        @JvmStatic
        private fun sendReceiptScreenCtaDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .receipts?.emailRequest?.cta
                )

    }
}
