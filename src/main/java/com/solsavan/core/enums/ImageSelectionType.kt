package com.solsavan.core.enums

/**
 * Where a picture is taken from; value is the option tag.
 */
enum class ImageSelectionType(val value: String) {
    Camera("camera"),
    Photo("photo"),
    File("file"),
    Catalogue("catalogue");

    companion object {
        fun fromValue(value: String?): ImageSelectionType = entries.first { it.value == value }
    }
}
