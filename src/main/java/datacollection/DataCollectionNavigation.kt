package datacollection

import app.action.ScreenAction
import com.solsavan.core.base.UiEvent
import com.solsavan.lopaymerchant.R
import com.sybevex.core.ui.composables.uiList.SwitchItemData

/** The data-collection sheet's navigation as the sheet reads it. */
sealed class DataCollectionNavigation : ScreenAction() {
    object NoOp : DataCollectionNavigation()

    object Dismiss : DataCollectionNavigation()
}

/** The chip at [index] of the sheet's row was tapped. */
data class CardSelected(val index: Int) : UiEvent()

/** One chip of the sheet: a switch row's title and checked flag, with a tick once chosen. */
class DataOption(row: SwitchItemData) {
    val title = row.itemTitle
    val isSelected = row.isChecked
    val icon = if (isSelected) R.drawable.ic_check else R.drawable.ic_add_outlined_atw
}
