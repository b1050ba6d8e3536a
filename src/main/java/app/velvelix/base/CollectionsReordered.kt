/*
 * Collection action holding a list of collection digests whose entries may be null.
 */
package app.velvelix.base

import com.domain.domain.model.grid.CollectionDigestDomainModel

data class CollectionsReordered(
    val listCollections: List<CollectionDigestDomainModel?>
) : CollectionAction()
