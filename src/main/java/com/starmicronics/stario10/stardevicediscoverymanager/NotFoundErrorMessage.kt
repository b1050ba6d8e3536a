package com.starmicronics.stario10.stardevicediscoverymanager

import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.util.NetworkAddresses

/**
 * Produces, when invoked, a not-found error string made of "Error - " plus secondaryFormatter's
 * output for the exception.
 */
internal class NotFoundErrorMessage(private val exception: StarIO10NotFoundException) : () -> String {
    override fun invoke(): String {
        return "Error - " + NetworkAddresses.secondaryFormatter.format(exception)
    }
}
