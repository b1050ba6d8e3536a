/*
 * Formats text-field input for display in one of two modes. One mode appends a fixed suffix to
 * non-empty text. The other detects a card scheme from the card number held in a Compose state and
 * inserts spaces between digit groups. The constructor that is used sets kind and source, and
 * filter branches on kind, casting source back to String or MutableState. Each result pairs the
 * display text with an offset mapping built by a separate object from a number argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.platform.f_2
import androidx.profileinstaller.l_2
import androidx.sqlite.db.framework.h_2
import androidx.work.impl.b

import com.sybevex.core.ui.composables.cardNumber.CardScheme

class CardNumberVisualTransformation : VisualTransformation {

    /** 0 for the suffix transformation, anything else for the card number one **/
    @JvmField
    val kind: Int

    /** The suffix ([String]) or the card number state ([MutableState]) **/
    @JvmField
    val source: Any

    /** Appends the suffix to non-empty text **/
    constructor(suffix: String) {
        kind = 0
        source = suffix
    }

    /** Groups the digits by the card scheme detected from the card number state **/
    constructor(cardNumber: MutableState<*>) {
        kind = 1
        source = cardNumber
    }

    override fun filter(text: AnnotatedString): TransformedText {

        if (kind == 0) {
            // Empty text stays empty, so the suffix only appears once something is typed; for
            // example, "12" with suffix "%" displays "12%".
            val transformed: AnnotatedString = if (text.text.isEmpty()) {
                text
            } else {
                AnnotatedString.Builder(text).apply {
                    append(AnnotatedString(source as String))
                }.toAnnotatedString()
            }

            val offsetMapping = f_2(text, 10)

            return TransformedText(transformed, offsetMapping)
        }

        // The cast throws unless the state holds a String; the scheme is detected from this state,
        // while the grouping below is applied to the filter's own text.
        val cardNumber = (source as MutableState<*>).value as String

        val jcbRegex = Regex("^(?:2131|1800|35)[0-9]{0,}$")
        val amexRegex = Regex("^3[47][0-9]{0,}$")
        val dinersRegex = Regex("^3(?:0[0-59]{1}|[689])[0-9]{0,}$")
        val visaRegex = Regex("^4[0-9]{0,}$")
        val mastercardRegex = Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}$")
        val maestroRegex = Regex("^(5[06789]|6)[0-9]{0,}$")
        val discoverRegex = Regex("^(6011|65|64[4-9]|62212[6-9]|6221[3-9]|622[2-8]|6229[01]|62292[0-5])[0-9]{0,}$")

        // Spaces are stripped so that an already grouped number such as "3714 49" is matched as
        // "371449".
        val digits = cardNumber.replace(" ", "")

        // Order matters because prefixes overlap: "35" goes to JCB, and "34" or "37" go to AMEX
        // before the broader patterns run. Every pattern accepts zero further digits, so a bare
        // prefix like "4" already picks VISA.
        val cardType = when {
            jcbRegex.matches(digits) -> CardScheme.JCB
            amexRegex.matches(digits) -> CardScheme.AMEX
            dinersRegex.matches(digits) -> CardScheme.DINERS_CLUB
            visaRegex.matches(digits) -> CardScheme.VISA

            mastercardRegex.matches(digits) -> CardScheme.MASTERCARD
            discoverRegex.matches(digits) -> CardScheme.DISCOVER
            // This pattern accepts 50, 56 to 59 and any 6 prefix not caught by DISCOVER; a number
            // starting with 5 is still labelled MASTERCARD.
            maestroRegex.matches(digits) ->
                if (cardNumber[0] == '5') CardScheme.MASTERCARD else CardScheme.MAESTRO

            else -> CardScheme.UNKNOWN
        }

        return when (cardType) {
            CardScheme.AMEX -> {
                // 15 digits grouped 4-6-5
                var result = ""
                // Input past 15 characters is dropped, and a space follows indices 3 and 9, so
                // "378282246310005" shows as "3782 822463 10005".
                val raw = if (text.text.length >= 15) text.text.substring(0..14) else text.text
                for (i in raw.indices) {
                    result += raw[i]
                    if (i == 3 || i == 9) result += " "
                }
                TransformedText(AnnotatedString(result), h_2(5))
            }

            CardScheme.DINERS_CLUB -> {
                // 14 digits grouped 4-6-4
                var result = ""
                // Input past 14 characters is dropped with the same split points, so
                // "30569309025904" shows as "3056 930902 5904".
                val raw = if (text.text.length >= 14) text.text.substring(0..13) else text.text
                for (i in raw.indices) {
                    result += raw[i]
                    if (i == 3 || i == 9) result += " "
                }
                TransformedText(AnnotatedString(result), b(5))
            }

            else -> {
                // 16 digits in groups of four
                var result = ""
                // Input past 16 characters is dropped. A space follows every fourth character
                // except the last, so "4111111111111111" shows as "4111 1111 1111 1111", and a
                // partial "4111" shows as "4111 ".
                val raw = if (text.text.length >= 16) text.text.substring(0..15) else text.text
                for (i in raw.indices) {
                    result += raw[i]
                    if (i % 4 == 3 && i != 15) result += " "
                }
                TransformedText(AnnotatedString(result), l_2(6))
            }
        }
    }
}
