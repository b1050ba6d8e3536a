/*
 * Holds a nullable user id and region string, with no logic.
 */
package com.domain.domain.model.user

data class MagicLinkModel(
    val userId: String?,
    val usersRegion: String?
)
