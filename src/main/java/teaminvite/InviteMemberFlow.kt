package teaminvite

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.UiEvent
import keyevent.BundleBuilder

/** The invite screen has nothing to do. */
object NoInviteAction : FragmentResultBus()

/** The invite was confirmed: the screen sends it. */
object SubmitInviteAction : FragmentResultBus()

object NoInviteNavigation : BundleBuilder()

/** The invite screen closes. */
object DismissInviteNavigation : BundleBuilder()

/** A form field changed: the form is checked again. */
object ValidateInviteForm : UiEvent()
