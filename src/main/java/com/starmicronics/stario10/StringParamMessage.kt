/*
 * Lazily builds a parameter log line for one string: "Parameter - " followed by the formatted
 * text, so the empty branch is never taken.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class StringParamMessage(private val text: String) : Function0<String> {
    override fun invoke(): String {
        val params = listOf(NetworkAddresses.secondaryFormatter.format(text))
        return if (params.isEmpty()) {
            ""
        } else {
            "Parameter - " + params.joinToString(", ")
        }
    }
}
