/*
 * Event carrying a description string to add, sent as a BaseScreenState.
 */
package app.ui.action

data class AddDesc(val desc: String): BaseScreenState()
