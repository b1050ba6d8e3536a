/*
 * Carries an action's nullable url, app section and untyped data payload.
 */
package com.domain.data.dto.rewards

data class ActionDTO (
    val url: String?,
    val appSection: String?,
    val data: Any?
)
