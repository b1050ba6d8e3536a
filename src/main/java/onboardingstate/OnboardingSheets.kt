package onboardingstate

// The onboarding host's sheet and navigation under the names its state handler reads.
typealias NoSheet = app.onboarding.DefaultContentState

/** Show the account setup sheet: the action the step dots' tap (BackEvent) sets. */
typealias AccountSetupSheet = onboarding.NavigateBackState

typealias NoOnboardingNavigation = app.onboarding.DefaultNavigationState

/** The host closes: the navigation its toolbar's back (DismissDialogEvent) sets. */
typealias FinishOnboardingNavigation = onboarding.DismissDialogNavigationState
