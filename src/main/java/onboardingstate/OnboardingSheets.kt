package onboardingstate

import app.analytics.ml.FragmentResultBus
import keyevent.BundleBuilder

// The onboarding host's sheet and navigation under the names its state handler reads.
typealias NoSheet = app.onboarding.DefaultContentState

/** Show the account setup sheet. */
object AccountSetupSheet : FragmentResultBus()

typealias NoOnboardingNavigation = app.onboarding.DefaultNavigationState

/** Onboarding is done: the host closes. */
object FinishOnboardingNavigation : BundleBuilder()
