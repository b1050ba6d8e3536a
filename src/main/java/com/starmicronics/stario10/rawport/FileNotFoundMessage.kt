/*
 * Holds a not-found exception and, when invoked, returns it formatted behind an "Error - " prefix.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.util.NetworkAddresses

internal class FileNotFoundMessage(private val error: StarIO10NotFoundException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
