/*
 * Holds start and end Calendar values as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState
import java.util.Calendar

data class HandleDownloadFilterResult(
    val startOffset: Calendar,
    val endOffset: Calendar,
) : BaseScreenState()
