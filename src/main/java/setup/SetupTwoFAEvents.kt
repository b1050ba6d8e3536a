package setup

import app.core.AppUtils
import app.dispatch.InitCallback
import app.login.ActionBase

/** Send the entered number for a code. */
object ResendCodeEvent : ActionBase()

/** The code was verified: go on. */
object VerifyEvent : ActionBase()

object BackPressedEvent : ActionBase()

/** The 2FA setup screen tells that leaving now leaves 2FA off. */
object ShowError : InitCallback()

object NoNavigation : AppUtils()

object NavigateToNext : AppUtils()

object NavigateToSecuritySettings : AppUtils()

/** The number was enabled: on to its code, from sign-up ([isFromRegistration]) or from app security ([isSetupUpdating]). */
data class SetupNavigation(val isFromRegistration: Boolean, val isSetupUpdating: Boolean) : AppUtils() {
    val fromRegistration get() = isFromRegistration
    val fromViewBottomSheet get() = isSetupUpdating
}

/** The setup screen's names for the navigations: on to the code, setup left for later, a cancelled reset. */
typealias NavigateWithArgs = SetupNavigation

typealias PasscodeSetupDone = NavigateToNext

typealias ResetFailed = NavigateToSecuritySettings

/** The country-code row was tapped. */
object SetupTwoFAEvent : ActionBase()

/** The screen opens the country-code picker. */
object OpenCountryPicker : InitCallback()
