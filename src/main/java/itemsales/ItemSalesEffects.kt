package itemsales

import app.event.Action
import com.solsavan.core.utils.extensions.UiUtils

/** What the item sales screen does next: nothing, reset, or open support. */
sealed class ItemSalesAction : UiUtils() {
    data object None : ItemSalesAction()
    data object Reset : ItemSalesAction()
    data object OpenSupport : ItemSalesAction()
}

/** The item sales screen has no navigation of its own. */
sealed class ItemSalesNavigation {
    data object None : ItemSalesNavigation()
}

/** Asks the item sales view model to start over. */
sealed class ItemSalesRequest : Action() {
    data object Reset : ItemSalesRequest()
}
