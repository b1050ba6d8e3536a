/*
 * A collection entry holding a folder or a product, both null by default, with itemType defaulting
 * to GridItem.
 */
package com.domain.domain.model.grid

import android.os.Parcelable
import com.domain.domain.model.pos.ProductDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionItemDomainModel(
    val id: String,
    val folder: FolderDomainModel? = null,
    val product: ProductDomainModel? = null,
    val itemType: GridItemType = GridItemType.GridItem,
) : Parcelable
