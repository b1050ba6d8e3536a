/*
 * A UI event carrying the query text typed to search members.
 */
package app.member

import app.event.UiEvent

data class SearchMembers(val query: String) : UiEvent()
