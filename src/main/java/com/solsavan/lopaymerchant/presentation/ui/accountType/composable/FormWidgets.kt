package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

/** A form's rows, in order. */
fun ComposeWidgets.Companion.formList(scope: LazyListScope, formList: List<UiItem>) = addUIListItems(scope, formList)

/** A form's primary button: the title with the subtitle, in [backGroundColor]; a tap runs onClick, or onDisabledClick while not enabled. */
@Composable
fun ComposeWidgets.Companion.buttonGeneral(
    modifier: Modifier,
    title: String,
    subtitle: String,
    backGroundColor: Color,
    isLoading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onDisabledClick: () -> Unit
) = ButtonView(
    modifier, title = title, subtitle = subtitle, backgroundColor = backGroundColor, isLoading = isLoading,
    onClick = if (enabled) onClick else onDisabledClick
)

/**
 * A row's main title, in the compiler's form the cash advance overview calls: the title in [titleColor] (a Color,
 * or packed as a Long), bold when [emphasized]; a tap runs [onClick].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeWidgets.Companion.itemTitleMain(
    modifier: Modifier?, title: String?, subtitle: String?, containerColor: Long, titleColor: Any?, subtitleColor: Any?,
    textColor: Any?, closeTitle: String?, skipTitle: String?, textStyle: Any?, elevation: Float, emphasized: Boolean,
    isDisabled: Boolean, isSingleButton: Boolean, shouldShowSkipButton: Boolean, onClick: (() -> Unit)?, onSkip: (() -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val color = when (titleColor) {
        is Color -> titleColor
        is Long -> Color(titleColor.toULong())
        else -> Color.Unspecified
    }
    val content: @Composable () -> Unit = {
        Text(
            title.orEmpty(), (modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() },
            color = color, fontWeight = if (emphasized) FontWeight.Bold else null
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
