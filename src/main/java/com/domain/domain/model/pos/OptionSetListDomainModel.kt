/*
 * Carries one page of option sets with size, offset and total count.
 */
package com.domain.domain.model.pos

data class OptionSetListDomainModel(
    val pageSize: Int,
    val pageOffset: Int,
    val numberOfResults: Int,
    val optionSets: List<OptionSetDomainModel>,
)
