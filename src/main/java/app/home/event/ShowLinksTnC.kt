/*
 * Action asking to show the TnC links for a home tile type.
 */
package app.home.event

import com.solsavan.core.enums.HomeTileType
import com.solsavan.core.utils.extensions.ComposeLayouts

data class ShowLinksTnC(val type: HomeTileType): ComposeLayouts()
