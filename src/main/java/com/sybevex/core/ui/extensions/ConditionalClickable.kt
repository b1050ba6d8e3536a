package com.sybevex.core.ui.extensions

import androidx.compose.ui.Modifier

/** Tappable (without a ripple) only while [condition] holds; otherwise the modifier is left as it is. */
fun Modifier.conditionalClickable(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickable(onClick = onClick) else this
