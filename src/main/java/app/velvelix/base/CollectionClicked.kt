/*
 * Collection action carrying the tapped item and optional layout coordinates, which default to
 * null.
 */
package app.velvelix.base

import androidx.compose.ui.layout.LayoutCoordinates
import com.domain.domain.model.grid.CollectionItemDomainModel

data class CollectionClicked(
    val collectionItem: CollectionItemDomainModel,
    val position: LayoutCoordinates? = null
) : CollectionAction()
