/*
 * Lazily builds parameter log text for calls without parameters; its list is empty, so the result
 * is empty text.
 */
package com.starmicronics.stario10

internal object NoParamsMessage : Function0<String> {
    override fun invoke(): String {
        val params: List<Any> = emptyList()
        return if (params.isEmpty()) {
            ""
        } else {
            "Parameter - " + params.joinToString(", ")
        }
    }
}
