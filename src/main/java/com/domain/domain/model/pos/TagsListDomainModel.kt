/*
 * Bundles one page of tags with its pageOffset and numberOfResults values.
 */
package com.domain.domain.model.pos

data class TagsListDomainModel(
    val tags: List<TagDomainModel>,
    val pageOffset: Int,
    val numberOfResults: Int
)
