package app.yourcard.events

import android.os.Bundle
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UiStatus
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/** The category sales screen: which support card is picked, where to go next, and its status. */
data class CategorySalesState(
    val selection: AppUtilsKt,
    val detail: Action,
    val uiText: UiStatus,
) : BaseViewModel2() {
    override fun getState(): BaseState = uiText
}

/** The events the category sales screen sends to its view model. */
abstract class CategorySalesEvent : Action()

data class CategorySalesReportSelectedEvent(val bundle: Bundle) : CategorySalesEvent()

data class CategorySalesDownloadEvent(val formatTitle: String) : CategorySalesEvent()

data class CategorySalesCategoriesSelectedEvent(val categories: List<Any?>) : CategorySalesEvent()

/** Opens the member sales screen with these arguments. */
data class CategorySalesNavigationArgs(val arg: Bundle) : Action()
