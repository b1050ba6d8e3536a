package com.sybevex.core.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** While [isLoading], a grey block stands in place of the content; after it the content is drawn. */
fun Modifier.loadingPlaceholder(isLoading: Boolean, color: Color = Color.LightGray): Modifier =
    drawWithContent { if (isLoading) drawRect(color) else drawContent() }

/** The loading placeholder under the names the input rows and widgets use. */
fun Modifier.shimmerEffect(isLoading: Boolean): Modifier = loadingPlaceholder(isLoading)

fun Modifier.shimmer(isLoading: Boolean): Modifier = loadingPlaceholder(isLoading)
