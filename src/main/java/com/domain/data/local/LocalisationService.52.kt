package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Holds private lookups that read single localised strings from the loaded DTO, and public accessors
// that call them.
@Keep
class LocalisationService {

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     * Every lookup below reads it, so the DTO must be set before any accessor is called.
     */
    lateinit var localizedStrings: LocalisationDTO

    // Pin specifics
    private fun pinMismatchErrorDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.cards?.ordering?.pinError)

    /**
     * Each lookup reads the DTO of the service it is passed, not of `this`. The accessors pass the
     * same instance for both. Every step in the chain is a safe call, so a missing section at any
     * depth hands null to checkNull instead of throwing.
     */
    private fun pinOptionSetupLockDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.setupLock)

    private fun pinOptionLockScreenDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.lock)

    private fun pinOptionManageDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.manage)

    private fun pinOptionShowPinDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.show)

    private fun pinOptionSetupCodeDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.setupCode)

    /**
     * The regen alert strings come from teams.pins, not from the pin section that the menu entries
     * above read.
     */
    private fun pinRegenTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.alert?.regenSuccess?.title
    )

    private fun pinRegenMessageDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.alert?.regenSuccess?.body
    )

    /**
     * Also read from teams.pins, under display.
     */
    private fun pinViewTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.display?.title
    )

    // POS specifics
    private fun posNoResultsTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.pos?.products?.list?.noResult
    )

    /**
     * The product form titles and placeholders live under the shared form section, not under pos.
     */
    private fun posFormNameTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.name
    )

    private fun posFormSelectPlaceholderDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.product?.select
    )

    private fun posFormEnterPlaceholderDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.product?.enter
    )

    private fun posFormDescriptionTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.description
    )

    private fun posFormProductImagesTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.images
    )

    private fun posFormTaxesTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.taxes
    )

    /**
     * This is the deepest chain in the file. A null at any of the seven levels yields null here.
     */
    private fun posAddCtaDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.pos?.products?.edit?.section?.variants?.cta?.add
    )

    /**
     * The POS fee label comes from the transactions fee-detail line items, not from the pos
     * section.
     */
    private fun posFeeTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.transactions?.feeDetail?.lineItems?.pos
    )

    // Payment methods
    private fun pmTerminalTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.title)

    private fun pmTerminalBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.body)

    private fun pmTerminalFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureOne?.title
    )

    private fun pmTerminalFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureTwo?.title
    )

    private fun pmTerminalFeatureThreeDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureThree?.title
    )

    /**
     * ctaUsa is a single key with no non-US counterpart among these lookups.
     */
    private fun pmTerminalCtaUsaDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.ctaUsa)

    private fun pmTTPTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.title)

    private fun pmTTPBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.body)

    private fun pmTTPFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.featureOne?.title)

    private fun pmTTPFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.featureTwo?.title)

    private fun pmTTPTermsTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.termsApply)

    private fun pmReaderTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.title)

    private fun pmReaderOrderedBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.ordered)

    /**
     * The highlight is its own key, separate from the ordered body above.
     */
    private fun pmReaderOrderedBodyHighlightDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.orderedHighlight)

    private fun pmReaderBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.body)

    private fun pmReaderFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureOne?.title
    )

    /**
     * The feature-two highlight and title are sibling keys under the same featureTwo node.
     */
    private fun pmReaderFeatureTwoHighlightDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureTwo?.highlight
    )

    private fun pmReaderFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureTwo?.title
    )

    // Bank placeholders
    private fun placeholderHolderNameDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.holderName
    )

    /**
     * This reads the accountName key.
     */
    private fun placeholderBankNameDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountName
    )

    /**
     * US keys are separate entries. Each lookup reads only its own key and never falls back to the
     * non-US one.
     */
    private fun placeholderAccountNumberUSDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountNumberUS
    )

    private fun placeholderAccountNumberDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountNumber
    )

    private fun placeholderSortCodeDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.sortCode
    )

    /**
     * Reads sortCodeUS and has no fallback to sortCode.
     */
    private fun placeholderSortCodeUSDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.sortCodeUS
    )

    companion object {
        // Public accessors that forward to the private lookups
        @JvmStatic
        fun refundItemTitleText(service: LocalisationService): String =
            service.refundItemTitleDelegate(service)

        @JvmStatic
        fun bankAddManuallyCtaText(service: LocalisationService): String =
            service.bankAddManuallyCtaDelegate(service)

        @JvmStatic
        fun cardsMainExpenseReportingTitleText(service: LocalisationService): String =
            service.cardsMainExpenseReportingTitleDelegate(service)

        @JvmStatic
        fun cardsMainPayoutAnnouncementConfirmationCtaPrimaryText(service: LocalisationService): String =
            service.cardsMainPayoutAnnouncementConfirmationCtaPrimaryDelegate(service)

        @JvmStatic
        fun teamsV2MemberDeleteConfirmTitleText(service: LocalisationService): String =
            service.teamsV2MemberDeleteConfirmTitleDelegate(service)

        @JvmStatic
        fun referralsRewardsSubtitleText(service: LocalisationService): String =
            service.referralsRewardsSubtitleDelegate(service)
    }
}
