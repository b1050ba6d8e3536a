package theme

import app.core.AppUtils
import app.dispatch.InitCallback
import app.velvelix.base.CollectionAction
import app.ui.dropdown.DropdownOptionsItem
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import java.util.Calendar

/**
 * Subscription list state: the sheet to open (create plan or date filter), the navigation (the
 * plan picked) and the shared base state.
 */
data class SubscriptionListState(
    val themeState: InitCallback,
    val style: AppUtils,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}

/** Opens the date filter on the given range. */
data class DateFilterEvent(val startDate: Calendar, val endDate: Calendar) : InitCallback()

/** Opens the detail of the picked plan. */
data class SelectedItemEvent(val plan: SubscriptionPlanDomainModel) : AppUtils()

/** Reloads the list; the nested objects are the list's other plain events. */
object SubscriptionRefreshEvent : CollectionAction() {
    object ShowDarkTheme : CollectionAction()
    object OpenDateFilter : CollectionAction()
    object ClearDateRange : CollectionAction()
}

data class StatusFilterEvent(val option: DropdownOptionsItem) : CollectionAction()
data class DateRangeSelectedEvent(val start: Calendar, val end: Calendar) : CollectionAction()
data class SubscriptionClickEvent(val plan: SubscriptionPlanDomainModel) : CollectionAction()
