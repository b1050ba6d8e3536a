package analytics

import app.analytics.events.OpenedFromEvent
import app.analytics.events.TransactionDetail

/** The transaction detail screen's event, as the refund report names it when it opens one. */
object TransactionsScreenEvent {
    val STATE get() = TransactionDetail
}

/** The parameter names screen events carry. */
object EventKeys {
    val OPENED_FROM get() = OpenedFromEvent.OPENED_FROM
}
