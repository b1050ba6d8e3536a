package onboarding

import app.analytics.ml.FragmentResultBus
import keyevent.BundleBuilder

/** The onboarding host goes back one screen. */
object NavigateBackState : FragmentResultBus()

/** The onboarding host closes its dialog. */
object DismissDialogNavigationState : BundleBuilder()
