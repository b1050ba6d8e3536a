package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException, because each lazy block dereferences this field.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first read, and then cached. Assigning localizedStrings
     * again afterwards does not change strings already read. A null at any step of a safe-call
     * chain passes null to checkNull.
     */
    val wisePOSConnectedTitle: String
            by lazy { checkNull(localizedStrings.wisePosUpsell?.connected?.title, "Terminals") }

    val withdrawMoneyTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.title) }

    val withdrawMoneyToTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.to) }

    val withdrawAmountTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.amount) }

    val withdrawAmountPlaceholder: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.amountPlaceholder) }

    val withdrawFeeTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.fee) }

    val withdrawFeePlaceholder: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.feePlaceholder) }

    val withdrawAmountSecCTA: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.cta?.cancel) }

    val withdrawAmountPriCTA: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.cta?.withdraw) }

    val withdrawalHistorySubtitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.body) }

    val withdrawalHistoryTitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.title) }

    val withdrawalSubtitle: String
            by lazy { checkNull(localizedStrings.myAccount?.items?.withdraw?.body) }

    val withdrawalTitle: String
            by lazy { checkNull(localizedStrings.myAccount?.items?.withdraw?.title) }

    val withdrawalAlertBody: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.notAvailableAlert?.body) }

    val withdrawalAlertTitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.notAvailableAlert?.title) }

    val xeroInvoicePaymentFeeTitle: String
            by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.subscription) }

    val yourApplicationTitle: String
            by lazy { checkNull(localizedStrings.workingCapital?.detail?.title) }

    val yourSalesReportTitle: String
            by lazy { checkNull(localizedStrings.reports?.salesNew?.title) }

    val yourReportTitle: String
            by lazy { checkNull(localizedStrings.reports?.yourReport) }

    val yourDevicesTitle: String
            by lazy { checkNull(localizedStrings.cardReaders?.connections?.title?.devices) }
}
