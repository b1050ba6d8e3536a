/*
 * Holds a stock update payload: a nullable list of per-product stock changes.
 */
package com.domain.domain.model.socket

data class StockUpdateDomainModel(
    val updates: List<Update>?
) {
    data class Update(
        val stockLevel: Int?,
        val productId: String,
        val variantId: String?
    )
}
