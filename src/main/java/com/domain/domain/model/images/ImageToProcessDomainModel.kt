/*
 * Parcelable holder for a single image URL, empty when not given.
 */
package com.domain.domain.model.images

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageToProcessDomainModel(
	val url: String = ""
) : Parcelable
