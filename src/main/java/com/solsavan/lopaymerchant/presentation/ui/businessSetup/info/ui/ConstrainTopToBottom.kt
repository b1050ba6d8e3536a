/*
 * Defines a reusable ConstrainScope lambda that runs one fixed constraint call whenever it is
 * applied.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

val ConstrainTopToBottom: ConstrainScope.() -> Unit = {
    l_2.b(g, c.e, 0f, 6)
}
