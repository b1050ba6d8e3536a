package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Stops R8 or ProGuard from removing or renaming this class when shrinking.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any getter runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Every getter reads the LocalisationService passed in through with(service), not this
     * instance, so the caller decides which loaded strings are used. Any missing level in the
     * safe-call chain yields null, and checkNull() then turns it into the returned String.
     */
    private fun cashAdvanceDetailsDetails(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.details.checkNull() }

    private fun cashAdvanceDetailsLeftToPay(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.leftToPay.checkNull() }

    private fun cashAdvanceDetailsOffTrackPillBody(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrackPill?.body.checkNull() }

    private fun cashAdvanceDetailsOffTrackPillTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrackPill?.title.checkNull() }

    private fun cashAdvanceDetailsOffTrack(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrack.checkNull() }

    private fun cashAdvanceDetailsOnTrack(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.onTrack.checkNull() }

    /**
     * A fixed English literal. It ignores localizedStrings, so it never follows the loaded
     * language and works even before localizedStrings is set.
     */
    private fun cashAdvanceDetailsPaidInFull(): String = "Paid in full"

    private fun cashAdvanceDetailsPaidOff(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.paidOff.checkNull() }

    private fun cashAdvanceDetailsPayExtra(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.payExtra.checkNull() }

    private fun cashAdvanceDetailsProgress(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.progress.checkNull() }

    private fun cashAdvanceDetailsSeeAll(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.seeAll.checkNull() }

    private fun cashAdvanceDetailsTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.title.checkNull() }

    /**
     * The document-sign step lives under progress.steps, not under cashAdvanceStates.
     */
    private fun cashAdvanceDocumentSignRequiredBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.progress?.steps?.documentSignRequired?.body.checkNull() }

    private fun cashAdvanceDocumentSignRequiredTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.progress?.steps?.documentSignRequired?.title.checkNull() }

    private fun cashAdvanceLineItemsAdvanceAmount(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.lineItems?.advanceAmount.checkNull() }

    private fun cashAdvanceLineItemsDateApproved(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.dateApproved.checkNull() }

    private fun cashAdvanceLineItemsDateRequested(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.dateRequested.checkNull() }

    private fun cashAdvanceLineItemsFaq(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.faq.checkNull() }

    private fun cashAdvanceLineItemsFeeApplied(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.feeApplied.checkNull() }

    /**
     * Backed by the recommendedRepayment key under lineItems.
     */
    private fun cashAdvanceLineItemsMinimumRepayment(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.lineItems?.recommendedRepayment.checkNull() }

    private fun cashAdvanceLineItemsMonths(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.months.checkNull() }

    private fun cashAdvanceLineItemsPercentage(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.percentage.checkNull() }

    private fun cashAdvanceLineItemsPeriod(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.period.checkNull() }

    private fun cashAdvanceLineItemsTnc(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.tnc.checkNull() }

    private fun cashAdvanceLineItemsTotalPayback(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.totalPayback.checkNull() }

    /**
     * The apply card takes its text from the eligible state.
     */
    private fun cashAdvanceMerchantCardApplyBody(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.eligible?.body.checkNull() }

    /**
     * The ineligible apply card takes its text from the interested state.
     */
    private fun cashAdvanceMerchantCardApplyIneligibleBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.interested?.body.checkNull() }

    private fun cashAdvanceMerchantCardApplyIneligibleTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.interested?.title.checkNull() }

    private fun cashAdvanceMerchantCardApplyTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.eligible?.title.checkNull() }

    /**
     * The in-progress card with an amount uses the awaitingOfferAcceptance state.
     */
    private fun cashAdvanceMerchantCardInProgressAmountBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingOfferAcceptance?.body.checkNull() }

    private fun cashAdvanceMerchantCardInProgressAmountTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingOfferAcceptance?.title.checkNull() }

    /**
     * The in-progress card without an amount uses the awaitingDecision state.
     */
    private fun cashAdvanceMerchantCardInProgressBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingDecision?.body.checkNull() }

    private fun cashAdvanceMerchantCardInProgressTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingDecision?.title.checkNull() }

    /**
     * Information-required text comes from the moreInfoRequired state.
     */
    private fun cashAdvanceMerchantCardInformationRequiredBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.moreInfoRequired?.body.checkNull() }

    private fun cashAdvanceMerchantCardInformationRequiredTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.moreInfoRequired?.title.checkNull() }

    private fun cashAdvanceMerchantCardOffersAvailableBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.offersAvailable?.body.checkNull() }

    private fun cashAdvanceMerchantCardOffersAvailableTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.offersAvailable?.title.checkNull() }

    /**
     * Sign-agreement text comes from the instantSignRequired state, not from
     * progress.steps.documentSignRequired.
     */
    private fun cashAdvanceMerchantCardSignAgreementBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.instantSignRequired?.body.checkNull() }

}
