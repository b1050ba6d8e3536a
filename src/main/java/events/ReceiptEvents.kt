package events

/** The receipt set-up screens' events: any screen event, as the screens' event types (UiEvent, ReceiptEvent, ReceiptIntent) all are. */
typealias ReceiptEvents = com.solsavan.core.base.UseCaseKt
