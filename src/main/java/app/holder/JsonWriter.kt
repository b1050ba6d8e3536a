package app.holder

import java.io.Writer

/**
 * The JSON writer ValueHolder writes through (tag 13). [b] is the stack of open scopes, [c] deep
 * (1 empty array, 2 array, 3 empty object, 4 name written, 5 object, 6 empty document, 7 document),
 * and [f] a name waiting for its value.
 */
class JsonWriter(@JvmField val a: Writer) {
    @JvmField var b = IntArray(32).also { it[0] = 6 }
    @JvmField var c = 1
    @JvmField var f: String? = null

    /** Writes the pending name, after a comma when the object already holds a member. */
    fun g() {
        val name = f ?: return
        when (b[c - 1]) {
            5 -> a.write(','.code)
            3 -> {}
            else -> throw IllegalStateException("Nesting problem.")
        }
        b[c - 1] = 4
        f = null
        f(name)
    }

    /** Readies the open scope for a value: a comma in an array, a colon after a name. */
    fun a() {
        when (b[c - 1]) {
            6 -> b[c - 1] = 7
            1 -> b[c - 1] = 2
            2 -> a.write(','.code)
            4 -> {
                a.write(':'.code)
                b[c - 1] = 5
            }
            7 -> throw IllegalStateException("JSON must have only one top-level value.")
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    /** Writes null, after the pending name if there is one. */
    fun d() {
        g()
        a()
        a.write("null")
    }

    /** Writes [value] as a quoted string, escaping quotes, backslashes and control characters. */
    fun f(value: String) {
        a.write('"'.code)
        for (ch in value) {
            if (ch == '"' || ch == '\\') a.write("\\" + ch)
            else if (ch < ' ' || ch == '\u2028' || ch == '\u2029') a.write(String.format("\\u%04x", ch.code))
            else a.write(ch.code)
        }
        a.write('"'.code)
    }

    /** Closes the open scope, which must be [empty] or [nonempty], with [close]. */
    fun b(empty: Int, close: Char, nonempty: Int) {
        val top = b[c - 1]
        if (top != empty && top != nonempty) throw IllegalStateException("Nesting problem.")
        if (f != null) throw IllegalStateException("Dangling name: $f")
        c--
        a.write(close.code)
    }
}
