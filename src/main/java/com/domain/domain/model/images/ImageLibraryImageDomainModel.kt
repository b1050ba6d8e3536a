/*
 * Parcelable image entry with a required credit and URLs that default to empty strings.
 */
package com.domain.domain.model.images

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLibraryImageDomainModel(
	val credit: CreditDomainModel,
	val processingUrl: String = "",
	val thumbnailUrl: String = "",
) : Parcelable {
	/**
	 * Must be Parcelable so the enclosing image model can be parcelled.
	 */
	@Parcelize
	data class CreditDomainModel(
		val fullName: String = "",
		val unsplashUrl: String = ""
	) : Parcelable
}
