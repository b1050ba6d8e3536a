/*
 * Maps a team member type key to its entry, ignoring case; a null or unknown key gives null.
 */
package com.domain.domain.model.common

enum class TeamMemberType(val key: String) {
    PinOnly("pinOnly"), Standard("standard");

    companion object {
        fun find(type: String?): TeamMemberType? = entries.find { it.key.lowercase() == type?.lowercase() }
    }
}
