package actions

/** The events the onboarding host activity hands its view model. */
typealias OnboardingActivityAction = app.login.ActionBase
