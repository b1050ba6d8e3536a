/*
 * Wraps a list of card categories, each possibly holding nested subcategories.
 */
package com.domain.domain.model.cards

data class CardCategoryListDomainModel(
    val categories: List<CardCategoryDomainModel>
)
