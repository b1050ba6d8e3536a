/*
 * Holds an image URL with a product ID, and equality compares both.
 */
package com.domain.domain.model.config

data class ImageResponseDomainModel(
    val url: String,
    val productId: String
)
