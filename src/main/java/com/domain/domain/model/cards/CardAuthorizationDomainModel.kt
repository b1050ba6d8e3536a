/*
 * Describes one card authorization: its price amounts, merchant, status with reason, and optional
 * tracking, which groups attachments, a category and a note.
 */
package com.domain.domain.model.cards

import com.domain.domain.model.common.PriceDomainModel

data class CardAuthorizationDomainModel(
    val createdAt: String,
    val amount: PriceDomainModel,
    val authorized: PriceDomainModel?,
    val approved: Boolean,
    val fee: PriceDomainModel,
    val id: String,
    val merchant: Merchant,
    val reward: PriceDomainModel,
    val status: AuthorizationStatus,
    val reason: String,
    val trackingIncomplete: Boolean,
    val tracking: Tracking?,
) {
    /** The tracked note, under the name the detail screen reads it by. */
    val note: String? get() = tracking?.note

    data class Merchant(
        val name: String,
    )

    /**
     * The whole Tracking may be null, and then note above is null too; attachments, category and
     * note can also each be null on their own.
     */
    data class Tracking(
        val attachments: List<AttachmentDomainModel>?,
        val category: Category?,
        val note: String?,
    ) {
        /**
         * Only an id and display name are kept.
         */
        data class Category(
            val id: String,
            val name: String,
        )
    }
}
