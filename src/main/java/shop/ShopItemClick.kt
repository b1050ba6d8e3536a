package shop

import androidx.compose.ui.layout.r_2
import app.velvelix.base.CollectionClicked
import com.domain.domain.model.grid.CollectionItemDomainModel

/** A tapped grid tile at its on-screen position: the shop's CollectionClicked under the grid's name. */
fun ShopItemClick(position: r_2, item: CollectionItemDomainModel) = CollectionClicked(item, position)
