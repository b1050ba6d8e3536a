/*
 * Event saying the TnC for a home tile type were accepted.
 */
package app.home.event

import app.ui.action.BaseScreenState
import com.solsavan.core.enums.HomeTileType

data class TnCAccepted(val type: HomeTileType): BaseScreenState()
