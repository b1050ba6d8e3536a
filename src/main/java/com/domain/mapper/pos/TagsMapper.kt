/*
 * Maps tag DTOs and a paged tag list into domain models, copying id, name and highlightDuringSale
 * unchanged. createProductTagsList is shared with the product mapper.
 */
package com.domain.mapper.pos

import com.domain.data.dto.pos.TagDTO
import com.domain.data.dto.pos.TagsListDTO
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.TagsListDomainModel

fun TagDTO.mapToDomainModel(): TagDomainModel {
    return TagDomainModel(
        id = id,
        name = name,
        highlightDuringSale = highlightDuringSale
    )
}

fun TagsListDTO.mapToDomainModel(): TagsListDomainModel {
    return TagsListDomainModel(
        tags = createProductTagsList(tags),
        pageOffset = pageOffset,
        numberOfResults = numberOfResults
    )
}

fun createProductTagsList(
    tags: List<TagDTO>?
): List<TagDomainModel> {
    // A null list maps to an empty list; otherwise each tag is mapped in order.
    return tags?.map {
        it.mapToDomainModel()
    } ?: emptyList()
}
