package deliverystate

import delivery.DeliveryPaymentState
import delivery.HandlePaymentSuccess

/** The delivery payment sheet's state and its paid action, under the names its result handlers use. */
typealias DeliveryState = DeliveryPaymentState
typealias CompletePayment = HandlePaymentSuccess
