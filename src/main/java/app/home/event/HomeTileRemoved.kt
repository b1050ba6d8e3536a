/*
 * Event saying a home tile of the given type was removed.
 */
package app.home.event

import app.ui.action.BaseScreenState
import com.solsavan.core.enums.HomeTileType

data class HomeTileRemoved(val type: HomeTileType): BaseScreenState()
