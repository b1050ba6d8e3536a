/*
 * Extension helpers shared by the UI layer: Compose modifiers for taps, accessibility text, row
 * styling and equal row heights; text-size conversion; a reflective material icon lookup; header
 * insertion for paged lists; and Activity helpers for screen height, slide transitions, launching
 * screens and status bar styling. Row styling goes through getUIItemModifier, which wraps
 * UIRowModifier in composed so theme locals are read during composition. The launch and finish
 * helpers use the slide transitions, which only run below API 34. Apart from the DragConfig handed
 * to offsetByState, the helpers share no state.
 */
package com.sybevex.core.ui.extensions

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.view.F0_2
import androidx.paging.PagingData
import com.google.android.material.color.MaterialColors
import androidx.paging.insertSeparators
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.StatusBarType
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.solsavan.core.base.UIRowOption
import res.R

// Resolves "<set>.<IconName>" to a material icon via reflection, or null if it cannot be found.
fun String.loadMaterialIcon(): ImageVector? {
    return try {
        val split = split(".")
        if(split.size != 2) return null

        val iconCompose = when(split.first()) {
            "filled" -> Icons.Filled
            "rounded" -> Icons.Rounded
            "outlined" -> Icons.Outlined
            else -> Icons.Filled
        }
        // For "rounded.Home" this loads androidx.compose.material.icons.rounded.HomeKt and calls
        // its first declared method with Icons.Rounded as the receiver; any lookup or cast failure
        // is caught below.
        val cl = Class.forName("androidx.compose.material.icons.${split.first()}.${split.last()}Kt")

        (cl.declaredMethods.first().invoke(null,iconCompose) as ImageVector)
    } catch (e: Throwable) {
        null
    }
}

/**
 * A null description leaves the modifier untouched; mergeDescendants is false, so child nodes keep
 * their own semantics.
 */
fun Modifier.withContentDescription(contentDescription: String?): Modifier {
    return if(contentDescription == null) this else this.semantics(
        mergeDescendants = false,
        properties = {
            this.contentDescription = contentDescription
        }
    )
}

/** A size in sp as a text unit. */
fun Float.toTextUnit(): TextUnit = TextUnit(this, TextUnitType.Sp)

@Composable
fun Float.dimenToTextUnit(): TextUnit {
    // Divides a pixel value by screen density, so 48f at density 3 gives 16 sp.
    return TextUnit(this/LocalDensity.current.density, TextUnitType.Sp)
}

@Composable
@JvmName("dimenToTextUnitOf")
fun dimenToTextUnit(size: Float): TextUnit = size.dimenToTextUnit()

fun Modifier.getUIItemModifier(uiRowType: UIRowType, selected: Boolean = false, background: Color? = null, compact: Boolean = false): Modifier {
    // composed lets this plain extension run the composable UIRowModifier, which reads theme
    // locals.
    return this.composed {
        UIRowModifier(selected, compact, uiRowType, background)(this)
    }
}

/** The row modifier where the row has a type; a row without one keeps the modifier as it is. */
fun Modifier.getUIItemModifierOptional(uiRowType: UIRowType?): Modifier =
    if (uiRowType == null) this else getUIItemModifier(uiRowType)

/**
 * Adds a Header row before the first item and wherever consecutive titles differ. With titles A,
 * A, B the result is header A, A, A, header B, B. A missing title becomes an empty header title,
 * and nothing is added after the last item.
 */
fun PagingData<UiItem>.insertDateSeparators(): PagingData<UiItem> {
    return insertSeparators { before: UiItem?, after: UiItem? ->
        if (before == null && after != null) {
            HeaderItemModel(uiRowOptions = listOf(UIRowOption.BottomPadding), uiRowType = UIRowType.Header, itemTitle = after.getTitle().orEmpty())
        } else if(after != null && before?.getTitle() != after.getTitle()) {
            HeaderItemModel(uiRowOptions = listOf(UIRowOption.BottomPadding), uiRowType = UIRowType.Header, itemTitle = after.getTitle().orEmpty())
        } else {
            null
        }
    }
}

