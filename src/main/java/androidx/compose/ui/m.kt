package androidx.compose.ui

/** The app's empty modifier, that further modifiers are chained on: [a] is its one instance. */
class m private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val a = m()
    }
}
