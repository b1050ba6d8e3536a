package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Tells the Android shrinker (R8 or ProGuard) to keep this class and not remove or rename it.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before the first read of any property below, or Kotlin throws
     * UninitializedPropertyAccessException. Each lazy value is computed from whatever object this
     * holds at that first read and then kept. Assigning a new LocalisationDTO later does not
     * change properties that were already read, so they keep the old text while unread ones use
     * the new object.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    // Each string is read once, on first access, and passed through checkNull so a missing entry never yields null
    val faqScreenTitle: String by lazy {
        checkNull(localizedStrings.faqScreen?.title)
    }

    /**
     * This one is not passed through checkNull and has no declared type. It takes the type of faq
     * as it is, so it can be null whenever that field allows null.
     */
    val faqSections by lazy {
        localizedStrings.faq
    }

    val feeCashTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.cash)
    }

    val feeDetailTotalFees: String by lazy {
        checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.total)
    }

    val feeDomesticAmex: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.amex)
    }

    val feeDomesticCards: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.mastercard)
    }

    val feeFreeBody: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.body)
    }

    val feeFreeCTA: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.cta)
    }

    val feeFreeTransactionTitle: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.title)
    }

    val feeGrossSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.gross)
    }

    val feeInternational: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.corp)
    }

    val feeNetTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.total)
    }

    val feeOverviewTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.overview)
    }

    val feeReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.title)
    }

    val feeTotalFeesTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.fees)
    }

    val feesBreakdownAccountTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.accountTitle)
    }

    val feesBreakdownExtenuatingAdditionalInfoBold: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.bold)
    }

    val feesBreakdownExtenuatingAdditionalInfo: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.additionalInfo)
    }

    val feesBreakdownNoAccountType: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.noAccountType)
    }

    val feesBreakdownOtherFeesTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.title)
    }

    val feesBreakdownScheduleAdditionalInfo: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.additionalInfo)
    }

    val feesBreakdownScheduleRowsAutomaticPayout: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.rows?.automaticPayout)
    }

    val feesBreakdownScheduleRowsCurrentPayout: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.rows?.currentAccount)
    }

    val feesBreakdownTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.title)
    }

    val feesBreakdownYourCardAdditionalInfoType: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.yourCard?.additionalInfoType)
    }

    val feesBreakdownYourCardTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.yourCard?.title)
    }

    val filterClearTitle: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.filter?.clearAll)
    }

    val filterEmptyTransactions: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.error?.noTransactions)
    }

    val filterEndDate: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.endDate)
    }

    val filterEndingTitle: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.ending)
    }

    val filterInfoBody: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.body)
    }

    val filterStartingTitle: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.starting)
    }

    val filtersTitle: String by lazy {
        checkNull(localizedStrings.reports?.filters)
    }

    val firmwareUpdateAnnBody: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.firmwareUpdate?.body)
    }

    val firmwareUpdateAnnTitle: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.firmwareUpdate?.title)
    }

    val firstReaderTnCHighlight: String by lazy {
        checkNull(localizedStrings.information?.firstReader?.terms?.highlight)
    }

    val firstReaderTncTitle: String by lazy {
        checkNull(localizedStrings.information?.firstReader?.terms?.body)
    }

    val folderCreateTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.new?.title)
    }

    val folderDeleteAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.body)
    }

    val folderDeleteAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.cta?.primary)
    }

    val folderDeleteAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.title)
    }
}
