/*
 * Pairs a product id and name with an integer stock level.
 */
package com.domain.domain.model.reports

data class ProductStockDomainModel(
    val productId: String,
    val name: String,
    val stockLevel: Int
)
