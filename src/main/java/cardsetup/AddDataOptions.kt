/*
 * Screen state carrying a list of data options whose element type is unchecked, so readers must
 * cast.
 */
package cardsetup

import app.ui.action.BaseScreenState

data class AddDataOptions(val options: List<*>) : BaseScreenState()
