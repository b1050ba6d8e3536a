package onboardingstate

import app.analytics.ml.FragmentResultBus

// The onboarding host's sheet and navigation under the names its state handler reads.
typealias NoSheet = app.onboarding.DefaultContentState

/** Show the account setup sheet. */
object AccountSetupSheet : FragmentResultBus()

typealias NoOnboardingNavigation = app.onboarding.DefaultNavigationState

/** The host closes: the navigation its toolbar's back (DismissDialogEvent) sets. */
typealias FinishOnboardingNavigation = onboarding.DismissDialogNavigationState
