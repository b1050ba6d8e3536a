package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** SwitchColors.copy as composed code calls it: the thumb, checked track, unchecked thumb and track, and border colours (packed). */
object W0_2 {
    @JvmStatic
    fun a(colors: SwitchColors, checkedThumb: Long, checkedTrack: Color, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long): SwitchColors =
        colors.copy(
            checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = checkedTrack,
            uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()),
        )
}

/** Switch for callers that hand in their composer; a set bit of defaults (one a parameter, in order) stands that parameter at its default. */
object X0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = inComposer(composer) {
        Switch(
            checked, onCheckedChange, modifier ?: Modifier,
            if (defaults and 8 != 0) null else thumbContent as (@Composable () -> Unit)?,
            defaults and 16 != 0 || enabled,
            if (defaults and 32 != 0 || colors == null) SwitchDefaults.colors() else colors,
            if (defaults and 64 != 0) null else interactionSource,
        )
    }
}
