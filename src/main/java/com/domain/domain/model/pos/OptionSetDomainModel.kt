/*
 * Defines a parcelable option set holding named options; every field has a default, so a
 * no-argument instance is empty.
 */
package com.domain.domain.model.pos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for this class and its nested option.
 */
@Parcelize
data class OptionSetDomainModel (
    val id: String = "",
    val name: String = "",
    val options: List<OptionDomainModel> = listOf()
) : Parcelable {
    @Parcelize
    data class OptionDomainModel(
        val id: String = "",
        val name: String = ""
    ) : Parcelable
}
