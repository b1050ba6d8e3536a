package cards

import app.shop.core.AppHelper
import events.UiEvent

/** What the categories sheet does next. */
sealed class CashAdvanceOverviewState : AppHelper() {
    object Initial : CashAdvanceOverviewState()

    /** The categories are asked for again. */
    object Loading : CashAdvanceOverviewState()
}

sealed class CardCategoriesNavigation {
    /** The sheet's one navigation: back to where it was opened, nothing pending. */
    object Back : CardCategoriesNavigation()

    companion object {
        val None: CardCategoriesNavigation get() = Back
    }
}

/** The categories sheet's navigation under the state's name. */
typealias FeeReportState = CardCategoriesNavigation

/** Load the categories again after a failure. */
object RetryCategories : UiEvent()

/** The categories sheet's actions under the sheet's names. */
object CardCategoriesActions {
    val Idle: CashAdvanceOverviewState get() = CashAdvanceOverviewState.Initial

    /** Close the sheet. */
    object Dismiss : CashAdvanceOverviewState()
}
