package welcome

import app.event.ApplicationProgressEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.ComposeUiHelpers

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

    /** The sheet's reading of the contents: it closes once the top is dismissed... */
    val dismissal: ComposeLayouts
        get() = if (topContent == DismissedTopContent) ComposeLayouts.Dismiss else ComposeLayouts.Idle

    /** ...and opens the offers once the bottom has moved on. */
    val navigation: ComposeUiHelpers
        get() = if (bottomContent == NextBottomContent) ComposeUiHelpers.OpenOffers else ComposeUiHelpers.Pending
}

object WelcomeDismissEvent : ApplicationProgressEvent()
object WelcomeNextEvent : ApplicationProgressEvent()
