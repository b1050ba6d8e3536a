/*
 * Target of a referral step action: a URL, app section or untyped payload.
 */
package com.domain.domain.model.referrals

data class ActionDomainModel(
    val url: String?,
    val appSection: String?,
    val data: Any?
)
