/*
 * Composes one authorization list row inside a constraint layout scope. The row can hold a media
 * tile, a packed vertical chain of title and subtitle texts, a description badge, a loading
 * indicator and action icon that share one slot, an end subtitle and a divider. UIRowOptions flags
 * on data decide which parts appear and set their weights, styles and line counts, and null
 * colours fall back to theme values read through the composer. Each constraint block is kept in
 * the composer and rebuilt only when a value it captures reports a change. scope.b is read before
 * layout and checked afterwards, so onHelpersChanged runs only if it changed.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.p0_2
import androidx.compose.material3.T_2
import androidx.compose.material3.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowOptions
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.CardScreenLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardActionLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.packIntWithLowTag
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsConstraintBlock
import com.sybevex.core.ui.composables.others.CommonComposables
import com.sybevex.core.ui.composables.text.ConstraintBlock
import com.sybevex.core.ui.composables.text.StyledTextKt
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.ModifierExtensions
import icons.AppIcons
import kotlinx.coroutines.CoroutineScope
import theme.ColorLocals
import theme.Palette
import theme.ShapeLocals
import app.theme.Spacing
import theme.TypographyLocals

/**
 * Content function object for the layout; scope supplies the constraint references and chain
 * helper, while data, spacing and isActionable drive every option check and constraint block
 * below.
 */
