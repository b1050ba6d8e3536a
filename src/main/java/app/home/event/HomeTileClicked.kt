package app.home.event

import app.ui.action.BaseScreenState
import com.solsavan.core.enums.HomeTileType

/**
 * Extends BaseScreenState and carries only the tile type.
 */
data class HomeTileClicked(val type: HomeTileType): BaseScreenState()

/** The name the home tiles' click handler sends it by. */
typealias HomeTileClickedEvent = HomeTileClicked
