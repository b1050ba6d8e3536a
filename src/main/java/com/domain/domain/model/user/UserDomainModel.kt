/*
 * Immutable user record with no logic; every field is non-null, so code building it must supply
 * values even for absent data.
 */
package com.domain.domain.model.user

import com.domain.domain.model.merchant.MerchantDomainModel

data class UserDomainModel(
    val id: String,
    val createdAt: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val merchants: List<MerchantDomainModel>,
    val phone: String,
    val isAdmin: Boolean,
    val isStaff: Boolean,
    val updatedAt: String,
    val intercom: Auth,
) {
    /**
     * Wraps the single auth string stored in the intercom field.
     */
    data class Auth(
        val auth: String,
    )
}
