package progress

import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The one-shot effects of the application progress screen. */
abstract class ApplicationProgressEffect

/** Where the application progress screen goes next. */
abstract class ApplicationProgressNavigation

data class ApplicationProgressState(
    val effect: ApplicationProgressEffect,
    val navigation: ApplicationProgressNavigation,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}

object NoEffect : ApplicationProgressEffect()

/** Opens a link (the FAQ or the terms) in the browser. */
data class ShowMessageEffect(val url: String) : ApplicationProgressEffect()

object NoNavigation : ApplicationProgressNavigation()
object NavigateBackEffect : ApplicationProgressNavigation()

/** Offers are waiting: the screen goes on to them. */
object ShowRetryDialogEffect : ApplicationProgressNavigation()

/** The agreement waits for a signature: the screen goes on to it. */
object ShowCancelDialogEffect : ApplicationProgressNavigation()

/** The events the application progress screen sends its view model. */
typealias ApplicationProgressEvent = BaseScreenState

object ApplicationProgressFetchEvent : BaseScreenState()
object ApplicationProgressRetryEvent : BaseScreenState()
object ApplicationProgressDefaultAction : BaseScreenState()
object ApplicationProgressNavigateAction : BaseScreenState()
object ApplicationProgressRefreshAction : BaseScreenState()
