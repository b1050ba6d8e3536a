package navigation

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.domain.domain.model.common.PriceDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.AppHelpers

/** The cart item editor's state: the dialog or sheet to show (action), where to go and the base state. */
data class EditCartState(
    val dialog: AppHelpers,
    val navigation: AdvanceOfferExtensions,
    @get:JvmName("baseState") val state: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = state
    val action: AppHelpers get() = dialog
    val baseState: BaseState get() = state
}

/** Saves the edited item into the cart. */
object EditCartRequest : BaseScreenState()
/** Asks before removing the item. */
object RemoveProductEvent : BaseScreenState()
/** Puts the item back as it was. */
object CancelEditEvent : BaseScreenState()
/** The sales price row: opens its price sheet, and marks the price it returns. */
object ShowDeleteDialogEvent : BaseScreenState()
/** The discount row: opens its price sheet, and marks the discount it returns. */
object NavigateBackEvent : BaseScreenState()
/** The taxes row: opens the tax list. */
object AddVariantEvent : BaseScreenState()

/** A price typed into the sheet opened by source. */
data class CartItemPriceEdit(val source: BaseScreenState, val price: PriceDomainModel) : BaseScreenState() {
    /** The price sheet's result, which carries the price under transaction_amount. */
    constructor(source: BaseScreenState, bundle: Bundle) : this(
        source, @Suppress("DEPRECATION") bundle.getParcelable<PriceDomainModel>("transaction_amount")!!
    )
}
