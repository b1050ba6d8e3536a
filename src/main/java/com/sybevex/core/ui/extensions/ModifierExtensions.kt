@file:JvmName("ModifierExtensionFunctions")
package com.sybevex.core.ui.extensions

import androidx.compose.ui.Modifier

/** The tap modifiers of this package, called with the modifier as the first argument. */
object ModifierExtensions {
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick)

    fun clickableWithEnabled(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick)
}

/** The tap modifier that only acts while [enabled]. */
fun Modifier.clickableWithEnabled(enabled: Boolean, onClick: () -> Unit): Modifier = clickable(enabled, onClick)

/** The app's tap modifier under the name some screens use. */
fun Modifier.appClickable(enabled: Boolean, onClick: () -> Unit): Modifier = clickableItem(enabled, onClick)

/** Tags the element for UI tests (see withTestTag). */
fun Modifier.withTag(tag: String): Modifier = withTestTag(tag)

/** The test tag, and the taps, under the names the home tiles and card rows use. */
fun Modifier.testId(tag: String): Modifier = withTestTag(tag)

fun Modifier.tappable(onClick: () -> Unit): Modifier = clickableItem(onClick = onClick)

fun Modifier.safeClickable(enabled: Boolean, onClick: () -> Unit): Modifier = clickableItem(enabled, onClick)

/** The modifier extensions under the file-class name the account-type rows call them by. */
object ModifierExtensionsKt {
    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)
}

/** The tap modifier that only acts while [enabled], under the cards' name. */
fun Modifier.clickableWithEnabledCheck(enabled: Boolean, onClick: () -> Unit): Modifier = clickableWithEnabled(enabled, onClick)
