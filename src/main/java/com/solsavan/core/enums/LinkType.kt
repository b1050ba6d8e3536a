package com.solsavan.core.enums

/**
 * Payment link kinds; type is the served name.
 */
enum class LinkType(val type: String) {
    OneTime("oneTime"),
    Permanent("permanent"),
    Donation("donation"),
    None("none");

    companion object {
        fun fromType(value: String?): LinkType = entries.find { it.type == value } ?: None
    }
}
