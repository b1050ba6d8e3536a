/*
 * Packs an ephemeral key, its timing and its secret as Parcelable data, so it can pass between
 * Android components.
 */
package com.domain.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EphemeralKeyDomainModel(
    val id: String,
    val obj: String,
    val created: Int,
    val expires: Int,
    val livemode: Boolean,
    val secret: String
) : Parcelable
