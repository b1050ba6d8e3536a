package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService() {
    /**
     * Must be assigned before any property below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first read, from whatever localizedStrings holds then.
     * Assigning a new DTO afterwards does not refresh values already read. Any property never read
     * yet will use the new DTO, so a screen can mix old and new strings.
     */
    private val allActivityTitle by lazy {
        localizedStrings.allActivity?.title.checkNull()
    }

    /**
     * The name suggests All Activity, but the text is read from the cards/transactions path, so it
     * follows that section of the DTO.
     */
    val allActivityExpenseManagement by lazy {
        localizedStrings.cards?.transactions?.payment?.additional?.sectionTitle.checkNull()
    }

    val allActivityDownloadStatement by lazy {
        localizedStrings.allActivity?.downloadButton.checkNull()
    }

    private val allActivityTypeIncome by lazy {
        localizedStrings.allActivity?.activityTypes?.income.checkNull()
    }
    private val allActivityTypePayouts by lazy {
        localizedStrings.allActivity?.activityTypes?.payouts.checkNull()
    }

    val allActivityTypeRepayment by lazy {
        // This is the only entry that passes its own fallback to checkNull. The others pass none.
        localizedStrings.allActivity?.activityTypes?.repayment.checkNull("Cash advance repayment")
    }
    private val allActivityTypeRefund by lazy {
        localizedStrings.allActivity?.activityTypes?.refund.checkNull()
    }
    private val allActivityTypeCardSpend by lazy {
        localizedStrings.allActivity?.activityTypes?.cardSpend.checkNull()
    }
    val allActivityFormatPaymentTime by lazy {
        localizedStrings.allActivity?.cells?.body?.payment.checkNull()
    }
    val allActivityFormatRepaymentTime by lazy {
        localizedStrings.allActivity?.cells?.body?.advanceRepayment.checkNull()
    }
    private val allActivityFormatAuthorizationTime by lazy {
        localizedStrings.allActivity?.cells?.body?.authorizations.checkNull()
    }
    private val allActivityFormatFailedTime by lazy {
        localizedStrings.allActivity?.cells?.body?.authorizationFail.checkNull()
    }
    private val allActivityFormatRefundTime by lazy {
        localizedStrings.allActivity?.cells?.body?.refund.checkNull()
    }

    val almostFeeFreeTransactionTitle by lazy {
        localizedStrings.sybevexRewards?.feeFree?.alternativeTitle.checkNull()
    }

    val alreadyOrderedReaderTitle by lazy {
        localizedStrings.information?.firstReader?.alreadyOrderedError?.title.checkNull()
    }

    val alreadyOrderedReaderMessage by lazy {
        localizedStrings.information?.firstReader?.alreadyOrderedError?.body.checkNull()
    }

    val appSecurityInactiveInfo by lazy {
        localizedStrings.appSecurity?.main?.inactiveInfo.checkNull()
    }
    val appSecurityInactiveTimeout by lazy {
        localizedStrings.appSecurity?.main?.inactiveTimeout.checkNull()
    }
    val appSecurityManageTeam by lazy {
        localizedStrings.appSecurity?.main?.actions?.manage.checkNull()
    }
    val appSecurityAllowWithFingerPrint by lazy {
        localizedStrings.appSecurity?.main?.actions?.allowWithFingerPrint.checkNull()
    }
    val appSecurityConfirmPasscode by lazy {
        localizedStrings.appSecurity?.createPasscode?.confirm.checkNull()
    }
    val appSecurityPasscodeDoesNotMatch by lazy {
        localizedStrings.appSecurity?.createPasscode?.passcodeDoesNotMatch.checkNull()
    }

    val appSecurityRequiredTitle by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.title.checkNull()
    }
    val appSecurityRequiredBody by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.body.checkNull()
    }
    val appSecurityRequired2FABody by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.twoFABody.checkNull()
    }

    val appSecurityRecoveryScreenTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.title.checkNull()
    }
    val appSecurityRecoveryScreenInfoTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.title.checkNull()
    }
    val appSecurityRecoveryScreenInfoSubtitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.subtitle.checkNull()
    }
    val appSecurityRecoveryScreenInfoBody by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.body.checkNull()
    }

    val appSecurityRecoveryScreenCopyCodes by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.copyCodes.checkNull()
    }
    val appSecurityRecoveryScreenStoredSafely by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.storedSafely.checkNull()
    }
    val appSecurityRecoveryScreenAlertTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.alert?.title.checkNull()
    }
    val appSecurityRecoveryScreenAlertBody by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.alert?.body.checkNull()
    }

    val appSecurityReset2FAScreenLostRecovery by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.lostRecovery.checkNull()
    }
    val appSecurityReset2FAScreenNotSure2FABody by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.notSure2FABody.checkNull()
    }
    val appSecurityReset2FAScreenNotSure2FABodyHighlight by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.notSure2FABodyHighlight.checkNull()
    }

    /**
     * These announcement strings come from homeAnnouncements, not from appSecurity, despite the
     * appSecurity prefix.
     */
    val appSecurityAnnTitle by lazy {
        localizedStrings.homeAnnouncements?.lockScreen?.title.checkNull()
    }

    val appSecurityAnnBody by lazy {
        localizedStrings.homeAnnouncements?.lockScreen?.body.checkNull()
    }

    val appSecurityReEnableAnnBody by lazy {
        localizedStrings.homeAnnouncements?.reEnable2FA?.body.checkNull()
    }

}
