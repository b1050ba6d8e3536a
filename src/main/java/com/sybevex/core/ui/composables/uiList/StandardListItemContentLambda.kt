/*
 * Builds the content of one list row inside a constraint layout scope, as a function that takes a
 * Composer and an int. Options read with hasOption from the StandardItemData decide which parts
 * are drawn, from the background and image down to the info text and divider. Eleven references
 * are made first, and each part is placed with o_2.b against one of them, so a part can anchor to
 * another part's reference even when that other part is not drawn. Each constraint block or click
 * handler is taken from M(). It is rebuilt and passed to h0 only when M() returned Composer.Empty
 * or when one of the f, c, g or h checks on its inputs returned true. The value of scope.f() is
 * read at the start and again at the end, and onHelpersChanged runs when the two differ.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintPositionLambda
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsConstraintBlock
import com.sybevex.core.ui.composables.inputs.UIRowClickLambda
import com.sybevex.core.ui.composables.others.CommonComposables
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.composables.pos.ConstrainAsBlock
import com.sybevex.core.ui.composables.text.ConstrainBlock
import com.sybevex.core.ui.composables.text.ConstraintBlock
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.extensions.UiExtensions
import app.core.AppUtils
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Shape
import shape.Shapes
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.CustomTypography
import app.theme.Spacing
import app.theme.ThemeColors

/**
 * invoke reads data, spacing, modifier and isActionable on each pass. scope supplies the
 * references and the value that is compared before and after, and onHelpersChanged is called when
 * that value has moved.
 */
