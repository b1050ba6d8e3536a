/*
 * Wraps a list of product variants in one result object.
 */
package com.domain.domain.model.pos

data class GenerateVariantsDomainModel(
    val variants: List<VariantDomainModel>,
)
