/*
 * Wraps libphonenumber's PhoneNumberUtil to parse, format and validate numbers. Five of the six
 * instance methods catch failures and return an empty string or false. formatToE164, and toE164
 * which calls it, let the parse exception through.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.AppHelpers
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType

class PhoneNumberHelper(
    val phoneUtil: PhoneNumberUtil
) {
    /**
     * Example: "07700 900123" with region "GB" parses to country code 44 and national number
     * 7700900123, giving "+447700900123".
     */
    fun formatToE164(number: String?, regionCode: String?): String {
        return with(phoneUtil) {
            format(parse(number, regionCode), PhoneNumberFormat.E164)
        }
    }

    fun toE164(number: String?, regionCode: String?): String = formatToE164(number, regionCode)

    companion object {
        /** [toE164] of phoneService, in the form the cash advance application calls it. */
        fun toE164(phoneService: PhoneNumberHelper, phoneNumber: String?, regionCode: String?): String =
            phoneService.toE164(phoneNumber, regionCode)
    }

    fun getCountryCodeFromRegion(region: String?): String {
        var regionCode = ""

        // A null region skips the lookup and returns an empty string.
        if (region != null) {
            try {
                regionCode = phoneUtil.getCountryCodeForRegion(region).toString()
            } catch (ex: Exception) {
                AppHelpers.logDebug("getCountryCodeFromRegion: ${ex.message}")
            }
        }

        return regionCode
    }

    fun getExamplePhoneNumber(regionCode: String): String {
        return with(phoneUtil) {
            // Any exception is logged here and yields an empty string.
            var exampleNumber = try {
                val example = getExampleNumberForType(regionCode, PhoneNumberType.MOBILE)
                format(example, PhoneNumberFormat.NATIONAL)
            } catch (ex: Exception) {
                AppHelpers.logDebug("getExamplePhoneNumber: ${ex.message}")
                ""
            }

            exampleNumber
        }
    }

    fun getPhoneFromNumberAndRegionCode(number: String?, regionCode: String): String {
        return with(phoneUtil) {
            var phoneNumber = ""

            // Null or empty input returns "" without parsing. Otherwise only the national number
            // is kept, so "07700 900123" with "GB" gives "7700900123", dropping the leading zero
            // and the country code.
            if (!number.isNullOrEmpty()) {
                try {
                    val numberProto = parse(number, regionCode)
                    phoneNumber = "${numberProto.nationalNumber}"
                } catch (ex: Exception) {
                    AppHelpers.logDebug("getPhoneFromNumberAndRegionCode: ${ex.message}")
                }
            }

            phoneNumber
        }
    }

    fun getRegionFromPhoneNumber(phoneNumber: String?): String {
        return with(phoneUtil) {
            var region = ""

            // With no default region, parsing succeeds only for numbers in international form,
            // such as "+447700900123", which gives "GB". Failures return "" and, unlike in the
            // other methods, are not logged.
            try {
                val numberProto = parse(phoneNumber, null)
                region = getRegionCodeForCountryCode(numberProto.countryCode)
            } catch (_: Exception) {
            }

            region
        }
    }

    fun isPhoneNumberValid(number: String?, regionCode: String?): Boolean {
        return with(phoneUtil) {
            var valid = false

            // Both arguments must be non-empty; otherwise the result is false without parsing.
            if (!number.isNullOrEmpty() && !regionCode.isNullOrEmpty()) {
                try {
                    val numberProto = parse(number, regionCode)
                    valid = isValidNumber(numberProto)
                } catch (ex: Exception) {
                    AppHelpers.logDebug("isPhoneNumberValid: ${ex.message} | $number")
                }
            }

            valid
        }
    }
}
