package delivery

import app.analytics.ml.FragmentResultBus
import event.UiEvent

/** The checkout sheet's one-off actions that carry nothing, as DeliveryPaymentViewModel sets them. */
object InitialStateData : FragmentResultBus()
object ErrorEvent : FragmentResultBus()
object BalanceNotRequiredEvent : FragmentResultBus()

/** The checkout sheet's events that carry nothing, as DeliveryPaymentViewModel.handleEvent takes them. */
object ContinueEvent : UiEvent()
object ChangeAddressEvent : UiEvent()
object DeliveryPaymentIntentSecond : UiEvent()
object PayNowEvent : UiEvent()
object UseBalanceEvent : UiEvent()
