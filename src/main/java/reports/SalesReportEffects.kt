package reports

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

/** The sales report's resting values: no extra data and no pending action. */
data object NoData

data object NoOrdering : OrderingComposablesKt()

/** Opens the sales list of the report's period. */
data object SalesReportIntent : Action()

/** The report rows' taps: tax, refund, item sales and category sales reports. */
sealed class SalesReportEvent : Action() {
    data object FirstAction : SalesReportEvent()
    data object SecondAction : SalesReportEvent()
    data object ThirdAction : SalesReportEvent()
    data object FourthAction : SalesReportEvent()
}
