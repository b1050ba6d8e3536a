/*
 * Converts an image-processing DTO into its domain model, copying only its URL.
 */
package com.domain.mapper.images

import com.domain.data.dto.images.ImageToProcessDTO
import com.domain.domain.model.images.ImageToProcessDomainModel

fun ImageToProcessDTO.mapToDomainModel() = ImageToProcessDomainModel(
    url = url,
)
