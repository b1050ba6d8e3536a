package app.tags

import events.UiEvent

/** The tags list's back button. */
object TagsListBackEvent : UiEvent()

/** The tags list's create button. */
object TagsListCreateEvent : UiEvent()

/** The tags list's edit (done) button. */
object TagsListEditEvent : UiEvent()
