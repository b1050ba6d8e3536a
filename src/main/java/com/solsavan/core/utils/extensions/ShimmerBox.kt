package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.extensions.shimmer

/** [content] in a box that shimmers while [isLoading]. */
@Composable
fun ShimmerBox(modifier: Modifier, isLoading: Boolean, content: @Composable BoxScope.() -> Unit) =
    Box(modifier.shimmer(isLoading), content = content)
