package events

import app.ui.action.BaseScreenState

/** The links list's events; AddFilter, the filter clicks and the link item events carry data. */
abstract class LinksListEvent : BaseScreenState() {
    object ShowFilter : LinksListEvent()
    object ClearDateRange : LinksListEvent()
    object CreateLink : LinksListEvent()
    object ConfirmDelete : LinksListEvent()
    object Refresh : LinksListEvent()
}
