/*
 * Composes one switch row inside a constraint layout scope: an optional media image, a packed
 * vertical chain of title and optional subtitle, a loading indicator, a switch when data is not
 * loading, and an optional divider. Row options and nullable colors in data choose font weight,
 * padding, text style, line count and colors, falling back to theme values. Each constraint block
 * and the checked-change callback is kept in a composer slot. It is rebuilt only when its key
 * checks report a change or the slot still holds Composer.Empty. checkedState is read by the
 * switch and handed to the callback, so both share one state.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.W0_2
import androidx.compose.material3.X0_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ChainStyle
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.others.CommonComposables
import com.sybevex.core.ui.composables.pos.grid.ChainedCallback
import com.sybevex.core.ui.composables.text.ConstraintBlock
import app.theme.Spacing
import theme.ThemeLocals
import theme.TypographyLocals

/**
 * Captures the layout scope, row data, spacing and shared checked state as fields, so the composer
 * can call invoke with just a Composer and change bits.
 */
class SwitchItemConstraintLayout2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val data: SwitchItemData,
    private val spacing: Spacing,
    private val checkedState: MutableState<Boolean>) : (Composer?, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Kotlin's infix and/xor share one precedence and bind left to right, so this tests
        // (changed and 0xb) == 2. For example, changed = 2 gives 2 xor 2 = 0 and reaches the D()
        // check, while changed = 3 gives 3 xor 2 = 1 and composes. When D() returns true, R() is
        // called and nothing is emitted. This uses the invoke parameter, which shadows the
        // constructor field of the same name.
        if ((changed and 0xb xor 2) == 0) {
            val skipComposer = composer as Composer
            if (skipComposer.D()) {
                skipComposer.R()
                return
            }
        }
        // scope.b is captured before scope.g() and before the rest of the body, so the final
        // comparison can tell whether composing the row changed it.
        val contentChanged = scope.b
        scope.g()
        val composerImpl = composer as Composer
        composerImpl.X(517127196)
        // Five references are drawn in a fixed order from one ref scope. iconImage is used by the
        // media, and title and description form the text chain. alphaConstraintHelper is attached
        // to the loader and the switch and is referenced by the subtitle constraints. rightHelper
        // carries the divider.
        val refScope = scope.d().b_2
        val iconImage = refScope.c()
        val title = refScope.c()
        val description = refScope.c()
        val alphaConstraintHelper = refScope.c()
        val rightHelper = refScope.c()
        val hasImage = hasOption(data, UIRowOption.ShowImage)
        composerImpl.X(709417988)
        val empty = Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // Without ShowImage no media is composed, but hasImage is still passed to TitleConstraints
        // and keys its rebuild.
        if (hasImage) {
            val drawableImage = data.imageVector
            val useBg = hasOption(data, UIRowOption.UseSpecifiedBg)
            composerImpl.X(709423623)
            val rowOptions = data.uiRowOptions
            val surfaceBg = UIRowOption.SurfaceBgColor
            // SurfaceBgColor overrides the row's own drawableBg with the theme's onSurface color.
            val bg = if (rowOptions.contains(surfaceBg)) {
                composerImpl.k(ThemeLocals.localColors).onSurface
            } else {
                data.drawableBg
            }
            composerImpl.p(false)
            composerImpl.X(709428392)
            // The tint becomes x_2.b only when SurfaceBgColor is set and d_2.l also returns true;
            // otherwise x_2.f is used.
            val useSpecifiedTint = data.uiRowOptions.contains(surfaceBg) && androidx.compose.foundation.d_2.l(composerImpl)
            composerImpl.p(false)
            val tint = if (useSpecifiedTint) x_2.b else x_2.f
            composerImpl.X(709434549)
            val spacingChanged = composerImpl.f(spacing)
            var imageConstraints = composerImpl.M()
            // Rebuilt when the spacing check reports a change, or while the slot still holds
            // Composer.Empty.
            if (spacingChanged || imageConstraints == empty) {
                imageConstraints = UpsellConstraintBlock(spacing, 29)
                composerImpl.h0(imageConstraints)
            }
            val imageBlock = imageConstraints as (Any?) -> Unit
            composerImpl.p(false)
            UiRowComposables.itemMedia(androidx.constraintlayout.compose.o_2.b(modifier, iconImage, imageBlock), 0.0f, bg,
                null, null, drawableImage, null, false, null, false, useBg, null, null, null, tint, null, composerImpl,
                0, 0, 48090)
        }
        composerImpl.p(false)
        val titleChainRefs = arrayOf(title, description)
        // A packed chain places title and description together as one block. Its constraints have
        // no key, so they are built while the slot is empty and reused after that.
        val titleChain = scope.e(titleChainRefs, ChainStyle.Packed)
        composerImpl.X(709449712)
        var chainConstraints = composerImpl.M()
        if (chainConstraints == empty) {
            chainConstraints = ConstrainBlock.verticalChainConstraints
            composerImpl.h0(chainConstraints)
        }
        val chainBlock = chainConstraints as (Any?) -> Unit
        composerImpl.p(false)
        scope.a(titleChain, chainBlock)
        val fontWeight = if (hasOption(data, UIRowOption.BoldTitle)) FontWeight.SemiBold else FontWeight.Normal
        // NoHorizontalPadding swaps the regular spacing for the compact one rather than dropping
        // padding. The chosen value keys the title, loader and switch constraints.
        val horizontalPadding = if (hasOption(data, UIRowOption.NoHorizontalPadding)) spacing.compact else spacing.regular
        val textVM = data.itemTitle
        val smallWrappedText = UIRowOption.SmallWrappedText
        val textStyle: TextStyle
        // SmallWrappedText selects bodyText over titleText as the base style; either way, the font
        // weight chosen above is applied to it.
        if (hasOption(data, smallWrappedText)) {
            composerImpl.X(709466489)
            textStyle = TextStyle.a(composerImpl.k(TypographyLocals.localTypography).bodyText, 0L, 0L,
                fontWeight, null, 0L, null, 0, 0L, null, null, 16777211)
            composerImpl.p(false)
        } else {
            composerImpl.X(709469849)
            textStyle = TextStyle.a(composerImpl.k(TypographyLocals.localTypography).titleText, 0L, 0L,
                fontWeight, null, 0L, null, 0, 0L, null, null, 16777211)
            composerImpl.p(false)
        }
        val textForegroundVM = data.titleColor
        composerImpl.X(709472585)
        // A null titleColor falls back to the theme's onSurface color.
        val titleColor = if (textForegroundVM == null) {
            composerImpl.k(ThemeLocals.localColors).onSurface
        } else {
            textForegroundVM
        }
        composerImpl.p(false)
        // Wrapped text may run to 10 lines; otherwise the title is held to a single line.
        val maxLines = if (hasOption(data, smallWrappedText)) 10 else 1
        val alpha = data.alpha
        val defaultAlpha = 1.0f
        // A null alpha means fully opaque (1.0f); the switch applies the same rule to its own
        // modifier.
        val alphaModifier = a_2.a(modifier, if (alpha != null) alpha else 1.0f)
        composerImpl.X(709482267)
        // The non-short-circuit or evaluates all three key checks on every pass, so none is
        // skipped when an earlier one already reports a change.
        val titleKeysChanged = composerImpl.g(hasImage) or composerImpl.f(iconImage) or composerImpl.c(horizontalPadding.value)
        var titleConstraints = composerImpl.M()
        if (titleKeysChanged || titleConstraints == empty) {
            titleConstraints = TitleConstraints(hasImage, iconImage, horizontalPadding)
            composerImpl.h0(titleConstraints)
        }
        val titleBlock = titleConstraints as (Any?) -> Unit
        composerImpl.p(false)
        h1_2.b(textVM, androidx.constraintlayout.compose.o_2.b(alphaModifier, title, titleBlock), titleColor.value.toLong(), 0L, null,
            null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, textStyle, composerImpl, 0, 48, 55288)
        composerImpl.X(709495673)
        // The subtitle is composed only when ShowSubtitle is set. Its constraints depend on title
        // and alphaConstraintHelper, so a change to either rebuilds them.
        if (hasOption(data, UIRowOption.ShowSubtitle)) {
            val style: TextStyle
            // SmallWrappedText steps the subtitle down to captionText, in line with the smaller
            // base style chosen for the title.
            if (hasOption(data, smallWrappedText)) {
                composerImpl.X(709500451)
                style = composerImpl.k(TypographyLocals.localTypography).captionText
            } else {
                composerImpl.X(709501730)
                style = composerImpl.k(TypographyLocals.localTypography).bodyText
            }
            composerImpl.p(false)
            val text = data.itemSubtitle
            composerImpl.X(709506156)
            val subTextColor = data.subtitleColor
            // A null subtitleColor falls back to the theme's onSurface color, as for the title.
            val subtitleColor = if (subTextColor == null) {
                composerImpl.k(ThemeLocals.localColors).onSurface
            } else {
                subTextColor
            }
            composerImpl.p(false)
            composerImpl.X(709510715)
            val refsChanged = composerImpl.f(title) or composerImpl.f(alphaConstraintHelper)
            var subtitleConstraints = composerImpl.M()
            if (refsChanged || subtitleConstraints == empty) {
                subtitleConstraints = CreateSubConstraintBlock(title, alphaConstraintHelper, 23)
                composerImpl.h0(subtitleConstraints)
            }
            val subtitleBlock = subtitleConstraints as (Any?) -> Unit
            composerImpl.p(false)
            h1_2.b(text, androidx.constraintlayout.compose.o_2.b(modifier, description, subtitleBlock), subtitleColor.value.toLong(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65528)
        }
        composerImpl.p(false)
        // The loader is composed on every pass and receives isLoading itself. It shares
        // alphaConstraintHelper and padding-keyed EndConstraints with the switch, and the two
        // differ only in the second argument (2 versus 3).
        val isLoading = data.isLoading
        val strokeWidth = 3f
        val localColors = ThemeLocals.localColors
        val loaderColor = composerImpl.k(localColors).onSurface
        val loaderModifier = p0_2.p(modifier, 20f)
        composerImpl.X(709528646)
        val loaderPaddingChanged = composerImpl.c(horizontalPadding.value)
        var loaderConstraints = composerImpl.M()
        if (loaderPaddingChanged || loaderConstraints == empty) {
            loaderConstraints = EndConstraints(horizontalPadding, 2)
            composerImpl.h0(loaderConstraints)
        }
        val loaderBlock = loaderConstraints as (Any?) -> Unit
        composerImpl.p(false)
        CommonComposables.loadingIndicator(strokeWidth, 48, 0, loaderColor, composerImpl,
            androidx.constraintlayout.compose.o_2.b(loaderModifier, alphaConstraintHelper, loaderBlock), isLoading)
        composerImpl.X(709535722)
        // The switch takes the loader's place while the row is not loading
        if (!data.isLoading) {
            // Reading checkedState.value here ties the switch's position to the same state the
            // callback below receives.
            val currentState = checkedState.value
            val switchAlpha = data.alpha
            val switchAlphaModifier = a_2.a(modifier, if (switchAlpha != null) switchAlpha else defaultAlpha)
            composerImpl.X(709541622)
            val switchPaddingChanged = composerImpl.c(horizontalPadding.value)
            var switchConstraints = composerImpl.M()
            if (switchPaddingChanged || switchConstraints == empty) {
                switchConstraints = EndConstraints(horizontalPadding, 3)
                composerImpl.h0(switchConstraints)
            }
            val switchBlock = switchConstraints as (Any?) -> Unit
            composerImpl.p(false)
            val tmpModifier = androidx.constraintlayout.compose.o_2.b(switchAlphaModifier, alphaConstraintHelper, switchBlock)
            val colors = androidx.compose.material3.d_2.p(composerImpl)
            val thumbColor = x_2.f
            val uncheckedBorderColor = x_2.j
            // checkedTrackColor comes straight from data. An absent uncheckedTrackColor is instead
            // derived from 0.1f and the theme's onSurface color.
            val checkedTrackColor = data.checkedTrackColor
            composerImpl.X(709562867)
            val customUncheckedTrack = data.uncheckedTrackColor
            val uncheckedTrackColor = if (customUncheckedTrack == null) {
                x_2.c(0.1f, composerImpl.k(localColors).onSurface.value.toLong())
            } else {
                customUncheckedTrack.value.toLong()
            }
            composerImpl.p(false)
            val switchColors = W0_2.a(colors, thumbColor, checkedTrackColor, thumbColor, uncheckedTrackColor,
                uncheckedBorderColor)
            composerImpl.X(709548741)
            // The callback is keyed on data, so a change reported for data yields a new
            // ChainedCallback bound to it and to checkedState.
            val dataChanged = composerImpl.h(data)
            var onCheckedChange = composerImpl.M()
            if (dataChanged || onCheckedChange == empty) {
                onCheckedChange = ChainedCallback(4, checkedState, data)
                composerImpl.h0(onCheckedChange)
            }
            val checkedCallback = onCheckedChange as (Boolean) -> Unit
            composerImpl.p(false)
            X0_2.a(currentState, checkedCallback, tmpModifier, null, false, switchColors, null, composerImpl, 0, 88)
        }
        composerImpl.p(false)
        composerImpl.X(709568905)
        val rowType = data.rowType
        // The divider appears for Between, First and None rows unless NoDivider is set; any other
        // row type gets none.
        if ((rowType == UIRowType.Between || rowType == UIRowType.First || rowType == UIRowType.None)
            && !hasOption(data, UIRowOption.NoDivider)) {
            composerImpl.X(709578053)
            val titleChanged = composerImpl.f(title)
            var dividerConstraints = composerImpl.M()
            if (titleChanged || dividerConstraints == empty) {
                // Divider constraints are keyed only on title, while the divider itself is
                // attached to rightHelper.
                dividerConstraints = ConstraintBlock(title, 15)
                composerImpl.h0(dividerConstraints)
            }
            val dividerBlock = dividerConstraints as (Any?) -> Unit
            composerImpl.p(false)
            CommonComposables.divider(0.0f, 48, 12, 0L, composerImpl,
                androidx.constraintlayout.compose.o_2.b(modifier, rightHelper, dividerBlock), true)
        }
        composerImpl.p(false)
        // This second p(false) pairs with the X(517127196) call at the top of the body; every X
        // call in between is matched by its own p(false).
        composerImpl.p(false)
        // Helpers added during composition require the layout to be measured again
        if (scope.b != contentChanged) {
            onHelpersChanged()
        }
    }
}
