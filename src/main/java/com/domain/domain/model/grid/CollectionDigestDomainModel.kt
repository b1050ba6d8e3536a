/*
 * Parcelable id-and-name pair identifying a collection without its items.
 */
package com.domain.domain.model.grid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionDigestDomainModel(
    val id: String,
    val name: String,
) : Parcelable
