/*
 * One product inside a folder; unlike a collection item, the product is required, and itemType
 * defaults to GridItem.
 */
package com.domain.domain.model.grid

import android.os.Parcelable
import com.domain.domain.model.pos.ProductDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderItemDomainModel(
        val product: ProductDomainModel,
        val itemType: GridItemType = GridItemType.GridItem
) :
        Parcelable
