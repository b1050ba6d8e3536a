/*
 * Parcelable wrapper that holds a list of image library entries.
 */
package com.domain.domain.model.images

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLibraryListDomainModel(
	val images: List<ImageLibraryImageDomainModel>,
) : Parcelable
