/*
 * AppHelper message that holds two int indices and the current collection item; equality compares
 * all three.
 */
package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.grid.CollectionItemDomainModel

data class AskFolderName(
    val folderIdx: Int,
    val deleteIdx: Int,
    val currentCollectionItem: CollectionItemDomainModel
) : AppHelper()
