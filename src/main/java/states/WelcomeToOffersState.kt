package states

/** The welcome-to-offers sheet's name for its view model's state. */
typealias WelcomeToOffersState = welcome.WelcomeState
