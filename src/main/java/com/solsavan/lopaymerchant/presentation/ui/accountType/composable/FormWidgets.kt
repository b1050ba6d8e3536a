package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
