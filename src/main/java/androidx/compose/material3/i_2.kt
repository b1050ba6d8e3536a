package androidx.compose.material3

import androidx.compose.ui.graphics.Color

/** ButtonColors.copy with the container colours given; the mask's set bits keep the content colours. */
object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(colors: ButtonColors, containerColor: Color, disabledContainerColor: Color, mask: Int): ButtonColors =
        colors.copy(containerColor = containerColor, disabledContainerColor = disabledContainerColor)
}
