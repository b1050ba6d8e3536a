/*
 * Builds an "Error - " log line from any Exception, formatting it only when invoked.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses

internal class FileExceptionMessage(private val error: Exception) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(error)
    }
}
