/*
 * Holds the localisation text for the business setup flow as nested data classes that Gson fills
 * from JSON. Every property is nullable, so a key missing from the payload leaves null instead of
 * failing, and callers must handle absent strings.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class BusinessSetup(
    val category: BodyCtaTitle?,
    val type: BusinessType?,
    val setup: Setup?
) {
    /**
     * Keys whose JSON name is in snake_case are mapped with SerializedName. All other keys must
     * match the property name exactly.
     */
    data class Setup(
        val cta: Cta?,
        val fields: Fields?,
        val information: Information?,
        @SerializedName("statement_descriptor_info")
        val statementDescInfo: String?,
        @SerializedName("legal_entity_info")
        val legalNameInfo: String?,
        @SerializedName("new_business_title")
        val newBusinessTitle: String?,
        val title: String?,

    ) {
        data class Cta(
            val save: String?
        )

        data class Fields(
            val name: String?,
            val number: String?,
            val address: String?,

            @SerializedName("home_address")
            val homeAddress: String?,

            @SerializedName("statement_desc")
            val statement: String?,
            val vat: String?,
            val tin: String?

        )

        data class Information(
            val category: String?,
            val title: String?,
            val type: String?
        )

    }

    /**
     * The type section has its own new_business_title key, read separately from the one under
     * setup.
     */
    data class BusinessType(
        val body: String?,
        @SerializedName("new_business_title")
        val newBusinessTitle: String?,
        val title: String?


    )
}
