/*
 * Holds one attachment's metadata and is Parcelable through @Parcelize; url is the only field a
 * caller must supply.
 */
package com.domain.domain.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentDomainModel(
    val extension: String? = "",
    val id: String? = "",
    val mimetype: String? = "",
    val originalName: String? = "",
    val size: Int? = 0,
    val url: String?,
) : Parcelable
