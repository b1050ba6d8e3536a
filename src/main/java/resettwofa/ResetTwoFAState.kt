package resettwofa

import android.os.Bundle
import app.login.ActionBase
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The 2FA reset screen's state: where to go now, where the finished reset leads, and its base state. */
data class ResetTwoFAParams(
    val navigation: ResetTwoFANavigation,
    val destination: ResetTwoFADestination,
    @get:JvmName("baseState") val state: BaseState,
) : BaseViewModel2() {
    override fun getState() = state
}

sealed class ResetTwoFANavigation

object None : ResetTwoFANavigation()

/** The user asked for help: back to login, or home. */
object ReturnToLoginNavigation : ResetTwoFANavigation()

object ReturnToHomeNavigation : ResetTwoFANavigation()

/** Where a finished reset leads. */
sealed class ResetTwoFADestination {
    object None : ResetTwoFADestination()
}

object ResetTwoFALoginDestination : ResetTwoFADestination()

object ResetTwoFAEnterDestination : ResetTwoFADestination()

/** Back to app security ([fromAppSecurity]) or onward from sign-up. */
data class ResetTwoFAUpdateDestination(val fromAppSecurity: Boolean) : ResetTwoFADestination()

data class RecoveryCodeChanged(val value: String) : ActionBase()

/** The screen opened with [bundle] as its arguments. */
data class ResetTwoFAEntryEvent(val bundle: Bundle) : ActionBase()

/** Help: the user lost their recovery code. */
object ResetTwoFAPrimaryEvent : ActionBase()

/** Reset with the entered recovery code. */
object ResetTwoFASecondaryEvent : ActionBase()

/** The reset screen's one-off actions: the lost-recovery help message, or an email to support. */
object ShowLostRecoveryMessage : ResetTwoFADestination()

object SendSupportEmail : ResetTwoFADestination()

/** Opens the assistance sheet, telling it whether the reset came from a bottom sheet. */
data class NavigateToBottomSheet(val fromBottomSheet: Boolean) : ResetTwoFANavigation()

/** The entry event under the name the callback dispatcher uses. */
typealias ResetTwoFAArgs = ResetTwoFAEntryEvent
