/*
 * Wraps a list of previous provider names as plain strings.
 */
package com.domain.data.dto.gettingStarted

data class PreviousProviderModel(
    val providers: List<String>
)
