package cards

import app.shop.core.AppHelper
import events.UiEvent

/** What the categories sheet does next. */
sealed class CashAdvanceOverviewState : AppHelper() {
    object Initial : CashAdvanceOverviewState()

    /** The categories are asked for again. */
    object Loading : CashAdvanceOverviewState()
}

sealed class FeeReportState {
    object None : FeeReportState()
}

/** Load the categories again after a failure. */
object RetryCategories : UiEvent()

/** The categories sheet's actions under the sheet's names. */
object CardCategoriesActions {
    val Idle: CashAdvanceOverviewState get() = CashAdvanceOverviewState.Initial

    /** Close the sheet. */
    object Dismiss : CashAdvanceOverviewState()
}
