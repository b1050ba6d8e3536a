/*
 * Parcelable named folder whose items each wrap one product; type is a free-form string.
 */
package com.domain.domain.model.grid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderDomainModel(
    val id: String,
    val name: String,
    val type: String,
    val items: List<FolderItemDomainModel>
) : Parcelable