class StandardListItemContentLambda(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: StandardItemData,
    private val spacing: Spacing,
    private val modifier: Modifier,
    private val isActionable: Boolean,
) : Function2<Composer?, Int, Unit> {
    /**
     * The suppression covers the casts of values returned by M() to function types and
     * MutableState, whose type arguments are not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // Because and and xor are infix calls evaluated left to right, this reads ((flags and 0xb)
        // xor 2) == 0. It is true only when the masked bits equal 2: flags 2 or 6 pass, while
        // flags 3 or 10 do not.
        if ((flags and 0xb xor 2) == 0) {
            val skippingComposer = composer as ComposerImpl
            // When D() also returns true, R() is called and the method returns before any
            // reference or child is created, so the helpers check at the end does not run either.
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // This is read before g() and before any child is added, so the comparison at the end sees
        // whether this pass changed the value.
        val helpersHash = scope.f()
        scope.g()
        val layoutScope = scope
        val composerImpl = composer as ComposerImpl
        composerImpl.X(882085947)
        // c() is called eleven times in a fixed order on every pass, whatever options are set, so
        // refs such as imageRef or endSubtitleRef exist as anchors even when their own part is not
        // drawn.
        val refsScope = layoutScope.d().b_2
        val imageRef = refsScope.c()
        val superscriptRef = refsScope.c()
        val titleRef = refsScope.c()
        val subtitleRef = refsScope.c()
        val infoRef = refsScope.c()
        val endSubtitleRef = refsScope.c()
        val readMoreRef = refsScope.c()
        val warningRef = refsScope.c()
        val actionRef = refsScope.c()
        val dividerRef = refsScope.c()
        val backgroundRef = refsScope.c()
        // ShowImage gates both the media block and, through ColumnConstraints, how the title is
        // placed against imageRef.
        val constrainToLeftOfContent = hasOption(data, UIRowOption.ShowImage)
        // NoHorizontalPadding swaps the default spacing for spacing.none. The result feeds the
        // image, title, loading indicator and action constraint blocks.
        val startLineSpacing = if (hasOption(data, UIRowOption.NoHorizontalPadding)) {
            spacing.none
        } else {
            spacing.defaultSpacing
        }
        val doubleColor = data.doubleBackgroundColor
        composerImpl.X(-1357022918)
        val empty = androidx.compose.runtime.Composer.Empty
        // tempRemovePadding is the bare Modifier companion and starts nearly every part's modifier
        // chain here; the constructor's modifier is used only for the two badges.
        val tempRemovePadding = androidx.compose.ui.Modifier
        // The background box appears only when doubleBackgroundColor is set, and the divider check
        // further down requires it to be null, so a row never shows both.
        if (doubleColor != null) {
            val backgroundColorValue = doubleColor.value.toLong()
            val fillModifier = p0_2.d(tempRemovePadding)
            composerImpl.X(-668816203)
            var backgroundConstraints = composerImpl.M()
            if (backgroundConstraints == empty) {
                // edgeAlignSix captures nothing from this call, so only the Empty check decides
                // whether it is stored.
                backgroundConstraints = com.sybevex.core.ui.composables.uiList.ConstrainBlock.edgeAlignSix
                composerImpl.h0(backgroundConstraints)
            }
            val backgroundBlock = backgroundConstraints as (Any?) -> Unit
            composerImpl.p(false)
            // The box gets the fill modifier, the background color as a Long and the medium shape
            // from AppShapes.LocalShapes, and it is placed by backgroundRef.
            androidx.compose.foundation.layout.l_2.a(
                androidx.compose.foundation.d_2.f(
                    androidx.constraintlayout.compose.o_2.b(fillModifier, backgroundRef, backgroundBlock),
                    backgroundColorValue,
                    composerImpl.k(AppShapes.LocalShapes).medium
                ),
                composerImpl,
                0
            )
        }
        composerImpl.p(false)
        composerImpl.X(-1357000693)
        if (constrainToLeftOfContent) {
            val imageTitle = data.imageUrl
            val imageSubtitle = data.imageText
            val drawableId = data.drawableId
            val colorFilter = data.colorFilter
            val imageVector = data.imageVector
            val imageRotation = data.imageRotation
            val drawableBg = data.drawableBg
            val imageColor = data.imageColor
            composerImpl.X(-1356988880)
            // A null imageColor falls back to onSurface of the current color scheme, while
            // imageVectorTint below falls back to iconTint instead.
            val imageColorValue = if (imageColor == null) {
                composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface
            } else {
                imageColor
            }
            composerImpl.p(false)
            val imageVectorTint = data.imageVectorTint
            composerImpl.X(-1356986180)
            val imageVectorTintValue = if (imageVectorTint == null) {
                composerImpl.k(ThemeColors.getLocalColorScheme()).iconTint
            } else {
                imageVectorTint
            }
            composerImpl.p(false)
            val useFullImage = hasOption(data, UIRowOption.UseFullImage)
            val useSpecifiedBg = hasOption(data, UIRowOption.UseSpecifiedBg)
            // RoundImage passes Shapes.rounded; without it, itemMedia receives a null shape.
            val imageShape: Shape? = if (hasOption(data, UIRowOption.RoundImage)) Shapes.rounded else null
            composerImpl.X(-1356973592)
            // The image block captures spacing, startLineSpacing and data, so a change reported
            // for any of the three replaces the stored block.
            val imageBlockChanged = composerImpl.f(spacing) or composerImpl.c(startLineSpacing.value) or composerImpl.h(data)
            var imageConstraints = composerImpl.M()
            if (imageBlockChanged || imageConstraints == empty) {
                imageConstraints = TopAlignConstraints(spacing, startLineSpacing, data, 1)
                composerImpl.h0(imageConstraints)
            }
            val imageBlock = imageConstraints as (Any?) -> Unit
            composerImpl.p(false)
            // The image is placed by imageRef. The fixed 0.0f, false and null arguments and the
            // trailing ints are the same on every call.
            UiRowComposables.itemMedia(
                androidx.constraintlayout.compose.o_2.b(tempRemovePadding, imageRef, imageBlock),
                0.0f,
                imageColorValue,
                drawableId,
                imageTitle,
                imageVector,
                imageSubtitle,
                false,
                imageRotation,
                useFullImage,
                useSpecifiedBg,
                imageShape,
                colorFilter,
                drawableBg,
                imageVectorTintValue,
                null,
                composerImpl,
                0,
                0,
                32898
            )
        }
        composerImpl.p(false)
        composerImpl.X(-1356960361)
        // The superscript badge does not depend on ShowImage, yet its constraint block is built
        // from imageRef, which exists in either case.
        val showSuperscriptWarning = hasOption(data, UIRowOption.ShowSuperscriptWarning)
        val centerAlignment = androidx.compose.ui.Alignment.Center
        if (showSuperscriptWarning) {
            // ShowSuperScriptAtEnd picks an offset of -12f, otherwise -23f. A changed offset
            // replaces the stored block through the c() check.
            val superscriptOffset = if (hasOption(data, UIRowOption.ShowSuperScriptAtEnd)) -12f else -23f
            // The badge uses the constructor's modifier with a darkTertiary rounded background,
            // and 18f is passed to p0_2.p.
            val badgeModifier = p0_2.p(
                androidx.compose.foundation.d_2.f(modifier, ColorPalette.darkTertiary, Shapes.rounded),
                18f
            )
            composerImpl.X(-1356946610)
            val superscriptBlockChanged = composerImpl.f(imageRef) or composerImpl.c(superscriptOffset)
            var superscriptConstraints = composerImpl.M()
            if (superscriptBlockChanged || superscriptConstraints == empty) {
                superscriptConstraints = ConstraintPositionLambda(imageRef, superscriptOffset, 1)
                composerImpl.h0(superscriptConstraints)
            }
            val superscriptBlock = superscriptConstraints as (Any?) -> Unit
            composerImpl.p(false)
            val superscriptModifier = androidx.constraintlayout.compose.o_2.b(badgeModifier, superscriptRef, superscriptBlock)
            val boxMeasurePolicy = androidx.compose.foundation.layout.l_2.e(centerAlignment, false)
            // The calls from here down to s() after the text form one unit. The measure policy,
            // the map from m() and the materialized modifier are each handed to v_2.S together
            // with a different g_2 member.
            val compositeKeyHash = androidx.compose.runtime.v_2.y(composerImpl)
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, superscriptModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            // If y() does not return an Applier, C() on v_2 is called and a NullPointerException is
            // thrown, so no badge content is emitted.
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                androidx.compose.runtime.v_2.C()
                throw NullPointerException()
            }
            composerImpl.b0()
            // O chooses between l(nodeFactory) and k0(), so the factory is passed on only when O
            // is true.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.v_2.S(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // Y0_2.y runs when O is true or when the value from M() differs from the current
            // compositeKeyHash, and is skipped otherwise.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
            // The badge text is the count as a string; for example, a superScriptCount of 3 shows
            // "3". The style is tiny typography at Medium weight.
            val superscriptText = data.superScriptCount.toString()
            val superscriptStyle = TextStyle.a(
                (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).tiny,
                0L, 0L, androidx.compose.ui.text.font.FontWeight.Medium, null, 0L, null, 0, 0L, null, null, 16777211
            )
            h1_2.b(
                superscriptText, null, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, superscriptStyle, composerImpl,
                384, 0, 65018
            )
            // s() pairs with the b0() above, and the warning badge repeats the same b0() to s()
            // sequence.
            composerImpl.s()
        }
        composerImpl.p(false)
        // Title and subtitle form a packed vertical chain even when no subtitle is drawn, and the
        // chain always gets the fixed verticalChainConstraints block.
        val chainRefs = arrayOf(titleRef, subtitleRef)
        val verticalChain = layoutScope.e(chainRefs, androidx.constraintlayout.compose.ChainStyle.Packed)
        composerImpl.X(-1356924201)
        var chainConstraints = composerImpl.M()
        if (chainConstraints == empty) {
            chainConstraints = com.sybevex.core.ui.composables.uiList.ConstrainBlock.verticalChainConstraints
            composerImpl.h0(chainConstraints)
        }
        val chainBlock = chainConstraints as (Any?) -> Unit
        composerImpl.p(false)
        layoutScope.a(verticalChain, chainBlock)
        // BoldTitle is checked first, so a row with both BoldTitle and LightTitle gets a SemiBold
        // title.
        val titleWeight = if (hasOption(data, UIRowOption.BoldTitle)) {
            FontWeight.SemiBold
        } else if (hasOption(data, UIRowOption.LightTitle)) {
            FontWeight.Light
        } else {
            FontWeight.Normal
        }
        val showEndSubtitle = hasOption(data, UIRowOption.ShowEndSubtitle)
        val smallWrappedText = UIRowOption.SmallWrappedText
        val titleBaseStyle: TextStyle
        // SmallWrappedText selects regular typography for the title, and medium otherwise. Each
        // branch makes its own X(...) call, and the single p(false) after the if follows either
        // one.
        if (hasOption(data, smallWrappedText)) {
            composerImpl.X(-1356907095)
            titleBaseStyle = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular()
        } else {
            composerImpl.X(-1356905846)
            titleBaseStyle = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).medium
        }
        composerImpl.p(false)
        // TextStyle.a copies the base style with only the weight replaced, and every weight-only
        // copy in this method passes the same trailing number.
        val titleStyle = TextStyle.a(titleBaseStyle, 0L, 0L, titleWeight, null, 0L, null, 0, 0L, null, null, 16777211)
        val isSmallWrapped = hasOption(data, smallWrappedText)
        val multiLineMaxLines = 10
        // The title is limited to one line unless SmallWrappedText or MultiLineTitle is set: with
        // neither it gets 1, and with either or both it gets 10.
        val titleMaxLines = if (!isSmallWrapped && !hasOption(data, UIRowOption.MultiLineTitle)) {
            1
        } else {
            10
        }
        val titleColor = data.titleColor
        composerImpl.X(-1356897296)
        // A null titleColor falls back to onSurface. Either way, the color is passed on as its
        // value converted to Long.
        val titleColorValue = if (titleColor == null) {
            composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface.value.toLong()
        } else {
            titleColor.value.toLong()
        }
        composerImpl.p(false)
        val titleAlpha = data.titleAlpha
        // A null titleAlpha is replaced by 1.0f before the call to a_2.a.
        val titleAlphaModifier = androidx.compose.ui.draw.a_2.a(tempRemovePadding, titleAlpha ?: 1.0f)
        composerImpl.X(-1356891259)
        // The title block captures eight values: the ShowImage flag and imageRef, isActionable and
        // actionRef, showEndSubtitle and endSubtitleRef, spacing and startLineSpacing. A change
        // reported for any of them replaces the stored block.
        val titleBlockChanged = composerImpl.g(constrainToLeftOfContent) or composerImpl.f(imageRef) or
            composerImpl.f(spacing) or composerImpl.g(isActionable) or composerImpl.f(actionRef) or
            composerImpl.c(startLineSpacing.value) or composerImpl.g(showEndSubtitle) or composerImpl.f(endSubtitleRef)
        var titleConstraints = composerImpl.M()
        if (titleBlockChanged || titleConstraints == empty) {
            titleConstraints = ColumnConstraints(
                constrainToLeftOfContent, imageRef, spacing, isActionable, actionRef, startLineSpacing,
                showEndSubtitle, endSubtitleRef, 1
            )
            composerImpl.h0(titleConstraints)
        }
        val titleBlock = titleConstraints as (Any?) -> Unit
        composerImpl.p(false)
        val titleModifier = androidx.constraintlayout.compose.o_2.b(titleAlphaModifier, titleRef, titleBlock)
        // A null or empty titleHighlights draws plain text. Otherwise StyledText applies the
        // highlights with the same color, style and line limit.
        if (!data.titleHighlights.isNullOrEmpty()) {
            composerImpl.X(887193909)
            StyledText(
                titleModifier, data.itemTitle, 0, titleMaxLines, 0, data.titleHighlights, titleColorValue,
                titleStyle, composerImpl, 0, 20
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(886908585)
            h1_2.b(
                data.itemTitle, titleModifier, titleColorValue, 0L, null, null, null, 0L, null, null, 0L, 2,
                false, titleMaxLines, 0, null, titleStyle, composerImpl, 0, 48, 55288
            )
            composerImpl.p(false)
        }
        composerImpl.X(-1356841642)
        // Without ShowSubtitle nothing is drawn at subtitleRef, although that ref stays in the
        // vertical chain.
        if (hasOption(data, UIRowOption.ShowSubtitle)) {
            val subtitleColor = data.subtitleColor
            composerImpl.X(-1356841901)
            val subtitleColorValue = if (subtitleColor == null) {
                composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface.value.toLong()
            } else {
                subtitleColor.value.toLong()
            }
            composerImpl.p(false)
            // LightSubtitle wins over BoldSubtitle, and Light is also the default. For example,
            // BoldSubtitle alone gives SemiBold, LargeSubtitle alone gives Normal, and
            // LightSubtitle with BoldSubtitle gives Light.
            val subtitleWeight = if (hasOption(data, UIRowOption.LightSubtitle)) {
                FontWeight.Light
            } else if (hasOption(data, UIRowOption.BoldSubtitle)) {
                FontWeight.SemiBold
            } else if (hasOption(data, UIRowOption.LargeSubtitle)) {
                FontWeight.Normal
            } else {
                FontWeight.Light
            }
            val subtitleBaseStyle: TextStyle
            // The base style is chosen in this order: SmallWrappedText, then LargeSubtitle, then
            // ExtraLargeSubtitle, then regular. ExtraLargeSubtitle starts from large typography
            // and also passes packIntWithLowTag(30) into the copy.
            if (hasOption(data, smallWrappedText)) {
                composerImpl.X(-1356825558)
                subtitleBaseStyle = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).small
                composerImpl.p(false)
            } else if (hasOption(data, UIRowOption.LargeSubtitle)) {
                composerImpl.X(-1356822486)
                subtitleBaseStyle = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).medium
                composerImpl.p(false)
            } else if (hasOption(data, UIRowOption.ExtraLargeSubtitle)) {
                composerImpl.X(-1356818787)
                subtitleBaseStyle = TextStyle.a(
                    (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).large, 0L,
                    packIntWithLowTag(30), null, null, 0L, null, 0, 0L, null, null, 16777213
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(-1356815319)
                subtitleBaseStyle = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular()
                composerImpl.p(false)
            }
            val subtitlePaddingModifier = androidx.compose.foundation.layout.a_2.x(
                tempRemovePadding, 0.0f, spacing.xxSmall, 0.0f, 0.0f, 13
            )
            // A null subtitleAlpha is replaced by 1.0f, and the alpha is applied on top of the
            // modifier carrying spacing.xxSmall.
            val subtitleAlpha = data.subtitleAlpha
            val subtitleAlphaModifier = androidx.compose.ui.draw.a_2.a(subtitlePaddingModifier, subtitleAlpha ?: 1.0f)
            composerImpl.X(-1356808105)
            // The subtitle block captures titleRef, the end subtitle flag and ref, the action flag
            // and ref, and spacing.
            val subtitleBlockChanged = composerImpl.f(titleRef) or composerImpl.g(showEndSubtitle) or
                composerImpl.f(endSubtitleRef) or composerImpl.g(isActionable) or composerImpl.f(actionRef) or
                composerImpl.f(spacing)
            var subtitleConstraints = composerImpl.M()
            if (subtitleBlockChanged || subtitleConstraints == empty) {
                subtitleConstraints = ConstrainAsBlock(titleRef, showEndSubtitle, endSubtitleRef, isActionable, actionRef, spacing)
                composerImpl.h0(subtitleConstraints)
            }
            val subtitleBlock = subtitleConstraints as (Any?) -> Unit
            composerImpl.p(false)
            val subtitleModifier = androidx.constraintlayout.compose.o_2.b(subtitleAlphaModifier, subtitleRef, subtitleBlock)
            // A non-empty annotatedSubtitle takes precedence over itemSubtitle and its highlights.
            // It is drawn through h1_2.c without the subtitle color or style computed above.
            if (data.annotatedSubtitle.length > 0) {
                composerImpl.X(889226610)
                h1_2.c(
                    data.annotatedSubtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    0, 0, null, null, null, composerImpl, 0, 48, 260092
                )
                composerImpl.p(false)
            } else {
                // Highlighted subtitles pass 0 as the line limit to StyledText. The plain branch
                // uses 1, or 10 with MultiLineSubtitle.
                if (!data.subtitleHighlights.isNullOrEmpty()) {
                    composerImpl.X(889953498)
                    StyledText(
                        subtitleModifier, data.itemSubtitle, 0, 0, 0, data.subtitleHighlights, subtitleColorValue,
                        TextStyle.a(subtitleBaseStyle, 0L, 0L, subtitleWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                        composerImpl, 0, 28
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(889491412)
                    h1_2.b(
                        data.itemSubtitle, subtitleModifier, subtitleColorValue, 0L, null, null, null, 0L, null, null,
                        0L, 2, false,
                        if (!hasOption(data, UIRowOption.MultiLineSubtitle)) 1 else multiLineMaxLines, 0, null,
                        TextStyle.a(subtitleBaseStyle, 0L, 0L, subtitleWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                        composerImpl, 0, 48, 55288
                    )
                    composerImpl.p(false)
                }
            }
        }
        composerImpl.p(false)
        // The loading indicator is always called and receives isLoading last. It is placed by
        // actionRef, the same ref the action icon uses.
        val isLoading = data.isLoading
        val indicatorStrokeWidth = 3f
        val indicatorColor = composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface
        composerImpl.X(-1356745354)
        // EndConstraints captures only startLineSpacing, so only its value is checked for a
        // change.
        val indicatorBlockChanged = composerImpl.c(startLineSpacing.value)
        var indicatorConstraints = composerImpl.M()
        if (indicatorBlockChanged || indicatorConstraints == empty) {
            indicatorConstraints = EndConstraints(startLineSpacing, 2)
            composerImpl.h0(indicatorConstraints)
        }
        val indicatorBlock = indicatorConstraints as (Any?) -> Unit
        composerImpl.p(false)
        // The stroke width 3f, the onSurface color and the 20f passed to p0_2.p are fixed for
        // every row.
        CommonComposables.loadingIndicator(
            indicatorStrokeWidth, 48, 0, indicatorColor, composerImpl,
            p0_2.p(androidx.constraintlayout.compose.o_2.b(tempRemovePadding, actionRef, indicatorBlock), 20f),
            isLoading
        )
        composerImpl.X(-1356737262)
        // The warning badge is hidden while loading and always shows the text "1" in SemiBold
        // small typography. Its block anchors on actionRef with spacing.
        if (hasOption(data, UIRowOption.ShowWarning) && !data.isLoading) {
            val warningBadgeModifier = p0_2.p(
                androidx.compose.foundation.d_2.f(modifier, ColorPalette.darkTertiary, Shapes.rounded),
                18f
            )
            composerImpl.X(-1356726709)
            val warningBlockChanged = composerImpl.f(actionRef) or composerImpl.f(spacing)
            var warningConstraints = composerImpl.M()
            if (warningBlockChanged || warningConstraints == empty) {
                warningConstraints = ConstrainBlock(actionRef, spacing, 7)
                composerImpl.h0(warningConstraints)
            }
            val warningBlock = warningConstraints as (Any?) -> Unit
            composerImpl.p(false)
            val warningModifier = androidx.constraintlayout.compose.o_2.b(warningBadgeModifier, warningRef, warningBlock)
            val boxMeasurePolicy = androidx.compose.foundation.layout.l_2.e(centerAlignment, false)
            val compositeKeyHash = androidx.compose.runtime.v_2.y(composerImpl)
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, warningModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            // This is the same check as for the superscript badge: a y() that is not an Applier ends
            // in a NullPointerException.
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                androidx.compose.runtime.v_2.C()
                throw NullPointerException()
            }
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.v_2.S(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.v_2.S(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                Y0_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.v_2.S(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
            val warningStyle = TextStyle.a(
                (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).small, 0L, 0L,
                FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211
            )
            h1_2.b(
                "1", null, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2.a(3), 0L, 0, false, 0, 0, null, warningStyle, composerImpl,
                390, 0, 65018
            )
            composerImpl.s()
        }
        composerImpl.p(false)
        composerImpl.X(-1356708477)
        // The action icon needs isActionable and no loading, so a loading row shows the indicator
        // at actionRef without the icon.
        if (isActionable) {
            if (!data.isLoading) {
                val actionTint = data.ctaIconColor
                composerImpl.X(-1356705486)
                // A null ctaIconColor falls back to onSurface, and a null ctaVector falls back to
                // AppUtils.navigateNext().
                val actionTintValue = if (actionTint == null) {
                    composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface.value.toLong()
                } else {
                    actionTint.value.toLong()
                }
                composerImpl.p(false)
                var actionIcon = data.ctaVector
                if (actionIcon == null) {
                    actionIcon = AppUtils.navigateNext()
                }
                // ctaIconAlpha is used as it is, with no default.
                val actionAlphaModifier = androidx.compose.ui.draw.a_2.a(tempRemovePadding, data.ctaIconAlpha)
                composerImpl.X(-1356695851)
                // The click handler is built from data alone, so it is replaced only when data
                // reports a change.
                val actionClickChanged = composerImpl.h(data)
                var actionClick = composerImpl.M()
                if (actionClickChanged || actionClick == empty) {
                    actionClick = ActionDispatcher(data, 2)
                    composerImpl.h0(actionClick)
                }
                val onActionClick = actionClick as () -> Unit
                composerImpl.p(false)
                val clickableModifier = UiExtensions.clickable(actionAlphaModifier, onActionClick)
                composerImpl.X(-1356684817)
                // The action block captures data and startLineSpacing.value, which is passed as a
                // float rather than as the spacing object.
                val actionBlockChanged = composerImpl.h(data) or composerImpl.c(startLineSpacing.value)
                var actionConstraints = composerImpl.M()
                if (actionBlockChanged || actionConstraints == empty) {
                    actionConstraints = ReferralsConstraintBlock(data, startLineSpacing.value, 2)
                    composerImpl.h0(actionConstraints)
                }
                val actionBlock = actionConstraints as (Any?) -> Unit
                composerImpl.p(false)
                // The icon carries the content description "Action", and its clickable modifier is
                // placed by actionRef.
                T_2.b(
                    actionIcon, "Action",
                    androidx.constraintlayout.compose.o_2.b(clickableModifier, actionRef, actionBlock),
                    actionTintValue, composerImpl, 48, 0
                )
            }
        }
        composerImpl.p(false)
        composerImpl.X(-1356668827)
        if (showEndSubtitle) {
            val endSubtitleWeight = if (hasOption(data, UIRowOption.BoldEndSubtitle)) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            }
            composerImpl.X(-1356666892)
            // The holder is created with null only when M() returns Empty, so later passes keep
            // the same MutableState and its value.
            var layoutResultHolder = composerImpl.M()
            if (layoutResultHolder == empty) {
                layoutResultHolder = androidx.compose.runtime.v_2.I(null)
                composerImpl.h0(layoutResultHolder)
            }
            val textLayoutResultState = layoutResultHolder as MutableState<TextLayoutResult?>
            composerImpl.p(false)
            composerImpl.X(-1356664158)
            // The read more flag starts as false in its own holder. standardListItemReadMore sets
            // it from hasVisualOverflow, and UIRowClickLambda also receives it.
            var readMoreHolder = composerImpl.M()
            if (readMoreHolder == empty) {
                readMoreHolder = androidx.compose.runtime.v_2.I(false)
                composerImpl.h0(readMoreHolder)
            }
            val needsReadMoreState = readMoreHolder as MutableState<Boolean>
            composerImpl.p(false)
            // The value read here is both the key passed to M_2.d and the result captured by the
            // suspend block.
            val textLayoutResult = textLayoutResultState.value
            var endSubtitleStyle = TextStyle.a(
                (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular(), 0L, 0L,
                endSubtitleWeight, null, 0L, null, 0, 0L, null, null, 16777211
            )
            // StrikeThroughEndSub copies the style again with TextDecoration.LineThrough, keeping
            // the weight chosen above.
            if (hasOption(data, UIRowOption.StrikeThroughEndSub)) {
                endSubtitleStyle = TextStyle.a(
                    endSubtitleStyle, 0L, 0L, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.LineThrough, 0, 0L, null,
                    null, 16773119
                )
            }
            composerImpl.X(-1356648649)
            // The suspend block holds textLayoutResult and is rebuilt when that result changes. It
            // is passed alongside the same result to TextStyle.d.
            val layoutResultChanged = composerImpl.h(textLayoutResult)
            var readMoreEffect = composerImpl.M()
            if (layoutResultChanged || readMoreEffect == empty) {
                val effect: suspend CoroutineScope.() -> Unit = {
                    standardListItemReadMore(textLayoutResult, needsReadMoreState)
                }
                readMoreEffect = effect
                composerImpl.h0(readMoreEffect)
            }
            val readMoreBlock = readMoreEffect as suspend CoroutineScope.() -> Unit
            composerImpl.p(false)
            // With a null result, standardListItemReadMore returns without touching the flag. The
            // flag therefore stays false until a non-null result with hasVisualOverflow reaches
            // the block.
            androidx.compose.runtime.M_2.d(composerImpl, textLayoutResult, readMoreBlock)
            composerImpl.X(-1356641845)
            // The click handler captures data, isActionable and the flag holder. The holder is the
            // same object on every pass, so it is not part of the change check.
            val endSubtitleClickChanged = composerImpl.h(data) or composerImpl.g(isActionable)
            var endSubtitleClick = composerImpl.M()
            if (endSubtitleClickChanged || endSubtitleClick == empty) {
                endSubtitleClick = UIRowClickLambda(data, isActionable, needsReadMoreState)
                composerImpl.h0(endSubtitleClick)
            }
            val onEndSubtitleClick = endSubtitleClick as () -> Unit
            composerImpl.p(false)
            // This clickable modifier is reused by the Read more overlay, so a tap on either runs
            // the same UIRowClickLambda.
            val endSubtitleClickModifier = UiExtensions.clickable(tempRemovePadding, onEndSubtitleClick)
            val endSubtitleSizeModifier = p0_2.u(
                androidx.compose.foundation.layout.a_2.t(endSubtitleClickModifier, spacing.small),
                0f,
                175f
            )
            composerImpl.X(-1356622620)
            val endSubtitleBlockChanged = composerImpl.g(isActionable) or composerImpl.f(actionRef) or composerImpl.f(spacing)
            var endSubtitleConstraints = composerImpl.M()
            if (endSubtitleBlockChanged || endSubtitleConstraints == empty) {
                // The end subtitle block captures isActionable, actionRef and spacing, and does
                // not depend on startLineSpacing.
                endSubtitleConstraints = CartConstraintBlock(isActionable, actionRef, spacing, 9)
                composerImpl.h0(endSubtitleConstraints)
            }
            val endSubtitleBlock = endSubtitleConstraints as (Any?) -> Unit
            composerImpl.p(false)
            val endSubtitleModifier = androidx.constraintlayout.compose.o_2.b(endSubtitleSizeModifier, endSubtitleRef, endSubtitleBlock)
            // Highlighted end subtitles go through StyledText, which is not given the layout
            // result holder. Only the plain branch hands the holder on, through FieldStateLambda.
            if (!data.subtitleEndHighlights.isNullOrEmpty()) {
                composerImpl.X(895204340)
                val endSubtitleText = data.subtitleEnd
                val endSubtitleStyles = data.subtitleEndHighlights
                val endSubtitleColor = data.subtitleEndColor
                composerImpl.X(-1356586122)
                // Both branches fall back to onSurface for a null subtitleEndColor.
                val endSubtitleColorValue = if (endSubtitleColor == null) {
                    composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface.value.toLong()
                } else {
                    endSubtitleColor.value.toLong()
                }
                composerImpl.p(false)
                StyledText(
                    endSubtitleModifier, endSubtitleText, 0, 0, 6, endSubtitleStyles, endSubtitleColorValue,
                    endSubtitleStyle, composerImpl, 0, 12
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(894758405)
                val endSubtitleText = data.subtitleEnd
                val endSubtitleColor = data.subtitleEndColor
                composerImpl.X(-1356603114)
                val endSubtitleColorValue = if (endSubtitleColor == null) {
                    composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface.value.toLong()
                } else {
                    endSubtitleColor.value.toLong()
                }
                composerImpl.p(false)
                // The plain branch passes h_2.a(6) as the alignment, the same value used for the
                // Read more text and the info text.
                val endAlign = androidx.compose.ui.text.style.h_2.a(6)
                composerImpl.X(-1356598492)
                var layoutCallback = composerImpl.M()
                if (layoutCallback == empty) {
                    // FieldStateLambda is built once from the holder and passed as the layout
                    // callback. This is the only place in this method where textLayoutResultState
                    // is handed to other code.
                    layoutCallback = FieldStateLambda(textLayoutResultState as androidx.compose.runtime.MutableState<Any?>, 9)
                    composerImpl.h0(layoutCallback)
                }
                val onTextLayout = layoutCallback as (Any?) -> Unit
                composerImpl.p(false)
                h1_2.b(
                    endSubtitleText, endSubtitleModifier, endSubtitleColorValue, 0L, null, null, null, 0L, null,
                    endAlign, 0L, 2, false, 0, 0, onTextLayout, endSubtitleStyle, composerImpl, 0, 196656, 30200
                )
                composerImpl.p(false)
            }
            // The overlay is drawn only while the flag is true. It is placed by readMoreRef, whose
            // block is built from endSubtitleRef.
            if (needsReadMoreState.value) {
                composerImpl.X(-1356579839)
                val readMoreBuilder = androidx.compose.ui.text.d_2()
                val ellipsisFontSize = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular().d()
                val ellipsisColor = composerImpl.k(ThemeColors.getLocalColorScheme()).onSurface
                // Each g(...) returns a value that the finally block hands to e(...), so every g
                // is matched by an e even if c throws. This first span styles "... " in onSurface,
                // at the regular font size and the end subtitle weight.
                val ellipsisStyleIndex = readMoreBuilder.g(
                    androidx.compose.ui.text.C(
                        ellipsisColor, ellipsisFontSize, endSubtitleWeight, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65528
                    )
                )
                try {
                    readMoreBuilder.c("... ")
                } finally {
                    readMoreBuilder.e(ellipsisStyleIndex)
                }
                val linkFontSize = (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular().d()
                val linkWeight = FontWeight.SemiBold
                val linkColor = ColorPalette.accent
                // The second span styles "Read more" in ColorPalette.accent and SemiBold, at the
                // same font size as the first.
                val linkStyleIndex = readMoreBuilder.g(
                    androidx.compose.ui.text.C(
                        linkColor, linkFontSize, linkWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65528
                    )
                )
                try {
                    readMoreBuilder.c("Read more")
                } finally {
                    readMoreBuilder.e(linkStyleIndex)
                }
                val readMoreText = readMoreBuilder.h()
                composerImpl.p(false)
                val readMoreStyle = TextStyle.a(
                    (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular(), 0L, 0L,
                    FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211
                )
                // The overlay gets the scheme's background color in a RectangleShape, then the end
                // subtitle's clickable modifier, then spacing.small twice through a_2.x.
                val readMoreModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.d_2.f(
                        tempRemovePadding,
                        composerImpl.k(ThemeColors.getLocalColorScheme()).background,
                        androidx.compose.ui.graphics.RectangleShape
                    ).then(endSubtitleClickModifier),
                    0.0f, 0.0f, spacing.small, spacing.small, 3
                )
                composerImpl.X(-1356534825)
                val readMoreBlockChanged = composerImpl.f(endSubtitleRef)
                var readMoreConstraints = composerImpl.M()
                if (readMoreBlockChanged || readMoreConstraints == empty) {
                    readMoreConstraints = ConstraintBlock(endSubtitleRef, 12)
                    composerImpl.h0(readMoreConstraints)
                }
                val readMoreConstraintBlock = readMoreConstraints as (Any?) -> Unit
                composerImpl.p(false)
                // linkColor is also passed as the text color, while the spans built above set
                // their own color for each segment.
                h1_2.c(
                    readMoreText,
                    androidx.constraintlayout.compose.o_2.b(readMoreModifier, readMoreRef, readMoreConstraintBlock),
                    linkColor.value.toLong(), 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2.a(6), 0L, 0, false,
                    0, 0, null, null, readMoreStyle, composerImpl, 384, 0, 130552
                )
            }
        }
        composerImpl.p(false)
        composerImpl.X(-1356527865)
        // The info text is drawn only with ShowInfo. A null infoColor falls back to
        // ColorPalette.info, not to onSurface.
        if (hasOption(data, UIRowOption.ShowInfo)) {
            val infoText = data.itemInfo
            val infoStyle = TextStyle.a(
                (composerImpl.k(AppTypography.getLocalTypography()) as CustomTypography).getRegular(), 0L, 0L,
                FontWeight.SemiBold, null, 0L, null, 0, 0L, null, null, 16777211
            )
            val infoColor = data.itemInfoColor
            val infoColorValue = if (infoColor != null) infoColor.value.toLong() else ColorPalette.info.value.toLong()
            composerImpl.X(-1356515148)
            // The info text anchors on endSubtitleRef whether or not the end subtitle is drawn,
            // since that ref is always created.
            val infoBlockChanged = composerImpl.f(endSubtitleRef)
            var infoConstraints = composerImpl.M()
            if (infoBlockChanged || infoConstraints == empty) {
                infoConstraints = ConstraintBlock(endSubtitleRef, 13)
                composerImpl.h0(infoConstraints)
            }
            val infoBlock = infoConstraints as (Any?) -> Unit
            composerImpl.p(false)
            // The info text uses regular typography at SemiBold weight, with alignment h_2.a(6).
            h1_2.b(
                infoText, androidx.constraintlayout.compose.o_2.b(tempRemovePadding, infoRef, infoBlock),
                infoColorValue, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2.a(6), 0L, 2,
                false, 0, 0, null, infoStyle, composerImpl, 0, 48, 62968
            )
        }
        composerImpl.p(false)
        composerImpl.X(-1356507839)
        // A divider needs row type Between, First or None, no NoDivider option and no double
        // background. For example, a First row with neither gets a divider, while any other row
        // type never does.
        if ((data.getRowType() == UIRowType.Between || data.getRowType() == UIRowType.First ||
                data.getRowType() == UIRowType.None) &&
            !hasOption(data, UIRowOption.NoDivider) && data.doubleBackgroundColor == null
        ) {
            composerImpl.X(-1356496052)
            val dividerBlockChanged = composerImpl.f(titleRef)
            var dividerConstraints = composerImpl.M()
            if (dividerBlockChanged || dividerConstraints == empty) {
                // The divider block is built from titleRef only.
                dividerConstraints = ConstraintBlock(titleRef, 14)
                composerImpl.h0(dividerConstraints)
            }
            val dividerBlock = dividerConstraints as (Any?) -> Unit
            composerImpl.p(false)
            SybeVexComposables.RowDivider(
                0.0f, 48, 12, 0L, composerImpl,
                androidx.constraintlayout.compose.o_2.b(tempRemovePadding, dividerRef, dividerBlock), true
            )
        }
        // This p(false) closes the divider's X(...) call. The next one follows X(882085947) at the
        // start, so every X in this method ends matched by a p(false).
        composerImpl.p(false)
        composerImpl.p(false)
        // This compares against the value read at the start, and a difference calls
        // onHelpersChanged after all parts are added. An early return through R() skips it.
        if (scope.f() != helpersHash) {
            onHelpersChanged()
        }
    }
}
