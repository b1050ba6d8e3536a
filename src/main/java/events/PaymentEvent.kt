package events

/**
 * Base of what the payment screen asks of PaymentScreenViewModel (paymentscreen.StartPaymentEvent...).
 */
abstract class PaymentEvent : UiEvent()
