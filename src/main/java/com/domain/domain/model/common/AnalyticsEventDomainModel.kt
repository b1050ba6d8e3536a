/*
 * Parcelable analytics event: a type string plus a flag telling whether the event carries data.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsEventDomainModel(
    val type: String,
    val hasData: Boolean
) : Parcelable
