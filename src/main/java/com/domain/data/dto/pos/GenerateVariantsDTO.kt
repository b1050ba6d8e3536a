/*
 * Gson-mapped wrapper holding the VariantDTO list read from the JSON key variants.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class GenerateVariantsDTO(
    @SerializedName("variants") val variants: List<VariantDTO>
)
