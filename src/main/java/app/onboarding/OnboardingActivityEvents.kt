package app.onboarding

import app.analytics.ml.FragmentResultBus
import app.login.ActionBase
import keyevent.BundleBuilder

/** Starts following the onboarding step. */
object InitializeEvent : ActionBase()

/** The toolbar's back button. */
object BackEvent : ActionBase()

/** Closes the dialog the host shows. */
object DismissDialogEvent : ActionBase()

/** No content action pending. */
object DefaultContentState : FragmentResultBus()

/** No navigation pending. */
object DefaultNavigationState : BundleBuilder()
