package welcome

import app.event.ApplicationProgressEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** What the welcome-to-offers sheet shows at its top and at its bottom; each event swaps one of them. */
sealed class WelcomeContent
object WelcomeTopContent : WelcomeContent()
object DismissedTopContent : WelcomeContent()
object WelcomeBottomContent : WelcomeContent()
object NextBottomContent : WelcomeContent()

data class WelcomeState(
    val topContent: WelcomeContent,
    val bottomContent: WelcomeContent,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}

object WelcomeDismissEvent : ApplicationProgressEvent()
object WelcomeNextEvent : ApplicationProgressEvent()
