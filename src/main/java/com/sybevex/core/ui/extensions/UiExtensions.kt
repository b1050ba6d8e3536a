package com.sybevex.core.ui.extensions

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import com.solsavan.core.base.UiItem

/** The extensions in this package, called with their receiver as the first argument. */
object UiExtensions {
    @androidx.compose.runtime.Composable
    fun dimenToTextUnit(size: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.unit.TextUnit = size.value.dimenToTextUnit()

    fun overridePendingSlideForward(activity: Activity) = activity.overridePendingSlideForward()

    fun overridePendingSlideBack(activity: Activity) = activity.overridePendingSlideBack()

    fun startActivityNewTask(activity: Activity, target: Class<*>, removeActivity: Boolean = false, bundle: Bundle? = null) =
        activity.startActivityNewTask(target, removeActivity, bundle)

    fun isLargeScreen(activity: Activity): Boolean = activity.isLargeScreen()

    fun clickableItem(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickableItem(enabled, onClick)

    fun clickableWithEnabled(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickableWithEnabled(enabled, onClick)

    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.withTag(tag)

    /** [modifier] kept at least as tall as the tallest row sharing [state] (the row cards). */
    fun minimumHeight(modifier: Modifier, state: DragConfig?, density: androidx.compose.ui.unit.Density?): Modifier =
        if (state == null || density == null) modifier else modifier.offsetByState(state, density)

    /** clickableWithEnabled with the composed code's untyped tap. */
    fun clickableModifier(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier =
        modifier.clickableWithEnabled(enabled) { onClick() }

    /** clickableItem under the name the composed rows call; enabled when not given. */
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier =
        modifier.clickableItem(enabled) { onClick() }

    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableItem(onClick = onClick)

    fun insertDateSeparators(data: PagingData<UiItem>): PagingData<UiItem> = data.insertDateSeparators()
}
