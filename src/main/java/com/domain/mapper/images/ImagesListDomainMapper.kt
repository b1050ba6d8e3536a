/*
 * Maps an image library list DTO into domain models, one image at a time, including each image's
 * credit. Each image keeps its processing and thumbnail URLs, and its credit keeps the full name
 * and unsplashUrl.
 */
package com.domain.mapper.images

import com.domain.data.dto.images.ImageLibraryImageDTO
import com.domain.data.dto.images.ImageLibraryListDTO
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.domain.domain.model.images.ImageLibraryListDomainModel

fun ImageLibraryListDTO.mapToDomainModel() = ImageLibraryListDomainModel(
    images = createImagesList(payPoints = images),
)

fun ImageLibraryImageDTO.mapToDomainModel() = ImageLibraryImageDomainModel(
    credit = creditDTO.mapToDomainModel(),
    processingUrl = processingUrl,
    thumbnailUrl = thumbnailUrl,
)

fun ImageLibraryImageDTO.CreditDTO.mapToDomainModel() =
    ImageLibraryImageDomainModel.CreditDomainModel(
        fullName = fullName,
        unsplashUrl = unsplashUrl
    )

/**
 * Builds a new list in input order, and an empty input gives an empty list.
 */
private fun createImagesList(payPoints: List<ImageLibraryImageDTO>) = ArrayList<ImageLibraryImageDomainModel>().also {
    payPoints.forEach { imageLibraryImage ->
        it.add(imageLibraryImage.mapToDomainModel())
    }
}
