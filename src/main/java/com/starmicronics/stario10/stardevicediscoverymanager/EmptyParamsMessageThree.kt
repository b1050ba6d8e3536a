/*
 * Supplies a log message lazily; its parameter list is empty, so invoke always returns an empty
 * string.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

internal object EmptyParamsMessageThree : () -> String {
    override fun invoke(): String {
        val parameter = emptyList<Any?>()
        if (parameter.isEmpty()) return ""
        return "Parameter - " + parameter.joinToString(", ") { it.toString() }
    }
}
