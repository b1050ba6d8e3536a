/*
 * Pairs a list of card authorizations with a separate integer count.
 */
package com.domain.domain.model.cards

data class CardAuthorizationListDomainModel(
    val authorizations: List<CardAuthorizationDomainModel>,
    val count: Int
)
