package cartedit

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.solsavan.core.utils.extensions.AppHelpers

/** Opens the cart item editor on product. */
data class LoadProductEvent(val product: SaleProductDomainModel) : BaseScreenState()
data class UpdateCartItemsEvent(val taxes: List<TaxDomainModel>) : BaseScreenState() {
    /** The tax list's result: the chosen taxes under TAX_INFORMATION. */
    constructor(bundle: Bundle) : this(
        @Suppress("DEPRECATION") bundle.getParcelableArray("TAX_INFORMATION")?.filterIsInstance<TaxDomainModel>().orEmpty()
    )
}
object ClearDiscountEvent : BaseScreenState()
object ToggleTaxesEvent : BaseScreenState()

/** Asks whether to remove the item: title, body, the remove (positive) and the cancel (negative) buttons. */
data class DeleteDialogEvent(val title: String, val message: String, val positiveText: String, val negativeText: String) : AppHelpers()
/** The price sheet on price, for the row that source names. */
data class PriceEditSheetEvent(val price: PriceDomainModel, val source: BaseScreenState, val title: String) : AppHelpers() {
    /** The names the screen reads: the row the returned price is for, and the sheet's title. */
    val key: BaseScreenState get() = source
    val bundleExtra: String get() = title
}
data class ShowTaxesEvent(val taxes: List<TaxDomainModel>) : AppHelpers()
data class ShowErrorEvent(val title: String, val message: String) : AppHelpers()
