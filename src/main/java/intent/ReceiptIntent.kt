package intent

import com.solsavan.core.base.UseCaseKt

/** The receipt VAT screen's event type. */
typealias ReceiptIntent = UseCaseKt
