package folder

import androidx.compose.ui.layout.LayoutCoordinates
import com.domain.domain.model.grid.CollectionItemDomainModel
import events.FolderItemsIntent

/** A tapped folder tile at its on-screen position: its product goes to the cart (a tile with no product does nothing). */
fun FolderItemClick(position: LayoutCoordinates, item: CollectionItemDomainModel): FolderItemsIntent =
    item.product?.let { FolderItemsIntent.ProductSelectedIntent(it, item) } ?: FolderItemsIntent.EmptyIntent
