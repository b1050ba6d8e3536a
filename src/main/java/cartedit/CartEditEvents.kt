package cartedit

import app.ui.action.BaseScreenState
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.solsavan.core.utils.extensions.AppHelpers

/** Opens the cart item editor on product. */
data class LoadProductEvent(val product: SaleProductDomainModel) : BaseScreenState()
data class UpdateCartItemsEvent(val taxes: List<TaxDomainModel>) : BaseScreenState()
object ClearDiscountEvent : BaseScreenState()
object ToggleTaxesEvent : BaseScreenState()

/** Asks whether to remove the item: title, body, the remove (positive) and the cancel (negative) buttons. */
data class DeleteDialogEvent(val title: String, val message: String, val positiveText: String, val negativeText: String) : AppHelpers()
/** The price sheet on price, for the row that source names. */
data class PriceEditSheetEvent(val price: PriceDomainModel, val source: BaseScreenState, val title: String) : AppHelpers()
data class ShowTaxesEvent(val taxes: List<TaxDomainModel>) : AppHelpers()
data class ShowErrorEvent(val title: String, val message: String) : AppHelpers()
