/*
 * UI event carrying a list of option strings, which may be empty.
 */
package app.datacollection

import event.UiEvent

data class AddDataOptions(val options: List<String>) : UiEvent()
