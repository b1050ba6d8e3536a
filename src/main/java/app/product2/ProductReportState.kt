package app.product2

import app.event.Action
import app.ui.dropdown.DropdownOptionsItem
import com.domain.domain.model.reports.ProductStockDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

/** The stock report screen: its pending confirmation, its navigation and its status. */
data class ProductReportState(
    val action: CardInfoAction,
    val navigation: OrderingComposablesKt,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}

/** The stock report's events: a type filter pick, a search, and a product tap. */
data class TypeFilterClicked(val option: DropdownOptionsItem) : Action()

data class SearchProduct(val query: String) : Action()

data class ProductBreakdown(val product: ProductStockDomainModel) : Action()

/** Opens the stock breakdown of one product. */
data class ToStockBreakdown(val productId: String) : OrderingComposablesKt()
