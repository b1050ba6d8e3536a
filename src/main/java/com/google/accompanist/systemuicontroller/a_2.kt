package com.google.accompanist.systemuicontroller

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.x_2

/**
 * The app's own class in this package: the colour transform the system bar controller
 * (app.systembars.SystemBarsController) applies when dark icons are asked for but the system can't
 * draw them, a black scrim at 30% over the colour so light icons stay legible.
 */
object a_2 {
    private val BlackScrim = Color(0f, 0f, 0f, 0.3f)

    @JvmField
    val b: (x_2) -> x_2 = { original -> x_2(BlackScrim.compositeOver(Color(original.a.toULong())).value.toLong()) }
}
