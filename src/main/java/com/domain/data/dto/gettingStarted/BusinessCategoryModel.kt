/*
 * A Parcelable category that carries its display styling and the list of business types under it.
 */
package com.domain.data.dto.gettingStarted

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessCategoryModel(
    val googleFont: String,
    val categoryName: String,
    val backgroundColourHex: String,
    val businessTypes: List<BusinessSubCategoryModel>
) : Parcelable
