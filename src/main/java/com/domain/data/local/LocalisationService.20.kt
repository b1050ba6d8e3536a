package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Reads localised strings from the DTO; each value is resolved lazily and passed through checkNull.
 */
@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below is first read. An earlier read throws
     * UninitializedPropertyAccessException. The failed lazy block caches nothing, so the next read
     * tries again. Reassigning this later does not refresh values already read, because each lazy
     * keeps its first result for the life of this instance. Only a new instance reads every value
     * afresh.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run the chain once and then
     * share the cached string. Every property here follows the same pattern: a missing node
     * anywhere in the safe-call chain yields null, and that null is passed to checkNull like any
     * other value.
     */
    val appSecuritySetupSuccessfulTitle: String by lazy {
        localizedStrings.appSecurity?.alerts?.setupSuccessful?.title.checkNull()
    }

    val appSecurityTimeoutAppOpen: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.timeoutAppOpen.checkNull()
    }

    val appSecurityTimeoutPeriod: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.timeoutPeriod.checkNull()
    }

    val appSecurityTitle: String by lazy {
        localizedStrings.appSecurity?.main?.title.checkNull()
    }

    val appSecurityTwoFAScreenAlertCodeSentBody: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.alertCodeSent?.body.checkNull()
    }

    val appSecurityTwoFAScreenAlertCodeSentTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.alertCodeSent?.title.checkNull()
    }

    val appSecurityTwoFAScreenInfoText: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.infoText.checkNull()
    }

    val appSecurityTwoFAScreenMobileTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.mobileTitle.checkNull()
    }

    val appSecurityTwoFAScreenNoAccess: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.noAccess.checkNull()
    }

    val appSecurityTwoFAScreenResend: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.resend.checkNull()
    }

    val appSecurityTwoFAScreenSentInfoTextWithNumber: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.sentInfoTextWithNumber.checkNull()
    }

    val appSecurityTwoFAScreenSentInfoText: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.sentInfoText.checkNull()
    }

    val appSecurityTwoFAScreenTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.title.checkNull()
    }

    val appSecurityUnlockWithFingerPrint: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.unlockWithFingerPrint.checkNull()
    }

    val appSecurityUpdateSuccessfulTitle: String by lazy {
        localizedStrings.lockScreen?.alert?.updateSuccess?.title.checkNull()
    }

    val appSecurityUseBiometrics: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.useBiometrics.checkNull()
    }

    val appSecurityUsePasscode: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.usePasscode.checkNull()
    }

    val appVersion: String by lazy {
        localizedStrings.dash?.titles?.version.checkNull()
    }

    val applicationBreakdownTitle: String by lazy {
        localizedStrings.workingCapital?.application?.breakdownTitle.checkNull()
    }

    val applicationStatusTitle: String by lazy {
        localizedStrings.workingCapital?.lineItem?.currentStatus.checkNull()
    }

    val attachReceipt: String by lazy {
        localizedStrings.cards?.transactions?.payment?.receipt?.title.checkNull()
    }

    val attemptingReconnectionBody: String by lazy {
        localizedStrings.devices?.alert?.attemptingReconnection?.body.checkNull()
    }

    val attemptsRemainingTitle: String by lazy {
        localizedStrings.lockScreen?.retries.checkNull()
    }

    val awaitingConfirmationTitle: String by lazy {
        localizedStrings.paymentWait?.title?.deviceAwaiting.checkNull()
    }

    val awayTransactionsTitle: String by lazy {
        localizedStrings.transactions?.whilstAway?.title.checkNull()
    }

    val bankAccount: String by lazy {
        localizedStrings.bankingInfo?.title.checkNull()
    }

    val bankAccountsHelperMessage: String by lazy {
        localizedStrings.externalAccounts?.helper?.body.checkNull()
    }

    val bankAccountsHelperTitle: String by lazy {
        localizedStrings.externalAccounts?.helper?.title.checkNull()
    }

    val bankAddAccountCTA: String by lazy {
        localizedStrings.externalAccounts?.cta?.add.checkNull()
    }

    val bankAddManuallyCTA: String by lazy {
        localizedStrings.externalAccounts?.cta?.manual.checkNull()
    }

    val blockScreenAccountSuspendedBody: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.body.checkNull()
    }

    val blockScreenAccountSuspendedSubtitle: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.subtitle.checkNull()
    }

    val blockScreenAccountSuspendedTitle: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.title.checkNull()
    }
}
