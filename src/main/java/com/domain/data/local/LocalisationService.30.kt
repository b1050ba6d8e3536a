package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.CashAdvanceStrings
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.dto.localisation.WorkingCapital

// Private helpers that read cash advance strings from the localised data and pass each one
// through checkNull.
@Keep
class LocalisationService {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if any helper runs before
     * it is assigned. A missing assignment surfaces as that exception, never as a null passed to
     * checkNull.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Companion members have no instance of their own, so every helper takes the service
     * explicitly. The outer class's private localizedStrings is still reachable through that
     * parameter.
     */
    companion object {

        /**
         * This title is read from the workingCapital section, not cashAdvance. A payload without
         * workingCapital or its detail block leaves it null even when every cashAdvance string is
         * present.
         */
        private fun cashAdvanceTnCTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.workingCapital?.detail?.tncTitle)

        private fun cashAdvanceSolvoTro(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.solvoTro?.title)

        private fun cashAdvanceUpsellBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.upsell?.bodyNew)

        private fun cashAdvanceUpsellBodyHighlight(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.upsell?.bodyHighlight)

        private fun cashAdvanceUploadStatement(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.title)

        private fun cashAdvanceUploadStatementBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.body)

        private fun cashAdvanceUploadStatementView(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.view)

        private fun cashAdvanceUploadStatementRequirements(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.requirements)

        private fun cashAdvanceUploadDocument(service: LocalisationService): String =
            service.checkNull(
                service.localizedStrings.cashAdvance?.uploadStatement?.uploadDocument
            )

        private fun cashAdvanceProgressTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.title)

        private fun cashAdvanceProgressBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.body)

        private fun cashAdvanceProgressTermsTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.termsTitle)

        /**
         * Primary and secondary share one cta object, so both go null together when cta is absent.
         */
        private fun cashAdvanceProgressCtaPrimary(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.cta?.primary)

        private fun cashAdvanceProgressCtaSecondary(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.cta?.secondary)

        /**
         * Each safe-call chain stops at the first missing level. A missing cashAdvance, progress,
         * steps or step object therefore reaches checkNull as the same null as a missing leaf
         * string, and the caller cannot tell which level was absent.
         */
        private fun cashAdvanceProgressInfoRequiredTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.infoRequired?.title)

        private fun cashAdvanceProgressInfoRequiredBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.infoRequired?.body)

        private fun cashAdvanceProgressInProgressTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.inProgress?.title)

        private fun cashAdvanceProgressInProgressBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.inProgress?.body)

        private fun cashAdvanceProgressSignedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.signed?.title)

        private fun cashAdvanceProgressSignedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.signed?.body)

        private fun cashAdvanceProgressOfferAvailableTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.offerAvailable?.title)

        private fun cashAdvanceProgressOfferAvailableBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.offerAvailable?.body)

        /**
         * The agreement step has only this title helper; unlike the other steps, no body is read
         * for it.
         */
        private fun cashAdvanceProgressAgreementTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.agreement?.title)

        private fun cashAdvanceProgressOffersTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.offers?.title)

        private fun cashAdvanceProgressOffersBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.offers?.body)

        private fun cashAdvanceProgressReviewedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.reviewed?.title)

        private fun cashAdvanceProgressReviewedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.reviewed?.body)

        private fun cashAdvanceProgressReceivedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.received?.title)

        private fun cashAdvanceProgressReceivedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.received?.body)

        private fun cashAdvanceProgressProvidedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.provided?.title)

        private fun cashAdvanceProgressProvidedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.provided?.body)

        private fun cashAdvanceProgressTransferredTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.transferred?.title)

        private fun cashAdvanceProgressTransferredBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.transferred?.body)

        private fun cashAdvanceProgressDeclinedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.declined?.title)

        private fun cashAdvanceProgressDeclinedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.declined?.body)

        private fun cashAdvanceProgressMoneySentTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.moneySent?.title)

        private fun cashAdvanceProgressMoneySentBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.moneySent?.body)

    }
}
