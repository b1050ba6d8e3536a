package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below is first read; reading one earlier throws
     * UninitializedPropertyAccessException. It is internal, so assignment comes from within this
     * module.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is resolved once, on first read, and cached for the life of this instance.
     * Reassigning localizedStrings afterwards leaves already-read values unchanged, so a new
     * language needs a new LocalisationService. Every path is null-safe up to checkNull, which
     * decides what a missing entry yields.
     */
    val infoReaderUpdateTitle: String by lazy {
        checkNull(localizedStrings.information?.updateReader?.pill?.title)
    }

    val infoReaderUpdateCTA: String by lazy {
        checkNull(localizedStrings.information?.updateReader?.pill?.cta)
    }

    val infoTeamTitle: String by lazy {
        checkNull(localizedStrings.information?.teams?.pill?.title)
    }

    val infoTeamBody: String by lazy {
        checkNull(localizedStrings.information?.teams?.pill?.body)
    }

    val infoSmartTipTitle: String by lazy {
        checkNull(localizedStrings.information?.smartTipping?.pill?.title)
    }

    val infoSmartTipBody: String by lazy {
        checkNull(localizedStrings.information?.smartTipping?.pill?.body)
    }

    val infoKYCTitle: String by lazy {
        checkNull(localizedStrings.information?.kycRequired?.pill?.title)
    }

    val infoBankTitle: String by lazy {
        checkNull(localizedStrings.information?.bankRequired?.pill?.title)
    }

    val infoOptionSetTitle: String by lazy {
        checkNull(localizedStrings.information?.optionSet?.pill?.title)
    }

    val infoOptionSetBody: String by lazy {
        checkNull(localizedStrings.information?.optionSet?.pill?.body)
    }

    val infoProductsTitle: String by lazy {
        checkNull(localizedStrings.information?.products?.pill?.title)
    }

    val infoProductsBody: String by lazy {
        checkNull(localizedStrings.information?.products?.pill?.body)
    }

    val infoProductsCTA: String by lazy {
        checkNull(localizedStrings.information?.betaProducts?.pill?.cta)
    }

    val infoSmartSelectionBody: String by lazy {
        checkNull(localizedStrings.information?.smartSelection?.pill?.body)
    }

    /**
     * Reads activation rather than pill, unlike the other information entries.
     */
    val infoCardWaitListRegisteredTitle: String by lazy {
        checkNull(localizedStrings.information?.cardIssuingWaitList?.activation?.title)
    }

    val infoCardWaitListRegisteredBody: String by lazy {
        checkNull(localizedStrings.information?.cardIssuingWaitList?.activation?.body)
    }

    val infoProductTagsBody: String by lazy {
        checkNull(localizedStrings.information?.createTag?.pill?.body)
    }

    /**
     * This entry has no pill level; title and body sit directly under additionalDocsRequired.
     */
    val infoDocsRequiredTitle: String by lazy {
        checkNull(localizedStrings.information?.additionalDocsRequired?.title)
    }

    val infoDocsRequiredBody: String by lazy {
        checkNull(localizedStrings.information?.additionalDocsRequired?.body)
    }

    val insertCardTitle: String by lazy {
        checkNull(localizedStrings.devices?.alert?.insertCard?.title)
    }

    val insertCardBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.insertCard?.body)
    }

    val includeBumperBody: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.includeBumper?.body)
    }

    /**
     * Read separately from the body above, from the same includeBumper node.
     */
    val includeBumperBodyHighlight: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.includeBumper?.highlight)
    }

    val inclusiveTag: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.inclusiveTag)
    }

    val internetErrorTitle: String by lazy {
        checkNull(localizedStrings.generic?.errors?.title?.internet)
    }

    val internetErrorBody: String by lazy {
        checkNull(localizedStrings.generic?.errors?.body?.internet)
    }

    val inviteAcceptedTitle: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.accepted?.title)
    }

    val inviteAcceptedMessage: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.accepted?.body)
    }

    val instantSupportedTooltipTitle: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.title)
    }

    val instantSupportedTooltipSubtitle: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.subtitle)
    }

    val instantSupportedTooltipBody: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.body)
    }

    val instantSupportedTooltipCTA: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.cta)
    }

    val instantPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.title)
    }

    val instantPayoutInfoBodyFromStandard: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.bodyFromStandard)
    }

    /**
     * The full terms sentence; the highlight below is read separately from the same terms node.
     */
    val instantPayoutInfoTnC: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.terms?.text)
    }

    val instantPayoutInfoTnCHighlight: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.terms?.highlight)
    }

    val inactiveSubsTitle: String by lazy {
        checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.deactiveSubs)
    }
}
