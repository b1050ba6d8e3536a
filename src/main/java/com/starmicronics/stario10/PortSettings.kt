/*
 * Names the printer to connect to as an interface type plus an identifier, which defaults to a
 * reserved first-found name. Two settings are equal when the interface type, identifier and
 * auto-switch flag all match, the hash draws on those same fields, and toString lists them for
 * logs.
 */
package com.starmicronics.stario10

import androidx.appcompat.widget.Y0_2

class PortSettings(val interfaceType: InterfaceType, var identifier: String = DEFAULT_IDENTIFIER) {
    companion object {
        const val DEFAULT_IDENTIFIER = "FirstFoundDevice__DefinedByStar"
    }

    /** The compiled form the discoverers call: bit 2 of [mask] takes the default identifier. */
    constructor(interfaceType: InterfaceType, identifier: String?, mask: Int) :
        this(interfaceType, if (mask and 2 != 0) DEFAULT_IDENTIFIER else identifier!!)

    /**
     * Fixed at false in every instance, so in equals it never makes two settings differ.
     */
    val autoSwitchInterface: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortSettings) return false

        if (interfaceType != other.interfaceType) return false
        if (identifier != other.identifier) return false
        if (autoSwitchInterface != other.autoSwitchInterface) return false

        return true
    }

    override fun hashCode(): Int {
        val result = Y0_2.f(interfaceType.hashCode() * 31, 31, identifier)
        // A true flag would add one to the hash; here it always adds zero.
        return result + if (autoSwitchInterface) 1 else 0
    }

    override fun toString(): String {
        return "interfaceType : $interfaceType, identifier : $identifier, autoSwitchInterface : $autoSwitchInterface"
    }
}
