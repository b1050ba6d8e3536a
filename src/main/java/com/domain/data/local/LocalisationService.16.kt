package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * This must be assigned before any property below is first read. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO
    /**
     * Each lazy property reads localizedStrings once, on first access, and caches the result.
     * Assigning a new LocalisationDTO afterwards does not change values already read, so only
     * properties not yet touched will pick up the new strings. If any link in the safe-call chain
     * is null, null is what reaches checkNull.
     */
    val accountDeleteAlertTitle by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.title) }
    val accountDeleteAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.body) }
    val accountDeleteAlertCTA by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.cta?.primary) }

    val accountUpgradeNotInstantAlertTitle by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.title)
    }
    val accountUpgradeNotInstantAlertBody by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.body)
    }
    val accountUpgradeNotInstantAlertPriCTA by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.cta?.primary)
    }
    val accountUpgradeNotInstantAlertSecCTA by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.cta?.secondary)
    }

    val accountDefaultCardAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.defaultCard?.body) }
    val accountDefaultNotInstantAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.nonInstant?.body) }

    val accountDefaultWarningAlertTitle by lazy { checkNull(localizedStrings.externalAccounts?.alert?.current?.title) }
    val accountDefaultWarningAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.current?.body) }
    val accountIndividual by lazy { checkNull(localizedStrings.externalAccounts?.cta?.individual) }
    /**
     * Unlike its neighbours, this string comes from the schedule section rather than
     * externalAccounts.
     */
    val accountPayoutPaused by lazy { checkNull(localizedStrings.schedule?.account?.paused) }

    val accountProgressPillTitle by lazy { checkNull(localizedStrings.accountSetup?.pill?.title) }
    val accountProgressPillMessage by lazy { checkNull(localizedStrings.accountSetup?.pill?.body) }
    val accountProgressPillHighlight by lazy { checkNull(localizedStrings.accountSetup?.pill?.highlight) }
    val accountSetupTitle by lazy { checkNull(localizedStrings.accountSetup?.title) }

    val accountSetupCompletePillTitle by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.title) }
    val accountSetupCompletePillMessage by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.body) }
    val accountSetupCompletePillHighlight by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.highlight) }

    val accountTypeUpgradedTitle by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.title) }
    val accountTypeUpgradedBody by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.body) }
    val accountTypeUpgradedSecCTA by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.cta?.offers) }
    val accountTypeUpgradedPremiumBody by lazy { checkNull(localizedStrings.accountTypes?.upgradedPremium?.body) }

    val accountTypeUpsellTitle by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.title) }
    val accountTypeUpsellBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.body) }
    val accountTypeUpsellCtaUpgrade by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.cta?.upgrade) }
    val accountTypePremiumUpsellTitle by lazy { checkNull(localizedStrings.accountTypes?.upsell?.premium?.title) }
    val accountTypePremiumUpsellBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.premium?.body) }

    val accountTypeUpsellMyAccountTitle by lazy {
        // Here the title is an object with separate standard and premium variants, unlike the
        // plain string titles elsewhere.
        checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.title?.standard)
    }
    val accountTypeUpsellMyAccountPremiumTitle by lazy {
        checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.title?.premium)
    }
    val accountTypeUpsellMyAccountBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.body) }

    val accountTypesTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.title) }
    val accountTypesSubtitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.subtitle) }
    /**
     * Each footer has a full text and a separate underline string.
     */
    val accountTypesRewardsFooter by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.rewards?.text) }
    val accountTypesRewardsFooterUnderline by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.footer?.rewards?.underline)
    }
    val accountTypesFeesFooter by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.fees?.text) }
    val accountTypesFeesFooterUnderline by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.fees?.underline) }
    val accountTypesPerTransaction by lazy { checkNull(localizedStrings.accountTypes?.selection?.perTransaction) }
    val accountTypesCTASelect by lazy { checkNull(localizedStrings.accountTypes?.selection?.cta?.select) }
    val accountTypesCTAMoreInfo by lazy { checkNull(localizedStrings.accountTypes?.selection?.cta?.moreInfo) }
}
