// Stand-in for the payments SDK's phone number formatter (com.stripe.android.uicore), which no Maven
// registry serves here: only the metadata a country's number is formatted with (its dialling prefix,
// region code and digit pattern), which the app pairs with the formatted number.
package com.stripe.android.uicore.elements

class PhoneNumberFormatter {
    data class Metadata(val prefix: String, val regionCode: String, val pattern: String)
}
