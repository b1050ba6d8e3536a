package shop

import androidx.compose.ui.layout.LayoutCoordinates
import app.velvelix.base.CollectionClicked
import com.domain.domain.model.grid.CollectionItemDomainModel

/** A tapped grid tile at its on-screen position: the shop's CollectionClicked under the grid's name. */
fun ShopItemClick(position: LayoutCoordinates, item: CollectionItemDomainModel) = CollectionClicked(item, position)
