/*
 * Collection action carrying a created folder item together with a delete index and a folder
 * index.
 */
package app.velvelix.base

import com.domain.domain.model.grid.CollectionItemDomainModel

data class CreateFolder(
    val deleteIdx: Int,
    val folderIdx: Int,
    val createdFolder: CollectionItemDomainModel
) : CollectionAction()
