/*
 * Parcelable tag value whose id may be null while name and highlight flag are required.
 */
package com.domain.domain.model.pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagDomainModel(
    val id: String?,
    val name: String,
    val highlightDuringSale: Boolean,
): Parcelable
