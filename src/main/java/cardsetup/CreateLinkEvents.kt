/*
 * Plain create-link sheet events. Each is a singleton object, so handlers match it by identity and
 * it carries no data.
 */
package cardsetup

import app.ui.action.BaseScreenState

/** The create-link sheet's plain events. */
object ConfirmEvent : BaseScreenState()
object CreateLinkDismissEvent : BaseScreenState()
object CreateLinkEvent : BaseScreenState()
object OnResumeEvent : BaseScreenState()
object ResetAction : BaseScreenState()
object ResetEvent : BaseScreenState()
