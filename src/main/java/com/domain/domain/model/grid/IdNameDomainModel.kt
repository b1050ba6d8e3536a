/*
 * Pairs a string id with a name; data class equality compares both fields.
 */
package com.domain.domain.model.grid

data class IdNameDomainModel(
    val id: String,
    val name: String,
)
