package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The app's clickable helper as composed code calls it: bits 0 and 1 of [mask] leave enabled and the label at their defaults. */
object i_2 {
    @JvmStatic
    fun c(modifier: Modifier, onClickLabel: String?, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
}
