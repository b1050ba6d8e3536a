package com.solsavan.core.enums

/**
 * Customer details a link or subscription can collect; type is the served name.
 */
enum class CustomerDataType(val type: String) {
    Name("name"),
    Email("email"),
    PhoneNumber("phoneNumber"),
    Address("address"),
    BusinessName("businessName");

    companion object {
        // A type the app does not know throws NoSuchElementException.
        fun fromString(value: String?): CustomerDataType = entries.first { it.type == value }

        fun fromValue(value: String?): CustomerDataType? = entries.find { it.type == value }
    }
}
