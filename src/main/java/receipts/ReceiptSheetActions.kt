package receipts

import io.ktor.util.pipeline.h_2
import io.sentry.config.b

/** The receipt sheet has nothing to do. */
object IdleAction : h_2()

/** Closes the receipt sheet. */
object DismissAction : h_2()

/** The receipt sheet stays where it is. */
object NoNavigation : b()

/** The text receipt's number field under the name the input dispatcher sends its edits by. */
typealias ShareTextEvent = sharereceipt.ReceiptEmailChanged
