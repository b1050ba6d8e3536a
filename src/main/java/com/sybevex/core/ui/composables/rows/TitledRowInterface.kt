package com.sybevex.core.ui.composables.rows

import androidx.compose.runtime.Composable

/** A row that TitledRowSection lists under its title; it draws itself. */
interface TitledRowInterface {
    @Composable
    fun Content()
}
