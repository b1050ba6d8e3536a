package com.sybevex.core.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Makes the element clickable, with no ripple, only when condition holds. */
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickable(onClick = onClick) else this

/** Tags the element so that a UI test can find it. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
