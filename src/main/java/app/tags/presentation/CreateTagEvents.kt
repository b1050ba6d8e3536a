package app.tags.presentation

import app.analytics.ml.FragmentResultBus
import events.UiEvent
import keyevent.BundleBuilder

/** Save the tag being edited (created when it has no id). */
object ConfirmAction : UiEvent()

/** The form's secondary button: delete confirmation when editing, else leave. */
object DismissAction : UiEvent()

/** Delete the tag being edited, once confirmed. */
object CreateTagRequest : UiEvent()

/** The form opened to create a tag from the product form. */
object FromCreateIntent : UiEvent()

/** The tag to edit; the screens send it under this name. */
typealias SetTagAction = SetTag

/** No dialog to show. */
object IdleAction : FragmentResultBus()

/** Nowhere to go. */
object NoEffect : BundleBuilder()

/** Back to the list, which reloads. */
object RefreshListEffect : BundleBuilder()

/** Back, carrying the deleted tag's name; the screens name it so. */
typealias NavigateBackWithTitle = NavigateBackWithId
