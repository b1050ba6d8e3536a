package components

/** The key of a binding: its type together with the qualifier annotation it is bound under. */
data class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>)
