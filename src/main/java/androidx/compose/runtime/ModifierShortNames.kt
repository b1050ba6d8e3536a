@file:JvmName("ModifierShortNames")

package androidx.compose.runtime

import androidx.compose.ui.Modifier

/** This modifier followed by [other] (Modifier.then), as the composed code calls it. */
fun Modifier.w(other: Modifier): Modifier = then(other)
