/*
 * Lazily builds the unsupported-model error message: "Error - " followed by the formatted
 * exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.util.NetworkAddresses

internal class UnsupportedModelErrorMessage(private val exception: StarIO10UnsupportedModelException) : Function0<String> {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
