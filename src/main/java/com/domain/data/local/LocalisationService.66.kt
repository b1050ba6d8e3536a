package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Exempts the class from removal and renaming during R8/ProGuard shrinking.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any lazy string below that reads it is first accessed, or that read
     * throws UninitializedPropertyAccessException. Each lazy value is computed once, from whatever
     * this holds at that first read, so assigning a new LocalisationDTO later leaves strings
     * already read unchanged.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Every lookup walks the DTO with safe calls, so a section missing at any level (for example
     * no homeAnnouncements) hands null to checkNull instead of throwing here. If the initializer
     * throws, lazy caches nothing and runs it again on the next access.
     */
    private val tapToPayAnnTitle: String by lazy { checkNull(localizedStrings.homeAnnouncements?.tapToPay?.title) }
    private val tapToPayAnnBody: String by lazy { checkNull(localizedStrings.homeAnnouncements?.tapToPay?.body) }
    private val tagsListTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.list?.title) }
    private val tagsCreateCTA: String by lazy { checkNull(localizedStrings.pos?.tags?.list?.cta?.create) }
    /**
     * A fixed literal that never reads localizedStrings, so it can be read before the DTO is
     * assigned and does not vary with the loaded strings.
     */
    private val tagsNameTitle: String by lazy { "Name" }
    private val tagsEditTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.edit?.title) }
    private val tagsCreateTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.create?.title) }
    private val tagsDeletedTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.deleteSuccess?.title) }
    private val tagsDeletedBody: String by lazy { checkNull(localizedStrings.pos?.tags?.deleteSuccess?.body) }
    private val subsListTitle: String by lazy { checkNull(localizedStrings.subscriptions?.list?.title) }
    private val subsStatusActive: String by lazy { checkNull(localizedStrings.subscriptions?.list?.filter?.type?.active) }
    private val subsStatusDeactivated: String by lazy { checkNull(localizedStrings.subscriptions?.list?.filter?.type?.deactivated) }
    private val subsEmptyTitle: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.title) }
    private val subsEmptyBody: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.body) }
    private val subsEmptyCTA: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.cta?.primary) }
    /**
     * Like tagsNameTitle, a fixed literal independent of localizedStrings.
     */
    private val subsStatusTitle: String by lazy { "Status" }
    private val subsStatusNeedAttention: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.needsAttention) }
    private val subsDetailTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.title) }
    /**
     * Resolved from subDetail, while the neighbouring revenue and summary titles come from
     * planDetail.
     */
    private val subTotalPaymentsTitle: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.sectionInfo?.payments) }
    private val subTotalRevenueTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.revenue) }
    private val subReferenceTitle: String by lazy { checkNull(localizedStrings.subscriptions?.create?.detailSection?.reference) }
    private val subSummaryTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.title) }
    private val subStartedOnTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionInfo?.startedOn) }
    private val subStatusTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionInfo?.status) }
    private val subResendToCustomer: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.itemMenu?.resend) }
    private val subReEngageCustomer: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.additional?.reEngage) }
    private val subPlanShareMessage: String by lazy { checkNull(localizedStrings.subscriptions?.share?.plan) }
    private val subPlanReEngageMessage: String by lazy { checkNull(localizedStrings.subscriptions?.share?.subReEngage) }
    private val subShareTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.additional?.share) }
    private val subRetryPayment: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.itemMenu?.retry) }
    private val subRetryLastPayment: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.additional?.retryLast) }
    private val summaryOverviewTitle: String by lazy { checkNull(localizedStrings.reports?.salesNew?.summaryOverview) }
    private val suggestReportTitle: String by lazy { checkNull(localizedStrings.reports?.reportIdea) }
    private val suggestReportHeader: String by lazy { checkNull(localizedStrings.reports?.wantMore) }
    /**
     * Resolved from the transactions fee-detail pos line item, not from the subscriptions section.
     */
    private val subscriptionLinkFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.pos) }
    private val tapToPayDisconnectBody: String by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnectTtp?.body) }
    /**
     * The already-connected alert strings come from the tapOnPhone section, whereas the disconnect
     * body above is read from cardReaders.
     */
    private val tapToPayConnectedErrorMessage: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.body) }
    private val tapToPayConnectedErrorPriCTA: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.cta?.primary) }
    private val tapToPayConnectedErrorTitle: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.title) }

    // Static accessors that resolve a localised string for the given service.
    companion object {
        @JvmStatic
        fun headerAddToGridCtaPrimary(localisationService: LocalisationService): String {
            return localisationService.headerAddToGridCTAPrimary
        }

        @JvmStatic
        fun merchantDeleteSuccessBody(localisationService: LocalisationService): String {
            return localisationService.merchantDeleteSuccessBody
        }

        @JvmStatic
        fun activityOfflinePillTitle(localisationService: LocalisationService): String {
            return localisationService.activityOfflinePillTitle
        }

        @JvmStatic
        fun viewTaxReportTitle(localisationService: LocalisationService): String {
            return localisationService.viewTaxReportTitle
        }

        @JvmStatic
        fun scheduledPayoutAnnTitle(localisationService: LocalisationService): String {
            return localisationService.scheduledPayoutAnnTitle
        }

        @JvmStatic
        fun productImageDelete(localisationService: LocalisationService): String {
            return localisationService.productImageDelete
        }

        @JvmStatic
        fun placeholderBankName(localisationService: LocalisationService): String {
            return localisationService.placeholderBankName
        }

        @JvmStatic
        fun pinOptionManage(localisationService: LocalisationService): String {
            return localisationService.pinOptionManage
        }

        @JvmStatic
        fun pmTerminalFeatureThree(localisationService: LocalisationService): String {
            return localisationService.pmTerminalFeatureThree
        }

        @JvmStatic
        fun requiredBankAccountDoneBody(localisationService: LocalisationService): String {
            return localisationService.requiredBankAccountDoneBody
        }

        @JvmStatic
        fun terminalTrackingNumber(localisationService: LocalisationService): String {
            return localisationService.terminalTrackingNumber
        }

        @JvmStatic
        fun feesBreakdownYourCardAdditionalInfoType(localisationService: LocalisationService): String {
            return localisationService.feesBreakdownYourCardAdditionalInfoType
        }

        @JvmStatic
        fun cashAdvanceBorrowMoreNotPossibleTitle(localisationService: LocalisationService): String {
            return localisationService.cashAdvanceBorrowMoreNotPossibleTitle
        }

        @JvmStatic
        fun confirmAmountAlertMessage(localisationService: LocalisationService): String {
            return localisationService.confirmAmountAlertMessage
        }

        @JvmStatic
        fun cardArrivedNotificationMessage(localisationService: LocalisationService): String {
            return localisationService.cardArrivedNotificationMessage
        }

        @JvmStatic
        fun cardPaymentRefundedAmountTitle(localisationService: LocalisationService): String {
            return localisationService.cardPaymentRefundedAmountTitle
        }

        @JvmStatic
        fun appSecurityReset2FAScreenLostRecovery(localisationService: LocalisationService): String {
            return localisationService.appSecurityReset2FAScreenLostRecovery
        }

        @JvmStatic
        fun enterPasscode(localisationService: LocalisationService): String {
            return localisationService.enterPasscode
        }

        @JvmStatic
        fun lineStatus(localisationService: LocalisationService): String {
            return localisationService.lineStatus
        }

        @JvmStatic
        fun posFormDescriptionTitle(localisationService: LocalisationService): String {
            return localisationService.posFormDescriptionTitle
        }

        @JvmStatic
        fun dashTeams(localisationService: LocalisationService): String {
            return localisationService.dashTeams
        }

        @JvmStatic
        fun appSecurityTwoFAScreenTitle(localisationService: LocalisationService): String {
            return localisationService.appSecurityTwoFAScreenTitle
        }
    }
}
