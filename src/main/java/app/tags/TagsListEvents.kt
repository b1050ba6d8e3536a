package app.tags

import events.UiEvent

/** The tags list's back button. */
object TagsListBackEvent : UiEvent()

/** The tags list's create button. */
object TagsListCreateEvent : UiEvent()

/** The tags list's edit (done) button. */
object TagsListEditEvent : UiEvent()

/** The list screen's names for the load-more and refresh events, the initial action and no navigation. */
typealias PaginateEvent = tagslist.TagsListLoadMoreEvent

typealias ResetEvent = tagslist.TagsListRefreshEvent

typealias NoNavigationAction = tagslist.TagsListInitialAction

object TagsNavigation {
    val None = tagslist.TagsListNoNavigation
}
