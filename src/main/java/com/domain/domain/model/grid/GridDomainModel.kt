/*
 * Top-level grid of collections; its id may be null.
 */
package com.domain.domain.model.grid

data class GridDomainModel(val id: String?, val collections: List<CollectionDomainModel>)
