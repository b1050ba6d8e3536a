package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's title label; tapping it runs [onClick]. */
@Composable
fun SybeVexLabel(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) =
    Text(title, modifier.clickable(onClick = onClick), style = MaterialTheme.typography.titleMedium)
