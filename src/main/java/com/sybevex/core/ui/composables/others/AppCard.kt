package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The card the rows sit on. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: Dp = 1.dp,
    backgroundColor: Color = MaterialTheme.colors.surface,
    content: @Composable () -> Unit,
) = Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = elevation, content = content)

/** The line between rows. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = Divider(modifier = modifier)

/** The card of the grid tiles: AppCard with a border and an elevation. */
@Composable
fun LopCard(
    modifier: Modifier = Modifier,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    shape: Shape = MaterialTheme.shapes.medium,
    content: @Composable () -> Unit,
) = Card(modifier = modifier, shape = shape, border = border, elevation = elevation, content = content)
