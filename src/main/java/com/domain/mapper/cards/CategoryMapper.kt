/*
 * Converts card categories into domain models, recursing into nested subcategories. Null
 * subcategories stay null, and a list maps every top-level category in order.
 */
package com.domain.mapper.cards

import com.domain.data.dto.cards.CardCategoryDTO
import com.domain.data.dto.cards.CardCategoryListDTO
import com.domain.domain.model.cards.CardCategoryDomainModel
import com.domain.domain.model.cards.CardCategoryListDomainModel

fun CardCategoryDTO.mapToDomainModel(): CardCategoryDomainModel = CardCategoryDomainModel(
    id = this.id,
    name = this.name,
    categories = this.categories?.map { it.mapToDomainModel() }
)

fun CardCategoryListDTO.mapToDomainModel() = CardCategoryListDomainModel(
    categories = this.categories.map { it.mapToDomainModel() }
)
