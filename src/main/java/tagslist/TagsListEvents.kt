package tagslist

import app.di.dispatchers.NavigationTarget
import events.UiEvent
import org.slf4j.helpers.g_2

/** The tags list has no action to show. */
object TagsListInitialAction : NavigationTarget()

/** The tags list goes nowhere. */
object TagsListNoNavigation : g_2()

/** The list scrolled to its end: fetch the next page. */
object TagsListLoadMoreEvent : UiEvent()

/** Pull to refresh: fetch the tags from the first page again. */
object TagsListRefreshEvent : UiEvent()
