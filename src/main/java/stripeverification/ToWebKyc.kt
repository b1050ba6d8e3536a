package stripeverification

import routing.ActionBase

/** Opens the web identity-verification flow at [onBoardingUrl]. */
data class ToWebKyc(val onBoardingUrl: String) : ActionBase()
