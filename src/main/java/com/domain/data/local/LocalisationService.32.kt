package com.domain.data.local

import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Keep tells the Android shrinker not to strip this class or its members, even where nothing
 * references them directly.
 */
@androidx.annotation.Keep
class LocalisationService(
    private var localizedStrings: LocalisationDTO = LocalisationDTO()
) {

    /**
     * This is the fallback source for the confirm-amount alert strings. It starts empty, so it can
     * only supply a value if it is filled before that property is first read.
     */
    private var localStrings: LocalisationDTO = LocalisationDTO()

    // Strings
    val connectAccountTitle: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.title.checkNull()
    }

    val connectAccountBody: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.body.checkNull()
    }

    val connectAccountPriCTA: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.cta?.primary.checkNull()
    }

    // Alert
    val compulsoryUpdateTitle: String by lazy {
        localizedStrings.devices?.alert?.compulsoryUpdate?.title.checkNull()
    }

    val compulsoryUpdateBody: String by lazy {
        localizedStrings.devices?.alert?.compulsoryUpdate?.body.checkNull()
    }

    // Config
    val configBranding: String by lazy {
        localizedStrings.config?.section?.branding.checkNull()
    }

    val configBrandingBody: String by lazy {
        localizedStrings.config?.logo?.body.checkNull()
    }

    val configLogoUpload: String by lazy {
        localizedStrings.config?.logo?.cta?.upload.checkNull()
    }

    val configPaymentSetup: String by lazy {
        localizedStrings.dash?.titles?.paymentSetup.checkNull()
    }

    val configSectionTipping: String by lazy {
        localizedStrings.config?.section?.tipping.checkNull()
    }

    val configStateDescTitle: String by lazy {
        localizedStrings.config?.descriptor?.title.checkNull()
    }

    val configStateDescBody: String by lazy {
        localizedStrings.config?.descriptor?.body.checkNull()
    }

    val configTaxOptionsTitle: String by lazy {
        localizedStrings.sale?.taxes?.title.checkNull()
    }

    val configTaxTypeEditInfo: String by lazy {
        localizedStrings.sale?.taxes?.typeEditOnly.checkNull()
    }

    // Alert
    val confirmAmountAlertTitle: String by lazy {
        // Here checkNull binds only to the localStrings branch. A present localized value is
        // returned as it is, and only a null falls through to the local copy. The next three
        // properties follow the same pattern.
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.title
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.title.checkNull()
    }
    val confirmAmountAlertMessage: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.body
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.body.checkNull()
    }
    val confirmAmountAlertPriCTA: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.cta?.primary
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.cta?.primary.checkNull()
    }
    val confirmAmountAlertSecCTA: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.cta?.secondary
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.cta?.secondary.checkNull()
    }
    val confirmAddressCtaTitle: String by lazy {
        localizedStrings.paySheetStrings?.alert?.title.checkNull()
    }
    val confirmAddressCtaBody: String by lazy {
        localizedStrings.paySheetStrings?.alert?.body.checkNull()
    }

    val closedOptions: String by lazy {
        localizedStrings.sale?.options?.cta?.hide.checkNull()
    }

    val codeCopiedToClipboard: String by lazy {
        localizedStrings.referrals?.alert?.copied?.body.checkNull()
    }

    val codeCopiedShareCta: String by lazy {
        localizedStrings.referrals?.alert?.copied?.cta?.primary.checkNull()
    }

    val codeCopiedTitle: String by lazy {
        localizedStrings.referrals?.alert?.copied?.title.checkNull()
    }

    val codeRedeemedBody: String by lazy {
        localizedStrings.rewards?.alerts?.codeRedeemed?.body.checkNull()
    }

    val codeRedeemedTitle: String by lazy {
        localizedStrings.rewards?.alerts?.codeRedeemed?.title.checkNull()
    }

    val collectionDeletedAlertTitle: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleted?.title.checkNull()
    }

    val collectionDeletedAlertBody: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleted?.body.checkNull()
    }

    val completeAccountTitle: String by lazy {
        localizedStrings.accountTypes?.selection?.complete.checkNull()
    }

    val confirmEmailTitle: String by lazy {
        localizedStrings.editProfile?.confirmEmail?.confirmation?.title.checkNull()
    }

    val confirmEmailBody: String by lazy {
        localizedStrings.editProfile?.confirmEmail?.confirmation?.body.checkNull()
    }

    val confirmInstantSwitchCTA: String by lazy {
        localizedStrings.scheduledPayout?.info?.instant?.cta?.primary.checkNull()
    }

    val confirmScheduledPayoutCTA: String by lazy {
        localizedStrings.scheduledPayout?.cta?.confirmSchedule.checkNull()
    }

    val clearAppliedLinkFilter: String by lazy {
        localizedStrings.requests?.list?.filter?.dateFilter?.cta?.clear.checkNull()
    }

    val confirmPinTitle: String by lazy {
        localizedStrings.cards?.ordering?.form?.titles?.confirmPin.checkNull()
    }

    val confirmDetails: String by lazy {
        localizedStrings.cards?.ordering?.titleNew.checkNull()
    }

    val clearSignTitle: String by lazy {
        localizedStrings.businessTerminal?.paymentPlan?.clear.checkNull()
    }
}
