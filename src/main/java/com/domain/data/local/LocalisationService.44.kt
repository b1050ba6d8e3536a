package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Keeps the class through R8/ProGuard shrinking so it is not stripped or renamed.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any helper runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException instead of giving null.
     */
    lateinit var localizedStrings : LocalisationDTO


    /********************************************** Mid level helpers **************************************************/

    private fun lineGrossProfit(service: LocalisationService): String  = service.checkNull(service.localizedStrings.reports?.transactions?.summary?.lineItems?.profit)
    /**
     * Each helper reads the strings of the service passed in, not this instance's own, so the
     * caller must pass an initialised service. A missing node anywhere in the ?. chain makes the
     * whole chain null, and checkNull turns that nullable value into the non-null String the
     * helper returns.
     */
    private fun lineInclusiveTag(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.inclusiveTag)
    private fun lineLastFour(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.lastFour)
    private fun lineLoyaltyDiscount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.loyaltyDiscount)
    private fun lineMultipleDiscounts(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.discounts)
    private fun lineNet(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.net)
    private fun linePaymentPlan(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.paymentPlan)
    private fun linePaymentsReceived(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.paymentsReceived)
    private fun linePayoutFee(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.payoutFee)
    private fun linePnP(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.pnp)
    private fun lineReaderBumper(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.readerBumper)
    private fun lineRefundsMade(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.lineItem?.refundsMade)
    private fun lineRemaining(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.remaining)
    /**
     * The reward helper reads the singular discount key, lineMultipleDiscounts reads the plural
     * discounts key, and lineTotalDiscounts reads its own key.
     */
    private fun lineRewardDiscount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.discount)
    /**
     * The key here is sendDate, not sentDate.
     */
    private fun lineSentDate(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.sendDate)
    private fun lineStatus(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.status)
    private fun lineSubtotal(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.subtotal)
    private fun lineSummaryTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.title)
    private fun lineTaxes(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.taxes)
    private fun lineTipped(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.tip)
    private fun lineTipsReceived(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.lineItem?.tipsReceived)
    private fun lineTips(service: LocalisationService): String  = service.checkNull(service.localizedStrings.reports?.transactions?.summary?.lineItems?.tips)
    private fun lineTotalDiscounts(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.totalDiscounts)
    /**
     * The payout total comes from the payout breakdown, which is a different key from the one
     * lineTotal reads.
     */
    private fun lineTotalPayout(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.total)
    /**
     * Unlike the other line helpers, this reads a receipt builder title under type1, not a
     * lineItem group.
     */
    private fun lineTotal(service: LocalisationService): String  = service.checkNull(service.localizedStrings.receipts?.builder?.type1?.title?.total)
    private fun lineTransactionAmount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.amount)
    private fun lineVAT(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.vat)

    /**
     * noLinks and noFilteredLinks are separate keys, and only noLinks has a CTA here.
     */
    private fun linkEmptyCTA(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noLinks?.cta?.primary)
    private fun linkEmptyBody(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noLinks?.body)
    private fun linkEmptyFilterBody(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noFilteredLinks?.body)

    /**
     * The deactivated title and date sit under deactivated, while the deactivate button text sits
     * under cta.
     */
    private fun linkDeactivatedTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.deactivated?.title)
    private fun linkDeactivatedDateTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.deactivated?.date)
    private fun linkDeactivateCTA(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.cta?.deactivate)
    private fun linkDescriptionTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.description)
    private fun linkDetailsScreenTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.title)
    private fun linkDescHint(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.placeholder?.description)
    private fun linkAmountHint(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.placeholder?.amount)
    private fun linkDescTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.title?.description)
    private fun linkAmountTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.title?.amount)
    /**
     * createdOn is under details, beside title and description, not under create.
     */
    private fun linkCreatedAtTitle(service: LocalisationService): String = service.checkNull(service.localizedStrings.requests?.details?.createdOn)


}
