package cardoptions

import app.analytics.ml.FragmentResultBus
import app.shop.core.AppHelper

/** No action pending on the card options screen. */
object IdleAction : AppHelper()

/** No navigation pending on the card options screen. */
object IdleNavigation : FragmentResultBus()

typealias NoCardAction = IdleAction

typealias NoCardNavigation = IdleNavigation

/** The card options sheet's arguments, as the sheet's result listener hands them on. */
typealias CardOptionsArgumentsEvent = cards.mvi.ArgumentsReceived
