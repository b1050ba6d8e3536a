package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Each app security string is read lazily from the localisation DTO and passed through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is read, or the read throws
     * UninitializedPropertyAccessException. Each value is cached on its first read, so assigning a
     * new DTO later changes only the strings that have not been read yet.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * The default lazy is synchronized, so concurrent first reads run this lookup once. If the
     * lookup throws, nothing is cached and the next read runs it again.
     */
    val appSecuritySetupPasscodeScreenTitle by lazy {
        // A null at any level of this safe-call chain, not only at the leaf, reaches checkNull as
        // null.
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.title
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenDropdownInfo by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.dropdownInfo
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenInfoTitle by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.infoTitle
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenInfoSubtitle by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.infoSubtitle
        checkNull(text)
    }

    val appSecurityScreenChangePasscode by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.changePasscode
        checkNull(text)
    }

    val appSecurityScreenPasscodeUpdated by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.passcodeUpdated
        checkNull(text)
    }

    val appSecurityScreenPasscodeSettingsUpdated by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.passcodeSettingsUpdated
        checkNull(text)
    }

    val appSecurityScreen2FA by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.twoFA
        checkNull(text)
    }

    val appSecurityScreenStepOneTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step1?.title
        checkNull(text)
    }

    val appSecurityScreenStepOneBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step1?.body
        checkNull(text)
    }

    val appSecurityScreenStepTwoTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step2?.title
        checkNull(text)
    }

    val appSecurityScreenStepTwoBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step2?.body
        checkNull(text)
    }

    val appSecurityScreenDone by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.done
        checkNull(text)
    }

    val appSecurityScreenEnabled2FATitle by lazy {
        // The enabled and disabled 2FA texts sit in parallel branches under switch2fa, so a
        // missing switch2fa turns all four of them null together.
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.enabled?.title
        checkNull(text)
    }

    val appSecurityScreenEnabled2FABody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.enabled?.body
        checkNull(text)
    }

    val appSecurityScreenDisabled2FATitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.disabled?.title
        checkNull(text)
    }

    val appSecurityScreenDisabled2FABody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.disabled?.body
        checkNull(text)
    }

    val appSecurityScreenUpdate by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.reset
        checkNull(text)
    }

    val appSecurityScreenInfoTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.infoTitle
        checkNull(text)
    }

    val appSecurityScreenInfoSubtitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.infoSubtitle
        checkNull(text)
    }

    val appSecurityScreenBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.body
        checkNull(text)
    }

    val appSecurityScreenHighlightsPasscode by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.passcodeWithBiometrics
        checkNull(text)
    }

    val appSecurityScreenHighlightsTwoFactor by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.twoFactor
        checkNull(text)
    }

    val appSecurityScreenHighlightsStaySecure by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.staySecure
        checkNull(text)
    }

    val appSecuritySetupPasscode by lazy {
        // These three labels share the securityRequired.cta branch, so a missing securityRequired
        // or cta nulls all three at once.
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.setup
        checkNull(text)
    }

    val appSecuritySetup2FA by lazy {
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.setup2FA
        checkNull(text)
    }

    val appSecuritySetupNotNow by lazy {
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.notNow
        checkNull(text)
    }

    val appSecuritySetupSuccessfulBody by lazy {
        val text = localizedStrings.appSecurity?.alerts?.setupSuccessful?.body
        checkNull(text)
    }

    val appSecuritySetupSuccessfulCta by lazy {
        val text = localizedStrings.appSecurity?.alerts?.setupSuccessful?.cta
        checkNull(text)
    }
    /**
     * These reset2FAScreen strings follow the same lookup and caching rules as the properties
     * above.
     */
    val appSecurityReset2FAScreenReset2FA by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.reset2FA
        checkNull(text)
    }
    val appSecurityReset2FAScreenReset2FAHelp by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.reset2FAHelp
        checkNull(text)
    }
    val appSecurityReset2FAScreenRecoveryCode by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.recoveryCode
        checkNull(text)
    }
    val appSecurityReset2FAScreenNotSure2FATitle by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.notSure2FATitle
        checkNull(text)
    }
}
