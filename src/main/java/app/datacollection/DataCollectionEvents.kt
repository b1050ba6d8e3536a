package app.datacollection

import app.action.ScreenAction
import com.solsavan.core.base.UiEvent
import com.solsavan.core.enums.CustomerDataType
import keyevent.BundleBuilder

/** The data-collection sheet's one-off actions besides DismissWithSelection. */
sealed class DataCollectionAction : BundleBuilder() {
    object None : DataCollectionAction()

    object Dismiss : DataCollectionAction()
}

/** The sheet's navigation: it has none but the default. */
sealed class FeeReportState : ScreenAction() {
    object Default : FeeReportState()
}

/** The sheet's buttons. */
sealed class DataCollectionEvent : UiEvent() {
    object Done : DataCollectionEvent()

    object Cancel : DataCollectionEvent()

    object ClearAll : DataCollectionEvent()
}

/** A switch was flipped: one customer data type, or all of them when type is null. */
data class CustomerDataEvent(val type: CustomerDataType?, val shouldClear: Boolean) : UiEvent() {
    val isChecked: Boolean get() = shouldClear
}
