@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

/** The app's short name for the column scope its inlined columns hand to their children. */
object u_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
