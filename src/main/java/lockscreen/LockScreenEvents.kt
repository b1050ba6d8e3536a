package lockscreen

import actions.ActionBase
import android.os.Bundle
import app.dispatch.InitCallback

/** Hands the lock screen its arguments; BYPASS_BIOMETRICS in them skips the biometric prompt. */
class SetBundle(val bundle: Bundle) : ActionBase()

object LogoutRequest : ActionBase()

object PinRequested : ActionBase()

/** Sent on every resume of the lock screen. */
object Resumed : ActionBase()

object BiometricPrompted : ActionBase()

object StartLockTimer : ActionBase()

/** Authentication was due while the screen was not resumed. */
object RetryAuthentication : ActionBase()

/** The lock screen closes onto the activity beneath it. */
object FinishScreen : ActionBase()

/** Unlocked: go home with the bundle the lock screen received. */
class ToHome(val bundle: Bundle) : InitCallback()
