package com.sybevex.core.ui.extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solsavan.core.base.UIRowType

/** Rounds a row's corners by its place in a group, as UIRowModifier does: the first row's top, the last row's bottom, a single row's all four. */
fun Modifier.clipForRowType(rowType: UIRowType): Modifier = when (rowType) {
    UIRowType.First -> clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
    UIRowType.Last -> clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp))
    UIRowType.Single -> clip(RoundedCornerShape(15.dp))
    else -> this
}
