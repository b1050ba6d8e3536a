/*
 * Wraps any Exception as a () -> String log producer that returns "Error - " plus its formatted
 * rendering.
 */
package com.starmicronics.stario10.rawport

import com.starmicronics.stario10.util.NetworkAddresses

internal class ExceptionErrorLog(
    private val error: Exception,
) : () -> String
{
    override fun invoke(): String
    {
        return "Error - ${NetworkAddresses.secondaryFormatter.format(error)}"
    }
}
