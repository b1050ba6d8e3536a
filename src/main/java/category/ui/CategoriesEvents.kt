package category.ui

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.ktor.util.pipeline.h_2
import io.sentry.config.b

/** The categories screens' state: the effect to show, where to go next and the base state. */
data class CategoriesParams(
    val effect: h_2,
    val navigation: b,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The create screen's name for the base state. */
    val screenState: BaseState get() = baseState
}

/** No effect to show. */
object ListAction : h_2()

/** Nowhere to go. */
object CategoriesNavigation : b()

/** Back to the screen that opened the categories. */
object NavigateBack : b()

/*
 * The categories screens' events; CategoriesViewModel.handleEvent handles each.
 */
object RetryEvent : CollectionAction()
object CreateCategoryEvent : CollectionAction()
object CancelEvent : CollectionAction()
object CreateCategoryRequest : CollectionAction()
object CategoriesEvent : CollectionAction()
object ProductListRefresh : CollectionAction()
object ResetCategoryList : CollectionAction()
data class ToggleEvent(val isSubmit: Boolean) : CollectionAction()
