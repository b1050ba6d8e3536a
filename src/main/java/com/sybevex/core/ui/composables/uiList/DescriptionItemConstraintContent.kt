/*
 * Builds the body of a ConstraintLayout row for a DescriptionItem. The row holds a leading media
 * item, a title and subtitle packed in one horizontal chain, an add/edit link, an optional "...
 * Read more" link and an optional divider. Six refs are created on every pass, and each child is
 * placed by a constraint block that is remembered and rebuilt only when the values it captures
 * change. The subtitle's layout result is kept in remembered state, and an effect keyed on that
 * result sets needsReadMore, which decides on a later pass whether the read-more link is drawn. At
 * the end, the scope's helper hash is compared with the value taken before reset, so the caller
 * hears when chains or other helpers changed.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.d_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalChainScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginUiAction
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.SpacingConstraintBlock
import com.sybevex.core.ui.composables.text.ConstraintBlock
import com.sybevex.core.ui.extensions.UiExtensions
import kotlinx.coroutines.CoroutineScope
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * Runs as the (Composer, Int) content lambda for scope. The body resets and refills that scope's
 * refs and helpers on each call, so scope must be the same ConstraintLayoutScope the caller
 * measures.
 */
@Suppress("UNCHECKED_CAST")
class DescriptionItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: DescriptionItem,
    private val spacing: Spacing,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips the whole body when the flags report no changed input and the composer allows
        // skipping. The return comes before reset, so the previous refs and constraints stay in
        // place.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The helper hash is read before reset so it can be compared once all children are
        // constrained. A new or changed chain makes the two values differ and triggers
        // onHelpersChanged at the end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        composer.startReplaceableGroup(354837448)
        // The media item uses refStart, the title refTop, the subtitle refEnd, the edit link
        // refMiddle, the read-more link refBottom and the divider refLast.
        val (refStart, refTop, refEnd, refMiddle, refBottom, refLast) = scope.createRefs()
        // Only spacingPadding.value reaches the media constraints. Toggling NoHorizontalPadding
        // therefore changes that block's key and rebuilds it.
        val spacingPadding = if (UseCaseKt.hasOption(data, UIRowOption.NoHorizontalPadding)) {
            spacing.none
        } else {
            spacing.defaultSpacing
        }
        var textColor = if (d_2.l(composer)) ColorPalette.darkSecondary else ColorPalette.lightSecondary
        val supportingTextColor = if (d_2.l(composer)) ColorPalette.darkOnSecondary else ColorPalette.lightOnSecondary
        val imageVector = data.imageVector
        val shouldUseSpecifiedBg = UseCaseKt.hasOption(data, UIRowOption.UseSpecifiedBg)
        val imageShape: RoundedCornerShape? = if (UseCaseKt.hasOption(data, UIRowOption.RoundImage)) CircleShape else null
        // A non-empty subtitle swaps the media tint to data.drawableBg and the background to
        // x_2.f. This test uses length, while later tests use isBlank. So a subtitle of " " counts
        // as present here but as absent for the alpha, placeholder, click and link-label choices
        // below.
        if (data.itemSubtitle.length > 0) {
            textColor = data.drawableBg
        }
        val bgColor = if (data.itemSubtitle.length > 0) x_2.f else supportingTextColor
        val modifier = Modifier

        composer.startReplaceableGroup(1951132482)
        // Kotlin's `or` evaluates both sides, so every changed call runs on every pass. Each call
        // stores its argument in the slot table, and skipping one would shift the slots read after
        // it.
        val imageInvalid = composer.changed(spacing) or composer.changed(spacingPadding.value)
        var imageConstraints = composer.rememberedValue()
        if (imageInvalid || imageConstraints === Composer.Empty) {
            imageConstraints = SpacingConstraintBlock(spacing, spacingPadding.value, 1)
            composer.updateRememberedValue(imageConstraints)
        }
        composer.endReplaceableGroup()
        val imageModifier = with(scope) {
            modifier.constrainAs(refStart, imageConstraints as ConstrainScope.() -> Unit)
        }
        // The media item gets the tint, background, shape and specified-background flag computed
        // above, and is positioned by the refStart constraints.
        UiRowComposables.itemMedia(
            imageModifier, 0f, textColor, null, null, imageVector, null, false, null, false,
            shouldUseSpecifiedBg, imageShape, null, null, bgColor, null, composer, 0, 0, 46042,
        )

        // Title and subtitle share one horizontal chain.
        val chain = scope.createHorizontalChain(refTop, refEnd, chainStyle = ChainStyle.Packed)
        // The chain's constraint block is keyed only on spacing, so it is built once per spacing
        // value.
        composer.startReplaceableGroup(1951146568)
        val chainInvalid = composer.changed(spacing)
        var chainConstraints = composer.rememberedValue()
        if (chainInvalid || chainConstraints === Composer.Empty) {
            chainConstraints = UpsellConstraintBlock(spacing, 24)
            composer.updateRememberedValue(chainConstraints)
        }
        composer.endReplaceableGroup()
        // Constraining the chain registers a helper in the scope, and that is what the hash check
        // at the end detects.
        scope.constrain(chain, chainConstraints as HorizontalChainScope.() -> Unit)

        val text = data.itemTitle
        val typographyLocal = AppTypography.LocalTypography
        val typography = composer.consume(typographyLocal).bodyLarge
        val colorsLocal = ThemeColors.LocalColors
        val color = composer.consume(colorsLocal).onSurface
        composer.startReplaceableGroup(1951160892)
        // The title's constraints depend on the media, edit-link and subtitle refs, so a change in
        // any of them rebuilds the block.
        val titleInvalid = composer.changed(refStart) or composer.changed(spacing) or
            composer.changed(refMiddle) or composer.changed(refEnd)
        var titleConstraints = composer.rememberedValue()
        if (titleInvalid || titleConstraints === Composer.Empty) {
            titleConstraints = CardConstraintBlock(refStart, spacing, refMiddle, refEnd)
            composer.updateRememberedValue(titleConstraints)
        }
        composer.endReplaceableGroup()
        val titleModifier = with(scope) {
            modifier.constrainAs(refTop, titleConstraints as ConstrainScope.() -> Unit)
        }
        h1_2.b(
            text, titleModifier, color.value.toLong(), 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, typography, composer, 0, 3120, 55288,
        )

        // A blank subtitle is replaced further down by data.itemPlaceholder, which is drawn at
        // half opacity.
        val subtitleAlpha = if (!data.itemSubtitle.isBlank()) 1.0f else 0.5f
        composer.startReplaceableGroup(1951174639)
        // The subtitle's TextLayoutResult holder is remembered with no key, so it survives
        // recomposition and starts as null. The same state object is later wrapped in
        // FieldStateLambda as the subtitle's onTextLayout callback.
        var layoutResultState = composer.rememberedValue()
        if (layoutResultState === Composer.Empty) {
            layoutResultState = mutableStateOf<TextLayoutResult?>(null)
            composer.updateRememberedValue(layoutResultState)
        }
        val textLayoutResult = layoutResultState as MutableState<TextLayoutResult?>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1951177245)
        // needsReadMore starts false and is set by readMoreEffect. Its value gates the read-more
        // branch, and the state is also handed to the subtitle's click action.
        var needsReadMoreState = composer.rememberedValue()
        if (needsReadMoreState === Composer.Empty) {
            needsReadMoreState = mutableStateOf(false)
            composer.updateRememberedValue(needsReadMoreState)
        }
        val needsReadMore = needsReadMoreState as MutableState<Boolean>
        composer.endReplaceableGroup()
        val layoutResult = textLayoutResult.value
        composer.startReplaceableGroup(1951181350)
        // One MutableInteractionSource, remembered once, is shared by the subtitle click and the
        // edit link click.
        var interactionSourceState = composer.rememberedValue()
        if (interactionSourceState === Composer.Empty) {
            interactionSourceState = mutableStateOf(MutableInteractionSource())
            composer.updateRememberedValue(interactionSourceState)
        }
        val interactionSourceHolder = interactionSourceState as MutableState<MutableInteractionSource>
        composer.endReplaceableGroup()

        // Re-checks whether the subtitle overflows whenever its layout changes.
        composer.startReplaceableGroup(1951185190)
        // changedInstance compares by identity, so each new layout result rebuilds the effect
        // block that captures it. That block is then passed to M_2.d together with layoutResult.
        val layoutChanged = composer.changedInstance(layoutResult)
        var effect = composer.rememberedValue()
        if (layoutChanged || effect === Composer.Empty) {
            val block: suspend CoroutineScope.() -> Unit = {
                readMoreEffect(layoutResult, needsReadMore)
            }
            effect = block
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceableGroup()
        androidx.compose.runtime.M_2.d(composer, layoutResult, effect as suspend CoroutineScope.() -> Unit)

        val subtitle = data.itemSubtitle
        // For example, subtitle "" shows itemPlaceholder at alpha 0.5 with clicks disabled, while
        // subtitle "Fresh bread" shows itself at alpha 1 and is clickable.
        val subtitleText = if (subtitle.isBlank()) data.itemPlaceholder else subtitle
        val subtitleStyle = composer.consume(typographyLocal).bodyMedium
        val subtitleColor = composer.consume(colorsLocal).onSurface
        val paddedModifier = modifier.alpha(subtitleAlpha).padding(top = spacing.vertical)
        val enabled = !data.itemSubtitle.isBlank()
        val interactionSource = interactionSourceHolder.value
        composer.startReplaceableGroup(1951210350)
        // The click action captures data and needsReadMore. Only a new data instance rebuilds it,
        // because needsReadMore is the same remembered state object on every pass.
        val dataChanged = composer.changedInstance(data)
        var onSubtitleClick = composer.rememberedValue()
        if (dataChanged || onSubtitleClick === Composer.Empty) {
            onSubtitleClick = LoginUiAction(28, data, needsReadMore)
            composer.updateRememberedValue(onSubtitleClick)
        }
        composer.endReplaceableGroup()
        val clickableModifier = paddedModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onSubtitleClick as () -> Unit,
        )
        composer.startReplaceableGroup(1951218591)
        // The subtitle's constraints depend on the title, media and edit-link refs as well as
        // spacing.
        val refsChanged = composer.changed(refTop) or composer.changed(refStart)
        val subtitleInvalid = composer.changed(spacing) or refsChanged or composer.changed(refMiddle)
        var subtitleConstraints = composer.rememberedValue()
        if (subtitleInvalid || subtitleConstraints === Composer.Empty) {
            subtitleConstraints = CardConstraintBlock(refTop, refStart, spacing, refMiddle, 6)
            composer.updateRememberedValue(subtitleConstraints)
        }
        composer.endReplaceableGroup()
        val subtitleModifier = with(scope) {
            clickableModifier.constrainAs(refEnd, subtitleConstraints as ConstrainScope.() -> Unit)
        }
        composer.startReplaceableGroup(1951198047)
        var onTextLayout = composer.rememberedValue()
        // This callback is remembered with no key. It wraps the textLayoutResult state, which is
        // itself remembered without a key, so the captured object never changes.
        if (onTextLayout === Composer.Empty) {
            onTextLayout = FieldStateLambda(textLayoutResult as MutableState<Any?>, 8)
            composer.updateRememberedValue(onTextLayout)
        }
        composer.endReplaceableGroup()
        // The subtitle is the only text here that is given an onTextLayout callback, and that
        // callback is built around textLayoutResult.
        h1_2.b(
            subtitleText, subtitleModifier, subtitleColor.value.toLong(), 0L, null, null, null, 0L, null,
            null, 0L, 2, false, 3, 0, onTextLayout as (TextLayoutResult) -> Unit, subtitleStyle, composer, 0, 199728, 22520,
        )

        // This outer group opens whether or not the link is drawn, which keeps the slots after it
        // in the same positions either way. Because the flag is read here, the link can only
        // appear on a pass after readMoreEffect has set it to true.
        composer.startReplaceableGroup(1951230779)
        if (needsReadMore.value) {
            composer.startReplaceableGroup(1951232114)
            // Builds one AnnotatedString with two spans. "... " uses the onSurface color with
            // bodyMedium size and weight, and "Read more" uses the accent color with SemiBold.
            val builder = AnnotatedString.Builder()
            val ellipsisSize = composer.consume(typographyLocal).bodyMedium.fontSize
            val ellipsisWeight = composer.consume(typographyLocal).bodyMedium.fontWeight
            val ellipsisColor = composer.consume(colorsLocal).onSurface
            val ellipsisIndex = builder.pushStyle(
                SpanStyle(color = ellipsisColor, fontSize = ellipsisSize, fontWeight = ellipsisWeight)
            )
            // pop runs in finally so the builder's style stack stays balanced even if append
            // throws.
            try {
                builder.append("... ")
            } finally {
                builder.pop(ellipsisIndex)
            }
            val readMoreSize = composer.consume(typographyLocal).bodyMedium.fontSize
            val readMoreWeight = FontWeight.SemiBold
            val readMoreColor = ColorPalette.accent
            val readMoreIndex = builder.pushStyle(
                SpanStyle(color = readMoreColor, fontSize = readMoreSize, fontWeight = readMoreWeight)
            )
            try {
                builder.append("Read more")
            } finally {
                builder.pop(readMoreIndex)
            }
            val readMoreText = builder.toAnnotatedString()
            composer.endReplaceableGroup()
            val readMoreStyle = composer.consume(typographyLocal).bodyMedium.copy(fontWeight = readMoreWeight)
            // The link is drawn over a surface-colored rectangle and is padded at its end by
            // defaultSpacing.
            val backgroundModifier = modifier.background(composer.consume(colorsLocal).surface, RectangleShape)
            composer.startReplaceableGroup(1951268188)
            val readMoreDataChanged = composer.changedInstance(data)
            var onReadMore = composer.rememberedValue()
            if (readMoreDataChanged || onReadMore === Composer.Empty) {
                // This action is keyed on the data instance, like the subtitle click.
                // DescriptionItemActions receives data and becomes the tap handler given to
                // clickableItem.
                onReadMore = DescriptionItemActions(data, 0)
                composer.updateRememberedValue(onReadMore)
            }
            composer.endReplaceableGroup()
            val readMoreModifier = UiExtensions.clickableItem(backgroundModifier, true, onReadMore as () -> Unit)
                .padding(end = spacing.defaultSpacing)
            composer.startReplaceableGroup(1951272512)
            // The read-more link is positioned from the subtitle's ref alone, and only that ref
            // invalidates its block.
            val readMoreInvalid = composer.changed(refEnd)
            var readMoreConstraints = composer.rememberedValue()
            if (readMoreInvalid || readMoreConstraints === Composer.Empty) {
                readMoreConstraints = ConstraintBlock(refEnd, 6)
                composer.updateRememberedValue(readMoreConstraints)
            }
            composer.endReplaceableGroup()
            val readMoreConstrained = with(scope) {
                readMoreModifier.constrainAs(refBottom, readMoreConstraints as ConstrainScope.() -> Unit)
            }
            h1_2.c(
                readMoreText, readMoreConstrained, readMoreColor.value.toLong(), 0L, null, null, null, 0L, null,
                TextAlign.End, 0L, 0, false, 0, 0, null, null, readMoreStyle, composer, 384, 0, 130552,
            )
        }
        composer.endReplaceableGroup()

        // For example, a non-blank subtitle labels the link with data.editDescTitle, while a blank
        // or whitespace-only subtitle uses data.addDescTitle.
        val title = if (!data.itemSubtitle.isBlank()) data.editDescTitle else data.addDescTitle
        val editStyle = composer.consume(typographyLocal).bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        val editColor = ColorPalette.accent
        // data.onClick is passed directly and the link is always enabled, even when the
        // subtitle is blank.
        val editModifier = modifier.clickable(
            interactionSource = interactionSourceHolder.value,
            indication = null,
            enabled = true,
            onClick = data.onClick,
        ).padding(end = spacing.endPadding)
        composer.startReplaceableGroup(1951297973)
        var editConstraints = composer.rememberedValue()
        // This block has no key. DescriptionItemConstraints.editText is a single shared value, so
        // it is stored on the first pass and reused afterwards.
        if (editConstraints === Composer.Empty) {
            editConstraints = DescriptionItemConstraints.editText
            composer.updateRememberedValue(editConstraints)
        }
        composer.endReplaceableGroup()
        val editConstrained = with(scope) {
            editModifier.constrainAs(refMiddle, editConstraints as ConstrainScope.() -> Unit)
        }
        h1_2.b(
            title, editConstrained, editColor.value.toLong(), 0L, null, null, null, 0L, null,
            TextAlign.End, 0L, 0, false, 0, 0, null, editStyle, composer, 384, 0, 65016,
        )

        // This group opens in every case, so the slots after it keep their positions whether or
        // not the divider is drawn.
        composer.startReplaceableGroup(1951303978)
        val rowType = data.rowType
        // A divider is drawn for Between, First and None rows unless NoDivider is set. Any other
        // row type never gets one.
        if ((rowType == UIRowType.Between || rowType == UIRowType.First || rowType == UIRowType.None) &&
            !UseCaseKt.hasOption(data, UIRowOption.NoDivider)
        ) {
            composer.startReplaceableGroup(1951314215)
            // The divider is placed from the title's ref, and only that ref invalidates its block.
            val dividerInvalid = composer.changed(refTop)
            var dividerConstraints = composer.rememberedValue()
            if (dividerInvalid || dividerConstraints === Composer.Empty) {
                dividerConstraints = ConstraintBlock(refTop, 7)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceableGroup()
            val dividerModifier = with(scope) {
                modifier.constrainAs(refLast, dividerConstraints as ConstrainScope.() -> Unit)
            }
            SybeVexComposables.Scrim(0f, 48, 12, 0L, composer, dividerModifier, true)
        }
        composer.endReplaceableGroup()
        // Closes the group opened right after reset. Every start and end call in this body must
        // stay paired and in this order, or the group structure no longer matches between passes.
        composer.endReplaceableGroup()
        // This runs after every child is constrained, so the comparison sees all helpers
        // registered in this pass, including the title/subtitle chain.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
