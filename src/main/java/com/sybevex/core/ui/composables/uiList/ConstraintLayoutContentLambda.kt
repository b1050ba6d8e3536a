/*
 * Composes the inside of a switch row's ConstraintLayout, as a (Composer?, Int) -> Unit object
 * whose invoke holds the whole body. It takes six references from the scope. It then places
 * optional media, a title and an optional subtitle chained vertically, a loading indicator, the
 * switch while not loading, an action icon and an optional divider, each chosen by UIRowOption
 * flags on data. Every constraint block is kept in the composer and rebuilt only when one of its
 * inputs reports a change. The checked value lives in checkedState, which is also handed to the
 * switch's callback, and a change in scope.b during the run triggers onHelpersChanged.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.W0_2
import androidx.compose.material3.X0_2
import androidx.compose.material3.d_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.o_2
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.hasOption
import com.solsavan.core.base.isSpacingRow
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintAlignLambda
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.grid.ChainedCallback
import com.sybevex.core.ui.composables.text.ConstraintBlock
import app.core.AppUtils
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing

/**
 * Content of the ConstraintLayout behind a switch row: optional media, title, optional subtitle,
 * loading indicator, switch, optional action icon and optional divider.
 */
class ConstraintLayoutContentLambda(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: SwitchData,
    private val spacing: Spacing,
    private val isActionable: Boolean,
    private val checkedState: MutableState<Boolean>,
) : (Composer?, Int) -> Unit {
    /**
     * The composer is cast to ComposerImpl inside the condition, and because || short-circuits,
     * that cast only runs when the flags masked with 0x0b equal 2. Every X call below is closed by
     * a p(false) on each path, including when a conditional block is left out, so any new branch
     * needs the same pairing.
     */
    override fun invoke(rawComposer: Composer?, changedFlags: Int) {
        if (changedFlags and 0x0b != 2 || !(rawComposer as ComposerImpl).skipping) {
            val scopeState = scope
            // The scope's b is read before g() and compared again at the end, where a different
            // value means onHelpersChanged must run.
            val oldHash = scopeState.b
            scopeState.g()

            val composer = rawComposer as ComposerImpl
            composer.X(1249869729)

            val constraintScope = scope.d().b_2
            val refMedia = constraintScope.c()
            val refTitle = constraintScope.c()
            val refSubtitle = constraintScope.c()
            val refRightEdge = constraintScope.c() // action icon
            val refSwitch = constraintScope.c()
            val refDivider = constraintScope.c()

            // Without ShowImage no media is composed, but the title's constraint block is still
            // given hasImage and refMedia.
            val hasImage = hasOption(data, UIRowOption.ShowImage)

            composer.X(-236776630)
            val empty = Composer.Empty
            val modifier = Modifier
            if (hasImage) {
                val imageVector = data.imageVector
                val useSpecifiedBg = hasOption(data, UIRowOption.UseSpecifiedBg)
                composer.X(-236767633)
                val spacingChanged = composer.changed(spacing)
                var mediaBlock = composer.rememberedValue()
                // The stored value is reused unless spacing changed or nothing has been stored yet
                // (Composer.Empty), so the block object is rebuilt only when its one input
                // changes.
                if (spacingChanged || mediaBlock === empty) {
                    mediaBlock = SpacingConstrainBlock(spacing, 0)
                    composer.updateRememberedValue(mediaBlock)
                }
                composer.p(false)

                UiRowComposables.itemMedia(
                    o_2.b(modifier, refMedia, mediaBlock as Function1<*, *>),
                    0.0f,
                    data.drawableBg,
                    null,
                    null,
                    imageVector,
                    null,
                    false,
                    null,
                    false,
                    useSpecifiedBg,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    composer,
                    0,
                    0,
                    64474,
                )
            }
            composer.p(false)

            // Title and subtitle form a vertical chain
            val contentWidthRefs = scope.e(
                arrayOf(
                    refTitle,
                    refSubtitle
                ), ChainStyle.Packed
            )

            composer.X(-236753366)
            var contentBlock = composer.rememberedValue()
            // No inputs are checked here, so the chain constraints are stored on the first run and
            // then reused for as long as this group stays in the composition.
            if (contentBlock === empty) {
                contentBlock = ConstrainBlock.verticalChainConstraints
                composer.updateRememberedValue(contentBlock)
            }
            composer.p(false)

            scope.a(
                contentWidthRefs,
                contentBlock as Function1<*, *>
            )

            // BoldTitle makes the title SemiBold, and both title style branches below copy this
            // weight into the chosen typography.
            val weightIfNeeded = when {
                hasOption(data, UIRowOption.BoldTitle) -> FontWeight.SemiBold
                else -> FontWeight.Normal
            }

            // screenMargins feeds the title, indicator, switch and icon blocks, so
            // NoHorizontalPadding moves all four to spacing.none at once.
            val screenMargins = when {
                hasOption(data, UIRowOption.NoHorizontalPadding) -> spacing.none
                else -> spacing.defaultSpacing
            }

            val title = data.itemTitle
            // SmallWrappedText selects bodyLarge with maxLines 10, while without it the title uses
            // titleLarge with maxLines 2.
            val titleStyle = when {
                hasOption(data, UIRowOption.SmallWrappedText) -> {
                    composer.X(-236736589)
                    val style = TextStyle.a(
                        composer.consume(LocalAppTypography).bodyLarge,
                        0L, 0L, weightIfNeeded, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    composer.p(false)
                    style
                }

                else -> {
                    composer.X(-236733229)
                    val style = TextStyle.a(
                        composer.consume(LocalAppTypography).titleLarge,
                        0L, 0L, weightIfNeeded, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    composer.p(false)
                    style
                }
            }

            val titleColor = composer.consume(LocalAppColors).onSurface
            val maxLines = if (hasOption(data, UIRowOption.SmallWrappedText)) 10 else 2

            composer.X(-236722705)
            // Infix or is used instead of || so that every changed() call runs on every
            // composition. Each call compares against its own stored slot, and skipping some
            // through a short-circuit would shift the slots that later calls read.
            val anchorInputsChanged = composer.changed(hasImage) or composer.changed(refMedia) or
                composer.changed(screenMargins) or composer.changed(refSwitch)
            // spacing joins the four anchor inputs, so a change to any of these five values
            // rebuilds the title block.
            val titleBlockChanged = composer.changed(spacing) or anchorInputsChanged
            var titleBlock = composer.rememberedValue()
            if (titleBlockChanged || titleBlock === empty) {
                titleBlock = CardAnchorConstraint(hasImage, refMedia, screenMargins.value, refSwitch, spacing)
                composer.updateRememberedValue(titleBlock)
            }
            composer.p(false)

            h1_2.b(
                title,
                o_2.b(modifier, refTitle, titleBlock as Function1<*, *>),
                titleColor.value.toLong(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                maxLines,
                0,
                null,
                titleStyle,
                composer,
                0,
                48,
                55288,
            )

            composer.X(-236708482)
            // The subtitle is composed only with ShowSubtitle. Its two style branches open
            // different X keys but share the p(false) that follows them.
            if (hasOption(data, UIRowOption.ShowSubtitle)) {
                val displayValue = when {
                    hasOption(data, UIRowOption.SmallWrappedText) -> {
                        composer.X(-236703715)
                        composer.consume(LocalAppTypography).bodyMedium
                    }

                    else -> {
                        composer.X(-236702436)
                        composer.consume(LocalAppTypography).bodyLarge
                    }
                }
                composer.p(false)

                val subtitle = data.itemSubtitle
                val subtitleColor = composer.consume(LocalAppColors).onSurface
                val subtitleModifier = a_2.a(modifier, 0.5f)

                composer.X(-236693099)
                // Only the title and switch references are checked, because the 24 passed to the
                // block is fixed.
                val subtitleRefsChanged = composer.changed(refTitle) or composer.changed(refSwitch)
                var subtitleBlock = composer.rememberedValue()
                if (subtitleRefsChanged || subtitleBlock === empty) {
                    subtitleBlock = CreateSubConstraintBlock(refTitle, refSwitch, 24)
                    composer.updateRememberedValue(subtitleBlock)
                }
                composer.p(false)

                h1_2.b(
                    subtitle,
                    o_2.b(subtitleModifier, refSubtitle, subtitleBlock as Function1<*, *>),
                    subtitleColor.value.toLong(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    displayValue,
                    composer,
                    0,
                    0,
                    65528,
                )
            }
            composer.p(false)

            // Loading indicator in the switch's place
            val isLoading = data.isLoading
            // The indicator is composed on every run with isLoading passed in. It is placed with
            // refSwitch, the same reference the switch receives below.
            val strokeWidth = 3f
            val indicatorColor = composer.consume(LocalAppColors).onSurface
            val indicatorModifier = p0_2.p(modifier, 20f)

            composer.X(-236675168)
            val indicatorMarginChanged = composer.changed(screenMargins)
            var indicatorBlock = composer.rememberedValue()
            // The indicator's block depends only on screenMargins, so it is rebuilt only when the
            // margins change.
            if (indicatorMarginChanged || indicatorBlock === empty) {
                indicatorBlock = EdgeConstraints(screenMargins, 4)
                composer.updateRememberedValue(indicatorBlock)
            }
            composer.p(false)

            SybeVexComposables.FadeInOut(
                strokeWidth,
                48,
                0,
                indicatorColor,
                composer,
                o_2.b(indicatorModifier, refSwitch, indicatorBlock as Function1<*, *>),
                isLoading,
            )

            composer.X(-236667991)
            // The switch exists only while data.isLoading is false, and its checked value is read
            // from checkedState on each composition.
            if (!data.isLoading) {
                composer.X(-236664918)
                // The action icon below is bound to refRightEdge only when isActionable is true.
                // Without that flag, the switch block is given a reference that holds no content.
                val switchInputsChanged = composer.changed(isActionable) or composer.changed(refRightEdge) or
                    composer.changed(spacing) or composer.changed(screenMargins)
                var switchBlock = composer.rememberedValue()
                if (switchInputsChanged || switchBlock === empty) {
                    switchBlock = ConstraintAlignLambda(isActionable, refRightEdge, spacing, screenMargins.value)
                    composer.updateRememberedValue(switchBlock)
                }
                composer.p(false)

                val switchModifier = o_2.b(modifier, refSwitch, switchBlock as Function1<*, *>)
                val checked = checkedState.value
                val defaultColors = d_2.p(composer)
                val thumbColor = x_2.f
                val borderColor = x_2.j
                // data.checkedTrackColor is the only color here taken from the row's data, and the
                // thumb color x_2.f fills two slots.
                val switchColors = W0_2.a(
                    defaultColors,
                    thumbColor,
                    data.checkedTrackColor,
                    thumbColor,
                    x_2.c(0.1f, composer.consume(LocalAppColors).onSurface.value.toLong()),
                    borderColor,
                )

                composer.X(-236650759)
                // changedInstance compares by identity, so a new SwitchData object, even an equal
                // one, rebuilds the callback, while reusing the same object keeps the old one.
                val dataChanged = composer.changedInstance(data)
                var onCheckedChange = composer.rememberedValue()
                if (dataChanged || onCheckedChange === empty) {
                    onCheckedChange = ChainedCallback(5, data, checkedState)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.p(false)

                X0_2.a(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    switchModifier,
                    null,
                    false,
                    switchColors,
                    null,
                    composer,
                    0,
                    88,
                )
            }
            composer.p(false)

            composer.X(-236631749)
            // The icon needs both isActionable and a finished load, matching the switch's own
            // isLoading check above.
            if (isActionable && !data.isLoading) {
                val iconTint = composer.consume(LocalAppColors).onSurface
                val icon = AppUtils.navigateNext()

                composer.X(-236622256)
                val iconMarginChanged = composer.changed(screenMargins)
                var iconBlock = composer.rememberedValue()
                if (iconMarginChanged || iconBlock === empty) {
                    iconBlock = EdgeConstraints(screenMargins, 5)
                    composer.updateRememberedValue(iconBlock)
                }
                composer.p(false)

                T_2.b(
                    icon,
                    "Action",
                    o_2.b(modifier, refRightEdge, iconBlock as Function1<*, *>),
                    iconTint,
                    composer,
                    48,
                    0,
                )
            }
            composer.p(false)

            composer.X(-236614838)
            // The Scrim under refDivider appears only for spacing rows without NoDivider, and it
            // is constrained from refTitle with the fixed 16.
            if (isSpacingRow(data) && !hasOption(data, UIRowOption.NoDivider)) {
                composer.X(-236608321)
                val titleRefChanged = composer.changed(refTitle)
                var dividerBlock = composer.rememberedValue()
                if (titleRefChanged || dividerBlock === empty) {
                    dividerBlock = ConstraintBlock(refTitle, 16)
                    composer.updateRememberedValue(dividerBlock)
                }
                composer.p(false)

                SybeVexComposables.Scrim(
                    0.0f,
                    0,
                    14,
                    0L,
                    composer,
                    o_2.b(modifier, refDivider, dividerBlock as Function1<*, *>),
                    false,
                )
            }
            composer.p(false)

            // Closes the group opened before the references were created, so it must follow every
            // inner pair.
            composer.p(false)

            // Runs after all content is composed, comparing scope.b with the value read before
            // g(). onHelpersChanged is called only when the two differ.
            if (scope.b != oldHash) {
                onHelpersChanged()
            }
        } else {
            // On the skipping path nothing above runs, so the remembered blocks and the scope's b
            // stay as they were.
            rawComposer.skipToGroupEnd()
        }
    }
}
