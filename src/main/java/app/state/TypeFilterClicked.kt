/*
 * Holds a type as a plain String, as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState

data class TypeFilterClicked(val type: String) : BaseScreenState()
