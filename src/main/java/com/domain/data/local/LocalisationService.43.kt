package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any lazy property below is first read, or that read throws
     * UninitializedPropertyAccessException. Each lazy value is computed once, so assigning a new
     * DTO later leaves values already read unchanged.
     */
    lateinit var localizedStrings: LocalisationDTO

    val itemCurrentStockTitle: String by lazy {
        // A null at any step of the safe-call chain gives null here, which goes to checkNull
        // instead of throwing.
        checkNull(localizedStrings.reports?.stock?.breakdown?.item?.stockLevel)
    }

    val itemRemoveAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.body)
    }

    val itemRemoveAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.cta?.primary)
    }

    val itemRemoveAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.title)
    }

    val itemReportGrossTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.items?.overview)
    }

    val itemSalesReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.items?.title)
    }

    val launchHaveAccount: String by lazy {
        checkNull(localizedStrings.launch?.cta?.haveAccount)
    }

    val launchRegister: String by lazy {
        checkNull(localizedStrings.launch?.registerCTA)
    }

    val lineCapitalPayback: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.transactionDetailSection?.capitalPayback)
    }

    val lineCardCountry: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.cardCountry)
    }

    val lineCardReader: String by lazy {
        checkNull(localizedStrings.paySheetStrings?.lineItems?.readerCost)
    }

    val lineCardType: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.cardType)
    }

    val lineCashAdvancePayment: String by lazy {
        "Cash advance remaining balance"
    }

    val lineCashAdvanceRepayment: String by lazy {
        "Cash advance repayment"
    }

    val lineCostOfSales: String by lazy {
        checkNull(localizedStrings.reports?.transactions?.summary?.lineItems?.cost)
    }

    val lineDiscounts: String by lazy {
        checkNull(localizedStrings.reports?.transactions?.summary?.lineItems?.discounts)
    }

    val lineDonation: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.donation)
    }

    val lineFee: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.fees)
    }
}
