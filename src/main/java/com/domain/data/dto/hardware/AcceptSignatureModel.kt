/*
 * Holds the identifier of one signature asset as a single immutable value.
 */
package com.domain.data.dto.hardware

data class AcceptSignatureModel(
   val signatureAssetId: String
)
