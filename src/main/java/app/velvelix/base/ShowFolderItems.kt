/*
 * AppHelper message that wraps one collection item; equality compares that item.
 */
package app.velvelix.base

import app.shop.core.AppHelper
import com.domain.domain.model.grid.CollectionItemDomainModel

data class ShowFolderItems(val collectionItem: CollectionItemDomainModel) : AppHelper()
