/*
 * Parcelable icon pairing an image URL with a hex background colour.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconModel(
    val url: String,
    val backgroundColourHex: String,
) : Parcelable
