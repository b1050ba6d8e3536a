package com.sybevex.core.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.solsavan.core.base.UIRowType

/** Makes the element clickable, with no ripple, only when condition holds. */
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickable(onClick = onClick) else this

/** Tags the element so that a UI test can find it. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)

/** Clips, pads and fills the row for its place in a group (see UIRowModifier), in color when given. */
@Composable
fun Modifier.rowStyle(rowType: UIRowType, color: Color? = null): Modifier =
    UIRowModifier(false, false, rowType, color)(this)
