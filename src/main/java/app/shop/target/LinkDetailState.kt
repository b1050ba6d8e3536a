package app.shop.target

/**
 * The progress of one card payment, as PaymentService emits it and the payment screen shows it.
 */
sealed class LinkDetailState

/** No payment under way yet, or its progress was cleared. */
object Idle : LinkDetailState()

/** The payment was cancelled or aborted; the payment screen closes. */
object Dismissed : LinkDetailState()

/** Tap to Pay could not start because NFC is off. */
object NfcDisabled : LinkDetailState()

/** The card was read and the payment is being processed. */
object PaymentProcessing : LinkDetailState()

/** The payment was handed to the reader, which waits for a card. */
object SentToReader : LinkDetailState()
