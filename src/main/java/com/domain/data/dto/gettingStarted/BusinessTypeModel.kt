/*
 * Parcelable business type carrying an id, a name, a font name, a background hex colour and a flag
 * for whether more details are required.
 */
package com.domain.data.dto.gettingStarted

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessTypeModel(
    val id: String,
    val name: String,
    val googleFont: String,
    val backgroundColourHex: String,
    val moreDetailsRequired: Boolean
) : Parcelable
