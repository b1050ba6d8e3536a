package receiptevent

import com.solsavan.core.base.UseCaseKt

/** The receipt set-up screens' event type, under the names those screens import. */
typealias ReceiptEvent = UseCaseKt
typealias UiEvent = UseCaseKt
