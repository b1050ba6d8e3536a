package d0

import java.util.Locale

/** The app's own class under this short name: the current locale (d_2.a.C()) and its platform Locale (a()). */
class d_2(private val platform: Locale) {
    fun a(): Locale = platform

    object Current {
        fun C(): d_2 = d_2(Locale.getDefault())
    }

    companion object {
        @JvmField
        val a = Current
    }
}
