/*
 * Wraps one product inside a folder. The product is declared non-null.
 */
package com.domain.data.dto.grid

import com.domain.data.dto.pos.ProductDTO
import com.google.gson.annotations.SerializedName

data class FolderItemDTO(
    @SerializedName("product") val product: ProductDTO
)