/**
 * Compares window height in pixels against 1000, so 1920 counts as large and 800 does not. API 30
 * and above read the current window bounds; older versions read the default display metrics.
 */
fun Activity.isLargeScreen(): Boolean {
    val height: Int = if(Build.VERSION.SDK_INT >= 30) {
        windowManager.currentWindowMetrics.bounds.height()
    } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels
    }
    return height >= 1000
}

// The stored size stays unspecified (NaN) until the state holds a value.
fun Modifier.offsetByState(state: DragConfig, density: Density): Modifier {
    // Each row reports its height; the tallest one seen becomes every row's minimum height.
    return onSizeChanged { size ->
        val height = with(density) { size.height.toDp() }
        // The stored height only grows and null counts as 0. Heights of 40dp then 56dp store 56dp,
        // and a later 48dp is ignored.
        if (height.value > (state.maxHeight.value?.value ?: 0f)) state.maxHeight.value = height
    }.defaultMinSize(minHeight = state.maxHeight.value ?: Dp.Unspecified)
}

/**
 * Applies the forward slide transition below API 34.
 */
fun Activity.overridePendingSlideForward() {
    if (Build.VERSION.SDK_INT < 34) overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left
    )
}

fun Activity.overridePendingSlideBack() {
    if (Build.VERSION.SDK_INT < 34) overridePendingTransition(
        R.anim.slide_in_left,
        R.anim.slide_out_right
    )
}

/** A finishing screen slides back out, as going back does. */
fun Activity.updateTransitionOnFinish() = overridePendingSlideBack()

@Composable
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier {
    // remember keeps one interaction source across recompositions so the gray ripple tracks
    // presses.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(interactionSource = interactionSource, indication = ripple(color = Color.Gray), enabled = true) { onClick.invoke() }
}

/**
 * A null indication means a tap gives no visual feedback. A new interaction source is created on
 * each call.
 */
fun Modifier.clickable(enabled: Boolean = true,onClick: () -> Unit): Modifier {
    return clickable(interactionSource = MutableInteractionSource(), indication = null, enabled = enabled) { onClick.invoke() }
}

fun Modifier.clickable(onClick: () -> Unit): Modifier {
    return clickable(enabled = true, onClick = onClick)
}

/** The ripple-less clickable above, under the name the rows and sheets call it by. */
fun Modifier.clickableWithoutRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled, onClick)

/** The same, as the input fields and sheets name it. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled, onClick)

/** A tappable row or card: the platform's ripple on tap. */
fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = MutableInteractionSource(), indication = ripple(), enabled = enabled) { onClick.invoke() }

/**
 * The new-task and clear-task flags are set only when removeActivity is true, which replaces the
 * current task. A bundle travels under the key "intent_bundle_extra", and the started screen must
 * read it from there.
 */
fun Activity.startActivityNewTask(activity: Class<*>, removeActivity: Boolean = false, bundle: Bundle? = null) {
    val intent = Intent(this, activity)
    if(removeActivity) intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    bundle?.let {
        intent.putExtra("intent_bundle_extra", it)
    }
    startActivity(intent)
    // The slide is set after startActivity so it applies to this launch.
    overridePendingSlideForward()
}

/**
 * Does nothing below API 30. The status bar colour comes from the given resource, or else from the
 * theme's colorSurface.
 */
fun Activity.applyStatusBarStyle(@AttrRes color: Int? = null, type: StatusBarType? = null) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

        with(this.window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = color?.let { resources.getColor(it, null) } ?: MaterialColors.getColor(decorView, R.attr.colorSurface)    //update color
        }

        val nightModeFlags = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK;

        // In night mode the value is 8 only for StatusBarType.Light and 0 otherwise; outside night
        // mode it is always 8.
        val appearanceLightStatusBars = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> when(type) { StatusBarType.Light -> 8; else -> 0 } // Night mode is active
            else -> 8
        };

        // When the window has no insets controller, the appearance step is skipped.
        window.insetsController?.let {
            F0_2.q(it, appearanceLightStatusBars)
        }
    }
}
