/*
 * Screen action carrying only a title for a removal notice.
 */
package options

import actions.ScreenAction

data class ShowRemovalComplete(val title: String) : ScreenAction()
