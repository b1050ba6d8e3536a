package com.solsavan.core.enums

/**
 * Where a picture is taken from; value is the option tag.
 */
enum class ImageSelectionType(val value: String) {
    Camera("Camera"),
    Photo("Photo"),
    File("File"),
    Catalogue("Catalogue");

    companion object {
        fun fromValue(value: String?): ImageSelectionType = entries.first { it.value == value }
    }
}
