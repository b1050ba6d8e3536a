/*
 * Gives ScreenState.ConfirmDescEvent the name used for saving the cart description.
 */
package cartdescription

import app.ui.action.ScreenState

typealias SaveDescAction = ScreenState.ConfirmDescEvent
