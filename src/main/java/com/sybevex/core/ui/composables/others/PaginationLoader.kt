package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The next-page spinner under the name and form the paged lists call it by. */
@Composable
fun PaginationLoader(visible: Boolean, modifier: Modifier = Modifier) = SybeVexComposables.PaginationLoader(visible, modifier)