class AuthorizationListItemConstraintLambda2(
    private val scope: androidx.constraintlayout.compose.o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: AuthorizationItemData,
    private val spacing: Spacing,
    private val isActionable: Boolean
) : (Composer?, Int) -> Unit {

    /**
     * Each X call in this method is matched by a p(false) on every path, including the two title
     * style branches that share one closing call. Keep that pairing when adding or removing parts
     * of the row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, `$changed`: Int) {
        // Skip the whole layout when nothing changed and the composer allows skipping
        if (((`$changed` and 0xb) xor 2) == 0) {
            // This cast throws for a null composer or any composer that is not a Composer.
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.R()
                return
            }
        }
        // b is captured before g() runs so that the comparison at the end sees any change made to
        // it while the children were composed.
        val cshelpers_changed = scope.b
        scope.g()
        val layoutScope = scope
        // The non-skipping path casts the composer the same way, so invoke needs a non-null
        // Composer whenever it gets past the skip check.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.X(-2113798767)
        // Eight references come from successive c() calls on every pass, even for slots whose
        // composable is left out this time, such as dividerId or descriptionId.
        val constraintHelpers = layoutScope.d().b_2
        val imageId = constraintHelpers.c()
        val titleId = constraintHelpers.c()
        val subTitleId = constraintHelpers.c()
        val subSubTitleId = constraintHelpers.c()
        val descriptionId = constraintHelpers.c()
        val endSubTitleId = constraintHelpers.c()
        val actionId = constraintHelpers.c()
        val dividerId = constraintHelpers.c()

        // ShowImage decides whether the media tile is composed and, through inSub, which title
        // constraints ColumnConstraints builds.
        val inSub = UIRowOptions.hasOption(data, UIRowOption.ShowImage)

        // NoHorizontalPadding turns the start padding into spacing.none. The same startPad feeds
        // the image, title, loading indicator and action constraints.
        val startPad =
            if (UIRowOptions.hasOption(data, UIRowOption.NoHorizontalPadding)) spacing.none else spacing.regular
        composerImpl.X(-1038021281)
        // Composer.Empty marks a slot with nothing stored yet, and every M() result below is
        // compared to it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = androidx.compose.ui.Modifier

        if (inSub) {
            val imageVector = data.imageVector
            // itemMedia takes the tile's colour first and the icon's tint later.
            val imageColor = data.drawableBg
            composerImpl.X(-1038018170)
            // A null drawableBg falls back to the theme textPrimary color.
            val finalImageColor =
                if (imageColor == null) composerImpl.k(ColorLocals.localColors).textPrimary
                else imageColor
            composerImpl.p(false)
            val imageBgColor = data.imageVectorTint
            composerImpl.X(-1038015470)
            // A null imageVectorTint falls back to the theme imageBackground color.
            val finalImageBgColor =
                if (imageBgColor == null) composerImpl.k(ColorLocals.localColors).imageBackground
                else imageBgColor
            composerImpl.p(false)
            // UseSpecifiedBg is passed straight to itemMedia, unlike the two colours, which get
            // theme fallbacks first.
            val useSpecifiedBg = UIRowOptions.hasOption(data, UIRowOption.UseSpecifiedBg)
            composerImpl.X(-1038008130)
            // The image block from M() is reused unless spacing, startPad or data reports a
            // change, or unless nothing was stored yet. A rebuilt block is written back with h0.
            // The same reuse-or-rebuild step repeats for every constraint block and click lambda
            // below, each with its own keys.
            val imageInvalid = composerImpl.f(spacing) or composerImpl.c(startPad.value) or composerImpl.h(data)
            var onMeasure = composerImpl.M()
            if (imageInvalid || onMeasure === empty) {
                onMeasure = TopAlignConstraints(spacing, startPad, data, 0)
                composerImpl.h0(onMeasure)
            }
            composerImpl.p(false)
            UiRowComposables.itemMedia(
                androidx.constraintlayout.compose.o_2.b(baseModifier, imageId, onMeasure as (Any?) -> Unit),
                0.0f, finalImageColor, null, null, imageVector, null, false, null,
                false, useSpecifiedBg, null, null, null, finalImageBgColor, null, composerImpl, 0, 0, 48090
            )
        }
        composerImpl.p(false)

        // ShowSubSubtitle takes precedence. With both it and showAddDetails set, the chain is
        // title, subtitle, sub-subtitle, and the description still composes outside the chain.
        // subTitleId is in every chain, even when ShowSubtitle is off.
        val chain = if (UIRowOptions.hasOption(data, UIRowOption.ShowSubSubtitle)) layoutScope.e(
            arrayOf(titleId, subTitleId, subSubTitleId),
            androidx.constraintlayout.compose.ChainStyle.Packed
        ) else if (data.showAddDetails) layoutScope.e(
            arrayOf(titleId, subTitleId, descriptionId),
            androidx.constraintlayout.compose.ChainStyle.Packed
        ) else layoutScope.e(
            arrayOf(titleId, subTitleId),
            androidx.constraintlayout.compose.ChainStyle.Packed
        )

        composerImpl.X(-1037974131)
        var onMeasure2 = composerImpl.M()
        // No keys are checked here, so verticalChainConstraints is stored once and reused on every
        // later pass.
        if (onMeasure2 === empty) {
            onMeasure2 = ConstrainBlock.verticalChainConstraints
            composerImpl.h0(onMeasure2)
        }
        composerImpl.p(false)
        layoutScope.a(chain, onMeasure2 as (Any?) -> Unit)

        // BoldTitle wins over LightTitle. With neither option set, the weight is FontWeight.Normal.
        val titleFontWeight = when {
            UIRowOptions.hasOption(data, UIRowOption.BoldTitle) -> FontWeight.SemiBold
            UIRowOptions.hasOption(data, UIRowOption.LightTitle) -> FontWeight.Light
            else -> FontWeight.Normal
        }
        // inSub3 comes from ShowEndSubtitle. It feeds the title, subtitle and sub-subtitle
        // constraint blocks as well as the end subtitle itself, so toggling it rebuilds all of
        // them.
        val inSub3 = UIRowOptions.hasOption(data, UIRowOption.ShowEndSubtitle)
        val baseTitleStyle: TextStyle
        // SmallWrappedText takes bodySmall as the title base instead of bodyMedium. The same
        // option also switches the subtitle and sub-subtitle to caption.
        if (UIRowOptions.hasOption(data, UIRowOption.SmallWrappedText)) {
            composerImpl.X(-1037957025)
            baseTitleStyle = composerImpl.k(TypographyLocals.localTypography).bodySmall
        } else {
            composerImpl.X(-1037955776)
            baseTitleStyle = composerImpl.k(TypographyLocals.localTypography).bodyMedium
        }
        composerImpl.p(false)
        // titleStyle is baseTitleStyle with titleFontWeight passed in; every other argument is
        // zero or null.
        val titleStyle = TextStyle.a(
            baseTitleStyle,
            0L, 0L, titleFontWeight, null, 0L, null, 0, 0L, null, null, 16777211
        )
        // Example: SmallWrappedText alone or MultiLineTitle alone gives 10 lines, and with neither
        // set the title is limited to 1 line.
        val titleMaxLines =
            if (!UIRowOptions.hasOption(data, UIRowOption.SmallWrappedText) &&
                !UIRowOptions.hasOption(data, UIRowOption.MultiLineTitle)
            ) 1 else 10

        val titleColor = data.titleColor
        composerImpl.X(-1037947226)
        val finalTitleColor =
            if (titleColor == null) composerImpl.k(ColorLocals.localColors).textPrimary
            else titleColor
        composerImpl.p(false)
        val fullAlpha = 1.0f
        // A null titleAlpha is passed as 1.0f.
        val titleModifier = androidx.compose.ui.draw.a_2.a(baseModifier, data.titleAlpha ?: 1.0f)

        composerImpl.X(-1037941189)
        // The title block is rebuilt when the image, action or end subtitle presence changes, when
        // one of their references or spacing changes, or when startPad.value changes, because
        // ColumnConstraints captures all of them.
        val imageChanged = composerImpl.g(inSub) or composerImpl.f(imageId)
        val titleInvalid = composerImpl.f(spacing) or imageChanged or composerImpl.g(isActionable) or
            composerImpl.f(actionId) or composerImpl.c(startPad.value) or composerImpl.g(inSub3) or
            composerImpl.f(endSubTitleId)
        var onMeasure3 = composerImpl.M()
        if (titleInvalid || onMeasure3 === empty) {
            onMeasure3 = ColumnConstraints(inSub, imageId, spacing, isActionable, actionId, startPad, inSub3, endSubTitleId, 0)
            composerImpl.h0(onMeasure3)
        }
        composerImpl.p(false)
        h1_2.b(
            data.itemTitle,
            androidx.constraintlayout.compose.o_2.b(titleModifier, titleId, onMeasure3 as (Any?) -> Unit),
            finalTitleColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 2, false, titleMaxLines, 0, null,
            titleStyle, composerImpl, 0, 48, 55288
        )

        composerImpl.X(-1037904321)
        // Only ShowSubtitle composes the subtitle. Without it, subTitleId still sits in the chain,
        // but no subtitle text is constrained to it.
        if (UIRowOptions.hasOption(data, UIRowOption.ShowSubtitle)) {
            val subtitleColor = data.subtitleColor
            composerImpl.X(-1037904663)
            val finalSubtitleColor =
                if (subtitleColor == null) composerImpl.k(ColorLocals.localColors).textPrimary
                else subtitleColor
            composerImpl.p(false)
            // LightSubtitle is checked first. With no option set the weight is also FontWeight.Light, so only
            // BoldSubtitle or LargeSubtitle change it.
            val subFontWeight = when {
                UIRowOptions.hasOption(data, UIRowOption.LightSubtitle) -> FontWeight.Light
                UIRowOptions.hasOption(data, UIRowOption.BoldSubtitle) -> FontWeight.SemiBold
                UIRowOptions.hasOption(data, UIRowOption.LargeSubtitle) -> FontWeight.Normal
                else -> FontWeight.Light
            }
            val subStyle: TextStyle
            // SmallWrappedText wins over LargeSubtitle, which wins over ExtraLargeSubtitle. Only
            // ExtraLargeSubtitle starts from headline, adjusted with packIntWithLowTag(30).
            if (UIRowOptions.hasOption(data, UIRowOption.SmallWrappedText)) {
                composerImpl.X(-1037888320)
                subStyle = composerImpl.k(TypographyLocals.localTypography).caption
                composerImpl.p(false)
            } else if (UIRowOptions.hasOption(data, UIRowOption.LargeSubtitle)) {
                composerImpl.X(-1037885248)
                subStyle = composerImpl.k(TypographyLocals.localTypography).bodyMedium
                composerImpl.p(false)
            } else if (UIRowOptions.hasOption(data, UIRowOption.ExtraLargeSubtitle)) {
                composerImpl.X(-1037881549)
                subStyle = TextStyle.a(
                    composerImpl.k(TypographyLocals.localTypography).headline,
                    0L, packIntWithLowTag(30), null, null, 0L, null, 0, 0L, null, null, 16777213
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(-1037878081)
                subStyle = composerImpl.k(TypographyLocals.localTypography).bodySmall
                composerImpl.p(false)
            }

            val subTitlePadding =
                androidx.compose.foundation.layout.a_2.x(baseModifier, 0.0f, spacing.small, 0.0f, 0.0f, 13)
            val subTitleModifier = androidx.compose.ui.draw.a_2.a(subTitlePadding, data.subtitleAlpha ?: 1.0f)

            composerImpl.X(-1037870529)
            // The subtitle block keys cover its chain neighbours (title, sub-subtitle,
            // description), the end subtitle and action references with their flags, and data and
            // spacing.
            val subtitleInvalid = composerImpl.f(titleId) or composerImpl.h(data) or composerImpl.f(subSubTitleId) or
                composerImpl.f(descriptionId) or composerImpl.g(inSub3) or composerImpl.f(endSubTitleId) or
                composerImpl.g(isActionable) or composerImpl.f(actionId) or composerImpl.f(spacing)
            var onMeasure4 = composerImpl.M()
            if (subtitleInvalid || onMeasure4 === empty) {
                onMeasure4 = ConstraintRowBlock(
                    titleId, data, subSubTitleId, descriptionId, inSub3, endSubTitleId, isActionable, actionId, spacing
                )
                composerImpl.h0(onMeasure4)
            }
            composerImpl.p(false)
            val constrainedSubTitle =
                androidx.constraintlayout.compose.o_2.b(subTitleModifier, subTitleId, onMeasure4 as (Any?) -> Unit)
            val multiLines = data.subtitleHighlights
            // Non-empty subtitleHighlights send the text through AppText with those highlights. A
            // null or empty list uses the plain text call, and only that path applies
            // MultiLineSubtitle: 10 lines when it is set, 1 otherwise.
            if (!multiLines.isNullOrEmpty()) {
                composerImpl.X(-2107811676)
                StyledTextKt.AppText(
                    constrainedSubTitle, data.itemSubtitle, 0, 0, 0, data.subtitleHighlights, finalSubtitleColor,
                    TextStyle.a(subStyle, 0L, 0L, subFontWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                    composerImpl, 0, 28
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(-2108273762)
                h1_2.b(
                    data.itemSubtitle, constrainedSubTitle, finalSubtitleColor.value.toLong(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false,
                    if (UIRowOptions.hasOption(data, UIRowOption.MultiLineSubtitle)) 10 else 1, 0, null,
                    TextStyle.a(subStyle, 0L, 0L, subFontWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                    composerImpl, 0, 48, 55288
                )
                composerImpl.p(false)
            }
        }
        composerImpl.p(false)

        composerImpl.X(-1037810736)
        // The sub-subtitle is always a single line with weight FontWeight.Normal, whatever options are set.
        // Only its style base follows SmallWrappedText.
        if (UIRowOptions.hasOption(data, UIRowOption.ShowSubSubtitle)) {
            val subSubColor = data.subSubtitleColor
            composerImpl.X(-1037809652)
            val finalSubSubColor =
                if (subSubColor == null) composerImpl.k(ColorLocals.localColors).textPrimary
                else subSubColor
            composerImpl.p(false)
            val subSubStyle: TextStyle
            if (UIRowOptions.hasOption(data, UIRowOption.SmallWrappedText)) {
                composerImpl.X(-2107183926)
                subSubStyle = composerImpl.k(TypographyLocals.localTypography).caption
                composerImpl.p(false)
            } else {
                composerImpl.X(-2107112533)
                subSubStyle = composerImpl.k(TypographyLocals.localTypography).bodySmall
                composerImpl.p(false)
            }

            // The sub-subtitle gets the same padding call with spacing.small as the subtitle.
            val subSubPadding =
                androidx.compose.foundation.layout.a_2.x(baseModifier, 0.0f, spacing.small, 0.0f, 0.0f, 13)
            // A null subSubtitleAlpha becomes fullAlpha, which is 1.0f.
            val subSubModifier = androidx.compose.ui.draw.a_2.a(subSubPadding, data.subSubtitleAlpha ?: fullAlpha)

            composerImpl.X(-1037793691)
            // The sub-subtitle keys match the subtitle's set, with subTitleId in place of
            // subSubTitleId.
            val subSubInvalid = composerImpl.f(subTitleId) or composerImpl.f(titleId) or composerImpl.h(data) or
                composerImpl.f(descriptionId) or composerImpl.f(spacing) or composerImpl.g(inSub3) or
                composerImpl.f(endSubTitleId) or composerImpl.g(isActionable) or composerImpl.f(actionId)
            var onMeasure5 = composerImpl.M()
            if (subSubInvalid || onMeasure5 === empty) {
                onMeasure5 = ConstraintRowBlock(
                    subTitleId, titleId, data, descriptionId, spacing, inSub3, endSubTitleId, isActionable, actionId
                )
                composerImpl.h0(onMeasure5)
            }
            composerImpl.p(false)
            h1_2.b(
                data.itemSubSubtitle,
                androidx.constraintlayout.compose.o_2.b(subSubModifier, subSubTitleId, onMeasure5 as (Any?) -> Unit),
                finalSubSubColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                TextStyle.a(subSubStyle, 0L, 0L, FontWeight.Normal, null, 0L, null, 0, 0L, null, null, 16777211),
                composerImpl, 0, 3120, 55288
            )
        }
        composerImpl.p(false)

        // Description Text
        composerImpl.X(-1037755810)
        // When showAddDetails is set, showAddText appears as a badge. Its modifier applies
        // Palette.badgeBackground in the theme's small shape, then spacing.small padding, then
        // p0_2.b with 101.0f.
        if (data.showAddDetails) {
            val descText = data.showAddText
            val descColor = androidx.compose.ui.graphics.x_2.f
            // The description takes x_2.f and the theme label style; no colour or style option
            // from data applies to it.
            val descStyle = composerImpl.k(TypographyLocals.localTypography).label
            val descModifier = p0_2.b(
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.d_2.f(
                        baseModifier,
                        Palette.badgeBackground,
                        composerImpl.k(ShapeLocals.localShapes).small
                    ),
                    spacing.small
                ),
                101.0f, 0.0f, 2
            )
            composerImpl.X(-1037738555)
            // The click lambda captures only data, so it is rebuilt whenever h(data) reports a
            // change. CallbackInvoker is the same class the action icon uses, built with 0 here
            // and 1 there.
            val descDataChanged = composerImpl.h(data)
            var descClick = composerImpl.M()
            if (descDataChanged || descClick === empty) {
                descClick = CallbackInvoker(data, 0)
                composerImpl.h0(descClick)
            }
            composerImpl.p(false)
            val descFullModifier = ModifierExtensions.clickable(descModifier, true, descClick as () -> Unit)
            composerImpl.X(-1037733948)
            // The description block captures the subtitle, sub-subtitle and title references
            // together with spacing and data.
            val descInvalid = composerImpl.f(subTitleId) or composerImpl.f(spacing) or composerImpl.h(data) or
                composerImpl.f(subSubTitleId) or composerImpl.f(titleId)
            var onMeasure6 = composerImpl.M()
            if (descInvalid || onMeasure6 === empty) {
                onMeasure6 = CardScreenLambda(subTitleId, spacing, data, subSubTitleId, titleId, 10)
                composerImpl.h0(onMeasure6)
            }
            composerImpl.p(false)
            TextComposables.ConditionalText(
                androidx.constraintlayout.compose.o_2.b(descFullModifier, descriptionId, onMeasure6 as (Any?) -> Unit),
                descText, false, androidx.compose.ui.text.style.h_2(3), 0, 0, descColor, descStyle,
                composerImpl, 1572864, 52
            )
        }
        composerImpl.p(false)

        // indicatorWidth and the theme textPrimary colour go to loadingIndicator. colorsLocal is
        // reused below for the action icon and end subtitle colour fallbacks.
        val isLoading = data.isLoading
        val indicatorWidth = 3f
        val colorsLocal = ColorLocals.localColors
        val primaryColor = composerImpl.k(colorsLocal).textPrimary
        composerImpl.X(-1037710548)
        // EndConstraints captures only startPad, so only a change in startPad.value rebuilds it.
        val padChanged = composerImpl.c(startPad.value)
        var onMeasureIndicator = composerImpl.M()
        if (padChanged || onMeasureIndicator === empty) {
            onMeasureIndicator = EndConstraints(startPad, 2)
            composerImpl.h0(onMeasureIndicator)
        }
        composerImpl.p(false)

        // Progress indicator in the action slot while the row is loading
        CommonComposables.loadingIndicator(
            indicatorWidth, 48, 0, primaryColor, composerImpl,
            p0_2.p(
                androidx.constraintlayout.compose.o_2.b(baseModifier, actionId, onMeasureIndicator as (Any?) -> Unit),
                20
            ),
            isLoading
        )

        composerImpl.X(-1037702414)
        // The icon shares actionId with the loading indicator and is composed only when
        // isActionable is true and isLoading is false. While a row is loading, only the indicator
        // is constrained to actionId.
        if (isActionable) {
            if (!data.isLoading) {
                // A null ctaIconColor falls back to textPrimary. ctaIconAlpha is passed as it is,
                // with no 1.0f fallback.
                val actionTint = data.ctaIconColor
                composerImpl.X(-1037699224)
                val actionIconTint =
                    if (actionTint == null) composerImpl.k(colorsLocal).textPrimary else actionTint
                composerImpl.p(false)
                // A null actionIcon falls back to AppIcons.actionIcon().
                val actionIcon = data.ctaVector ?: AppIcons.actionIcon()

                val actionModifierWithAlpha = androidx.compose.ui.draw.a_2.a(baseModifier, data.ctaIconAlpha)
                composerImpl.X(-1037689788)
                val actionDataChanged = composerImpl.h(data)
                var actionClick = composerImpl.M()
                if (actionDataChanged || actionClick === empty) {
                    actionClick = CallbackInvoker(data, 1)
                    composerImpl.h0(actionClick)
                }
                composerImpl.p(false)
                val finalActionModifier =
                    ModifierExtensions.clickable(actionModifierWithAlpha, true, actionClick as () -> Unit)

                composerImpl.X(-1037684923)
                // ReferralsConstraintBlock is built from data and startPad.value and is rebuilt
                // when either changes.
                val actionInvalid = composerImpl.h(data) or composerImpl.c(startPad.value)
                var actionOnMeasure = composerImpl.M()
                if (actionInvalid || actionOnMeasure === empty) {
                    actionOnMeasure = ReferralsConstraintBlock(data, startPad.value, 1)
                    composerImpl.h0(actionOnMeasure)
                }
                composerImpl.p(false)

                T_2.b(
                    actionIcon,
                    "Action",
                    androidx.constraintlayout.compose.o_2.b(
                        finalActionModifier, actionId, actionOnMeasure as (Any?) -> Unit
                    ),
                    actionIconTint,
                    composerImpl,
                    48,
                    0
                )
            }
        }
        composerImpl.p(false)

        composerImpl.X(-1037671003)
        if (inSub3) {
            // BoldEndSubtitle selects FontWeight.SemiBold. Otherwise the end subtitle uses FontWeight.Normal.
            val endFontWeight =
                if (UIRowOptions.hasOption(data, UIRowOption.BoldEndSubtitle)) FontWeight.SemiBold else FontWeight.Normal
            composerImpl.X(-1037666998)
            // The MutableState is created once with null and then kept in the composer. Only the
            // plain-text path hands it to FieldStateLambda; the highlighted path never receives
            // it.
            var layoutState = composerImpl.M()
            if (layoutState === empty) {
                layoutState = androidx.compose.runtime.v_2.I(null)
                composerImpl.h0(layoutState)
            }
            val textLayoutResultState = layoutState as MutableState<Any?>
            composerImpl.p(false)
            // Reading value during composition makes this row recompose when the stored result
            // changes, and that result keys the effect below.
            val textLayoutResult = textLayoutResultState.value as TextLayoutResult?

            var endStyle = TextStyle.a(
                composerImpl.k(TypographyLocals.localTypography).bodySmall,
                0L, 0L, endFontWeight, null, 0L, null, 0, 0L, null, null, 16777211
            )
            // StrikeThroughEndSub adds TextDecoration.LineThrough on top of the chosen weight, so
            // a bold end subtitle can also be struck through.
            if (UIRowOptions.hasOption(data, UIRowOption.StrikeThroughEndSub)) {
                endStyle = TextStyle.a(
                    endStyle, 0L, 0L, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.LineThrough, 0, 0L, null, null,
                    16773119
                )
            }

            composerImpl.X(-1037650998)
            // A new suspend block capturing the current textLayoutResult is stored whenever h
            // reports that the result changed, and it is passed with that result to M_2.d.
            // TextLayoutEffect returns at once for null.
            val resultChanged = composerImpl.h(textLayoutResult)
            var layoutEffect = composerImpl.M()
            if (resultChanged || layoutEffect === empty) {
                val effect: suspend CoroutineScope.() -> Unit = { TextLayoutEffect(textLayoutResult) }
                layoutEffect = effect
                composerImpl.h0(layoutEffect)
            }
            composerImpl.p(false)
            androidx.compose.runtime.M_2.d(
                composerImpl, textLayoutResult, layoutEffect as suspend CoroutineScope.() -> Unit
            )

            composerImpl.X(-1037645783)
            // OrderCardActionLambda captures isActionable and data, so the end text's click lambda
            // is rebuilt when either changes.
            val clickInvalid = composerImpl.g(isActionable) or composerImpl.h(data)
            var onClick = composerImpl.M()
            if (clickInvalid || onClick === empty) {
                onClick = OrderCardActionLambda(isActionable, 2, data)
                composerImpl.h0(onClick)
            }
            composerImpl.p(false)

            // The end text is made clickable, padded by spacing.medium, then passed through p0_2.u
            // with 0.0f and 175.0f.
            val endClickable = p0_2.u(
                androidx.compose.foundation.layout.a_2.t(
                    ModifierExtensions.clickable(baseModifier, true, onClick as () -> Unit),
                    spacing.medium
                ),
                0.0f,
                175.0f
            )

            composerImpl.X(-1037634662)
            // CartConstraintBlock takes isActionable and actionId, so the end subtitle's
            // constraints depend on whether the action slot is in use.
            val endInvalid = composerImpl.g(isActionable) or composerImpl.f(actionId) or composerImpl.f(spacing)
            var onMeasure7 = composerImpl.M()
            if (endInvalid || onMeasure7 === empty) {
                onMeasure7 = CartConstraintBlock(isActionable, actionId, spacing, 7)
                composerImpl.h0(onMeasure7)
            }
            composerImpl.p(false)

            val finalEndModifier =
                androidx.constraintlayout.compose.o_2.b(endClickable, endSubTitleId, onMeasure7 as (Any?) -> Unit)

            val endTextLines = data.subtitleEndHighlights
            // Non-empty subtitleEndHighlights use AppText with those highlights. Otherwise the
            // plain call gets endAlign and the onTextLayout callback. Both paths use
            // subtitleEndColor, or textPrimary when it is null.
            if (!endTextLines.isNullOrEmpty()) {
                composerImpl.X(-2101070850)
                val endText = data.subtitleEnd
                val endColor = data.subtitleEndColor
                composerImpl.X(-1037598164)
                val subTitleTextColor =
                    if (endColor == null) composerImpl.k(colorsLocal).textPrimary else endColor
                composerImpl.p(false)
                StyledTextKt.AppText(
                    finalEndModifier, endText, 0, 0, 6, endTextLines, subTitleTextColor, endStyle,
                    composerImpl, 0, 12
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(-2101516785)
                val endText = data.subtitleEnd
                val endColor = data.subtitleEndColor
                composerImpl.X(-1037615156)
                val subTitleTextColor =
                    if (endColor == null) composerImpl.k(colorsLocal).textPrimary else endColor
                composerImpl.p(false)
                val endAlign = androidx.compose.ui.text.style.h_2(6)
                composerImpl.X(-1037610534)
                var onTextLayout = composerImpl.M()
                // FieldStateLambda is built only once, because the state it captures is itself
                // created only once above.
                if (onTextLayout === empty) {
                    onTextLayout = FieldStateLambda(textLayoutResultState, 7)
                    composerImpl.h0(onTextLayout)
                }
                composerImpl.p(false)
                h1_2.b(
                    endText, finalEndModifier, subTitleTextColor.value.toLong(), 0L, null, null, null, 0L, null, endAlign,
                    0L, 2, false, 0, 0, onTextLayout as (Any?) -> Unit, endStyle, composerImpl, 0,
                    196656, 30200
                )
                composerImpl.p(false)
            }
        }
        composerImpl.p(false)

        composerImpl.X(-1037594333)
        // NoDivider overrides showsDivider: a row for which showsDivider is true but NoDivider is
        // set gets no divider.
        if (UIRowOptions.showsDivider(data) && !UIRowOptions.hasOption(data, UIRowOption.NoDivider)) {
            composerImpl.X(-1037587134)
            val titleChanged = composerImpl.f(titleId)
            var dividerOnMeasure = composerImpl.M()
            if (titleChanged || dividerOnMeasure === empty) {
                // The divider block depends only on titleId.
                dividerOnMeasure = ConstraintBlock(titleId, 5)
                composerImpl.h0(dividerOnMeasure)
            }
            composerImpl.p(false)
            CommonComposables.divider(
                0.0f,
                48,
                12,
                0L,
                composerImpl,
                androidx.constraintlayout.compose.o_2.b(baseModifier, dividerId, dividerOnMeasure as (Any?) -> Unit),
                true
            )
        }
        composerImpl.p(false)
        composerImpl.p(false)

        // This compares against the value of b captured before g(); if the values are equal, the
        // callback is skipped.
        if (scope.b != cshelpers_changed) {
            onHelpersChanged.invoke()
        }
    }
}
