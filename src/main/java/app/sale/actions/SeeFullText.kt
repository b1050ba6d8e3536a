/*
 * Screen state holding the text to be shown in full.
 */
package app.sale.actions

import app.ui.action.BaseScreenState

data class SeeFullText(val text: String) : BaseScreenState()
