/*
 * Pairs a MIME type string with the URL of an asset.
 */
package com.domain.domain.model.hardware

data class TermsAndConditionsModel(
    val mime: String,
    val assetUrl: String
)
