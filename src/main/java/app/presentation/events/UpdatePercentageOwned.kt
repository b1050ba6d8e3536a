/*
 * Carries a percentage, kept as an unparsed string, as a BaseScreenState subtype.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

data class UpdatePercentageOwned(
    val percent:String
): BaseScreenState()
