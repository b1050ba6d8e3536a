package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * This must be assigned before any property below is first read. An earlier read throws
     * UninitializedPropertyAccessException, and because a lazy initializer that throws is not
     * cached, the next read tries again.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    // S700
    val s700PairSecCTA: String by lazy {
        // Any null link in this optional chain yields null, and checkNull maps that to the
        // non-null String this property declares. The same pattern applies to every property
        // below.
        checkNull(localizedStrings.businessTerminal?.setUp?.pair?.cta?.secondary)
    }
    val s700PairTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.pair?.title)
    }
    val s700PaymentTermsPriCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.cta?.primary)
    }
    val s700PaymentTermsSecCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.cta?.secondary)
    }
    val s700PaymentTermsTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.title)
    }
    val s700SetUpBody: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.body)
    }
    val s700SetUpPriCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.cta)
    }
    val s700SetUpTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.title)
    }

    //S700/POS
    val saleCashChangeTitle: String by lazy {
        checkNull(localizedStrings.cash?.title?.changeAmount)
    }
    val saleCashTenderedTitle: String by lazy {
        checkNull(localizedStrings.cash?.title?.tendered)
    }
    val saleCashTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.cash)
    }
    val saleChargeCTA: String by lazy {
        checkNull(localizedStrings.sale?.keypad?.charge)
    }
    val saleCompleteBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.list?.alert?.saleComplete?.body)
    }
    val saleCompleteTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.list?.alert?.saleComplete?.title)
    }
    val saleDescriptionHint: String by lazy {
        checkNull(localizedStrings.sale?.options?.titles?.noDescription)
    }
    val saleInfoTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.title)
    }
    val saleItemCountMultipleTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.itemMultiple)
    }
    val saleItemCountTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.item)
    }
    val saleLinksTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.request)
    }
    val saleReOpenCTA: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.cta?.reopen)
    }
    val saleReaderTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.reader)
    }
    val saleRefundTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.refund)
    }
    val saleRequestLinkText: String by lazy {
        checkNull(localizedStrings.sale?.request?.shareMessage)
    }
    val saleSelectVariantTitle: String by lazy {
        checkNull(localizedStrings.pos?.sale?.selectVariant)
    }
    val saleStatusClosedTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.closed)
    }
    val saleStatusOpenTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.cartOpen)
    }
    val saleStickerTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.sticker)
    }
    val saleTaxType: String by lazy {
        checkNull(localizedStrings.sale?.title?.taxType)
    }
    val sales24NovemberIssue: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.issuePreNovember)
    }
    val salesFormAlreadySetTitle: String by lazy {
        checkNull(localizedStrings.pos?.variants?.edit?.disabled)
    }
    val salesFormBarcodeTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.barcode)
    }
    val salesFormCostPriceTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.costPrice)
    }
    val salesFormSKUTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.sku)
    }
    val salesFormSalesPriceTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.salesPrice)
    }
    val salesFormStockTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.stock)
    }
    val salesOpenSaleIssue: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.openSalesIssue)
    }
    val salesReportTypeTitle: String by lazy {
        checkNull(localizedStrings.reports?.salesReports)
    }

    //Savings
    val savingOverviewSavedTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.saved)
    }
    val savingOverviewUsedTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.used)
    }
    val savingOverviewRemainingTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.remaining)
    }
    val savingStartNoReferralBody: String by lazy {
        checkNull(localizedStrings.savings?.headers?.startNoReferral?.body)
    }
    val savingMoreWaysSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.save)
    }
    val savingOptionsSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.options)
    }
    val savingShareSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.share)
    }
}
