package readerguide

import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The reader guide's state: where the sheet goes next, what the guide reports, and the base state. */
data class ReaderGuideState(
    val navigation: AuthAction,
    val guideState: ReaderGuideEvent,
    val base: BaseState
) : BaseViewModel2() {
    override fun getState() = base
}

/** What the guide reports to its sheet; ReaderGuideIdle reports nothing. */
sealed class ReaderGuideEvent {
    /** Whether the caller should set up USB readers instead (the search for a reader timed out). */
    open val usbReaders: Boolean get() = false

    data class ReaderSearchTimedOut(override val usbReaders: Boolean) : ReaderGuideEvent()
}

object ReaderGuideIdle : ReaderGuideEvent()

object NavigationNone : AuthAction()
object NavigationDismiss : AuthAction()
object NavigationToTarget : AuthAction()
object NavigationIgnored : AuthAction()
