/*
 * Event saying the TnC for a home tile type were rejected.
 */
package app.home.event

import app.ui.action.BaseScreenState
import com.solsavan.core.enums.HomeTileType

data class TnCRejected(val type: HomeTileType): BaseScreenState()
