package events

/** The receipt set-up screens' events: the app's UI events under the name those screens use. */
typealias ReceiptEvents = UiEvent
