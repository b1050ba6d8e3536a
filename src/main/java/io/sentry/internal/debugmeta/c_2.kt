package io.sentry.internal.debugmeta

/**
 * Kind 5: writes maps, lists, text, numbers and booleans as JSON. Text is written as given: the
 * printer commands escape their own text before it gets here.
 */
class c_2(val kind: Int) {
    fun f(value: Any?, depth: Int): String = when (value) {
        is Map<*, *> -> value.entries.joinToString(",", "{", "}") { "\"${it.key}\":" + f(it.value, depth + 1) }
        is Iterable<*> -> value.joinToString(",", "[", "]") { f(it, depth + 1) }
        is String -> "\"$value\""
        null -> "null"
        else -> value.toString()
    }
}
