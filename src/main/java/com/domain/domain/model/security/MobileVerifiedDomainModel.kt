/*
 * Pairs a two-factor token with its list of recovery codes.
 */
package com.domain.domain.model.security

data class MobileVerifiedDomainModel(
    val twoFactorToken: String,
    val recoveryCodes: List<String>
)
