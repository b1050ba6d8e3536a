package androidx.privacysandbox.ads.adservices.java.internal

object a_2 {
    /** Whether the whole input matches the regular expression. */
    @JvmStatic
    fun j(pattern: String, input: CharSequence): Boolean = Regex(pattern).matches(input)
}
