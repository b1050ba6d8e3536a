package com.solsavan.core.enums

/**
 * Roles of a person in a capital application; key is the served name.
 */
enum class SolvoTroType(val key: String) {
    Director("director"),
    BeneficialOwner("beneficialOwner"),
    DirectorAndBeneficialOwner("directorAndBeneficialOwner");

    companion object {
        fun fromKey(value: String?): SolvoTroType = entries.find { it.key == value } ?: Director

        fun fromType(value: String?): SolvoTroType = entries.find { it.key == value } ?: Director
    }
}
