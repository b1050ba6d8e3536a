/*
 * One page of offers; nothing checks count or pageSize against the items list.
 */
package com.domain.domain.model.offers

data class OffersDomainModel(
    val pageSize: Int,
    val count: Int,
    val items: List<OfferDomainModel>
)
