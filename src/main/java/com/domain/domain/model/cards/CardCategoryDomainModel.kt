/*
 * A parcelable card category with an id and name, whose nullable child list nests further
 * categories.
 */
package com.domain.domain.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCategoryDomainModel(
    val id: String,
    val name: String,
    val categories: List<CardCategoryDomainModel>?
) : Parcelable
