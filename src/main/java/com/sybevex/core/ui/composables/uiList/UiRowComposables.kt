/*
 * Draws list rows from data models: each row reads its UIRowOption flags through hasOption and its
 * uiRowType, turns them into padding, opacity, colours and click handling, and then draws its
 * content in a ConstraintLayout or a Column. Most rows keep no state of their own, and the caller
 * owns every value. The exceptions are the expand flags of HeaderItem and HeaderList, the switch
 * states, and the removal flag of SwipeToRemoveContainer. HeaderList, summarySection and mediaItem
 * build their output from other rows here, and SwipeToRemoveContainer wraps any row in
 * swipe-to-delete. UiRowComposables gives the same rows further names, including forms that take a
 * Composer, a changed mask and a defaults mask and run the row through inComposer.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.runtime.inComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.currentComposer
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.hasOption
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.extensions.clickableIf
import com.sybevex.core.ui.extensions.getUIItemModifier
import com.sybevex.core.ui.extensions.withTestTag
import icons.PeriodIcon
import kotlinx.coroutines.delay
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import theme.SpacingNone
import theme.SpacingSmall

/**
 * A tap anywhere on the row calls onCheckedChange with the negation of data.isChecked, and the row
 * stores nothing itself. The caller must pass the new isChecked back in, or the next tap will send
 * the same value again. For example, with isChecked false, each tap sends true until the data
 * changes.
 */
@Composable
fun AnnotatedTnCBox(
    modifier: Modifier = Modifier,
    data: AnnotatedTnCData,
) {
    val dimens = LocalDimens.current
    // NoVerticalPadding drops the top and bottom padding to zero, and NoHorizontalPadding does the
    // same for the sides; otherwise both use the medium spacing.
    val verticalPadding = if (data.hasOption(UIRowOption.NoVerticalPadding)) dimens.zero else dimens.medium
    // The click modifier sits before the padding, so the padded area is part of the tap target.
    // getUIItemModifier comes first, so the row's own styling wraps both of them.
    ConstraintLayout(
        modifier = modifier
            .getUIItemModifier(data.uiRowType)
            .clickableIf(true) { data.onCheckedChange(!data.isChecked) }
            .padding(
                horizontal = if (data.hasOption(UIRowOption.NoHorizontalPadding)) dimens.zero else dimens.medium,
                vertical = verticalPadding,
            )
            .fillMaxWidth(),
    ) {
        with(data) {
            // An empty itemTitle falls back to tncBody, and orEmpty turns a null body into an
            // empty string, so Text never gets null. With itemTitle "Terms", the body is not
            // shown.
            Text(text = this.itemTitle.ifEmpty { this.tncBody.orEmpty() })
        }
    }
}

/**
 * isLoading comes from the caller each time and is handed straight to the content, so the loading
 * look changes only when the caller recomposes with a new value.
 */
@Composable
fun AddToWalletComposable(modifier: Modifier = Modifier, isLoading: Boolean, data: AddToWalletData) {
    val dimens = LocalDimens.current
    // An inlined ConstraintLayout whose content is AddToWalletKtAddToWalletComposableInlinedConstraintLayout2:
    // title, message, the wallet button (dimmed and not clickable while loading) and the loader.
    val density = LocalDensity.current
    // These three values are remembered without keys, so they are created at first composition and
    // kept afterwards. The measurer keeps the density it was first built with.
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    // The pair splits into the measure policy given to ConstraintLayoutHost and a callback handed
    // to the content.
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = AddToWalletKtAddToWalletComposableInlinedConstraintLayout2(scope, 0, onHelpersChanged, isLoading, data, dimens)
    val composer = currentComposer
    // The TopPadding and BottomPadding spacing sits outside getUIItemModifier, so it falls outside
    // the row's styled area. The extraSmall vertical padding comes after it and lies inside. With
    // only TopPadding set, the gap is medium above and zero below. InvertColours is passed as
    // selected and NoVerticalPadding as compact.
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .padding(
                top = if (data.hasOption(UIRowOption.TopPadding)) dimens.medium else dimens.zero,
                bottom = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero,
            )
            .getUIItemModifier(
                data.uiRowType,
                selected = data.hasOption(UIRowOption.InvertColours),
                compact = data.hasOption(UIRowOption.NoVerticalPadding),
            )
            .fillMaxWidth()
            .padding(vertical = dimens.extraSmall)
            .semantics { AddToWalletKtAddToWalletComposableInlinedConstraintLayout1(measurer)(this) },
        policy,
    )
}

/**
 * Takes one of two forms. With no imageVector and no imageUrl it is a plain styled title.
 * Otherwise it is a surface card that can open and close, whose open state lives in a remembered
 * holder.
 */
@Composable
fun HeaderItem(modifier: Modifier = Modifier, data: HeaderItemModel) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    val typography = LocalTypography.current
    if (data.imageVector == null && data.imageUrl == null) {
        // The checks run in order, so ShowAsInfo wins: with both ShowAsInfo and SemiBoldTitle set,
        // the text uses caption. With neither set, it uses the title style in light weight.
        val style = when {
            data.hasOption(UIRowOption.ShowAsInfo) -> typography.caption
            data.hasOption(UIRowOption.SemiBoldTitle) -> typography.title.copy(fontWeight = FontWeight.SemiBold)
            else -> typography.title.copy(fontWeight = FontWeight.Light)
        }
        // LowAlpha is checked before HalfAlpha, so a header with both flags is drawn at 0.1.
        val alpha = when {
            data.hasOption(UIRowOption.LowAlpha) -> 0.1f
            data.hasOption(UIRowOption.HalfAlpha) -> 0.5f
            else -> 1f
        }
        val backgroundColor = if (data.hasOption(UIRowOption.InvertColours)) colors.surface else colors.background
        // alpha comes before padding and background, so the faded layer covers the background
        // colour as well as the text.
        StyledText(
            modifier = modifier
                .fillMaxWidth()
                .alpha(alpha)
                .padding(
                    top = when {
                        // TopPadding is checked before NoVerticalPadding, so a header with both
                        // gets extraLarge on top. With neither flag, the top spacing is large.
                        data.hasOption(UIRowOption.TopPadding) -> dimens.extraLarge
                        data.hasOption(UIRowOption.NoVerticalPadding) -> dimens.zero
                        else -> dimens.large
                    },
                    bottom = if (data.hasOption(UIRowOption.BottomPadding)) dimens.small else dimens.zero,
                )
                .background(backgroundColor),
            text = data.itemTitle,
            textStyle = style,
        )
    } else {
        val isActionable = data.hasOption(UIRowOption.IsActionable)
        // The holder takes data.expanded only on first composition. Later changes to data.expanded
        // reach it only through the effect below.
        val expanded = remember { mutableStateOf(data.expanded) }
        // Keyed on data.expanded, so the effect restarts, with the same holder, each time the
        // caller passes a different value.
        LaunchedEffect(data.expanded) {
            expandEffect(data, expanded)
        }
        // Only the top corners stay rounded while the header is expanded.
        val shape = if (expanded.value) {
            RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
        } else {
            LocalShapes.current.medium
        }
        // An inlined ConstraintLayout whose content is HeaderItemConstraintContent: icon, title and
        // subtitle, the expand toggle and, while open, the divider.
        val density = LocalDensity.current
        val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
        val scope = remember { androidx.constraintlayout.compose.o_2() }
        val remeasure = remember { mutableStateOf(false) }
        val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
        val content = HeaderItemConstraintContent(scope, 0, onHelpersChanged, data, dimens, isActionable, typography, expanded)
        val composer = currentComposer
        // clip comes before background and the click modifier, so both the surface colour and the
        // tap area follow the rounded shape. When the header opens, the shape changes to one
        // rounded only at the top.
        ConstraintLayoutHost(
            { content(composer, 0) },
            modifier
                .padding(top = if (data.hasOption(UIRowOption.NoVerticalPadding)) dimens.zero else dimens.extraSmall)
                .fillMaxWidth()
                .clip(shape)
                .background(colors.surface)
                .clickableIf(isActionable) {
                    // The local flag flips before onClick runs, so the card opens or closes even
                    // when onClick is null.
                    expanded.value = !expanded.value
                    data.onClick?.invoke()
                }
                .semantics { HeaderItemConstraintSemantics(measurer)(this) },
            policy,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StandardListItem(modifier: Modifier = Modifier, data: StandardItemData) {
    val dimens = LocalDimens.current
    val isActionable = data.hasOption(UIRowOption.IsActionable)
    val noClickIndication = data.hasOption(UIRowOption.NoClickIndication)
    // TopPadding is checked before ExtraTopPadding, so a row with both gets the medium spacing,
    // not large.
    val topPadding = when {
        data.hasOption(UIRowOption.TopPadding) -> dimens.medium
        data.hasOption(UIRowOption.ExtraTopPadding) -> dimens.large
        else -> dimens.zero
    }
    val bottomPadding = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero
    // The interaction source is created once and kept, so combinedClickable gets the same instance
    // on every recomposition.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
    // Clicks are enabled when the row is actionable or has an onClick. A row with only an onClick
    // is clickable but shows no ripple. NoClickIndication also removes the ripple from an
    // actionable row. A long click with no onClick and no IsActionable is ignored, because the
    // whole modifier is disabled.
    // An inlined ConstraintLayout whose content is StandardListItemContentLambda: image and badge,
    // title and subtitle, the loader, warning or action icon, the end subtitle (its tap runs the info
    // click of a ClickableInfo row) with its read-more link, the info text and the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    // The content gets a fresh Modifier and the isActionable flag worked out above, not the
    // caller's modifier.
    val content = StandardListItemContentLambda(scope, 0, onHelpersChanged, data, dimens, Modifier, isActionable)
    val composer = currentComposer
    // isDisabled blocks clicks even on an actionable row with an onClick. HalfAlpha draws this row
    // at 0.3, not 0.5. The three getUIItemModifier flags are passed by position: InvertColours,
    // then backgroundColor, then NoVerticalPadding. The outer padding and the test tag sit outside
    // that styling.
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .padding(top = topPadding, bottom = bottomPadding)
            .withTestTag(data.itemTag)
            .getUIItemModifier(
                data.uiRowType,
                data.hasOption(UIRowOption.InvertColours),
                data.backgroundColor,
                data.hasOption(UIRowOption.NoVerticalPadding),
            )
            .alpha(if (data.hasOption(UIRowOption.HalfAlpha)) 0.3f else 1f)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = if (isActionable && !noClickIndication) ripple(color = Color.Gray) else null,
                enabled = !data.isDisabled && (isActionable || data.onClick != null),
                onLongClick = { data.onLongClick?.invoke() },
                onClick = { data.onClick?.invoke() },
            )
            .fillMaxWidth()
            .semantics { StandardListItemSemanticsLambda(measurer)(this) },
        policy,
    )
}

/**
 * The TopPadding and BottomPadding spacing lies outside the styled area. clickableIf is called
 * with true and the data's onClick, and the row then fills the width.
 */
@Composable
fun DescriptionItem(modifier: Modifier, data: DescriptionItemData) {
    val dimens = LocalDimens.current
    // An inlined ConstraintLayout whose content is DescriptionItemConstraintContent: media, title,
    // subtitle with its read-more link, the edit link and the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = DescriptionItemConstraintContent(scope.scope, 0, onHelpersChanged, data, dimens)
    val composer = currentComposer
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .padding(
                top = if (data.hasOption(UIRowOption.TopPadding)) dimens.medium else dimens.zero,
                bottom = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero,
            )
            .getUIItemModifier(data.uiRowType)
            .clickableIf(true, data.onClick)
            .fillMaxWidth()
            .semantics { DescriptionItemConstraintSemantics(measurer)(this) },
        policy,
    )
}

@Composable
fun HeaderList(modifier: Modifier = Modifier, enabled: Boolean, data: HeaderListData) {
    // A local copy of the header's expanded flag. The effect below resets it whenever the caller
    // passes a different value, so a change from the caller replaces a tap made by the user. Taps
    // are never written back to data.
    var isExpanded by remember { mutableStateOf(data.header.expanded) }
    LaunchedEffect(data.header.expanded) {
        isExpanded = data.header.expanded
    }
    // Here enabled only sets the opacity: 1 when enabled, 0.5 when not.
    Column(modifier.alpha(if (enabled) 1f else 0.5f)) {
        // The header is given a copy whose onClick first flips the local flag and then runs the
        // original onClick, so the list opens even when the caller has none.
        HeaderItem(
            data = data.header.copy(
                onClick = {
                    isExpanded = !isExpanded
                    data.header.onClick?.invoke()
                },
            ),
        )
        // While the list is closed its items are not composed at all, so any state they hold is
        // dropped when it closes.
        if (isExpanded) {
            for (item in data.items) {
                ListItemContent(
                    data = item,
                )
            }
        }
    }
}

/**
 * Works like StandardListItem, but this row has no long click, no isDisabled check and no
 * HalfAlpha fading. It shows a ripple whenever it is actionable.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AuthorizationListItem(data: AuthorizationItemData, modifier: Modifier) {
    val dimens = LocalDimens.current
    val isActionable = data.hasOption(UIRowOption.IsActionable)
    // TopPadding wins over ExtraTopPadding, in the same order as StandardListItem.
    val topPadding = when {
        data.hasOption(UIRowOption.TopPadding) -> dimens.medium
        data.hasOption(UIRowOption.ExtraTopPadding) -> dimens.large
        else -> dimens.zero
    }
    val bottomPadding = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
    // An inlined ConstraintLayout whose content is AuthorizationListItemConstraintLambda2: image,
    // title, subtitles, the add-details badge, the loader or the action icon, the end subtitle and
    // the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = AuthorizationListItemConstraintLambda2(scope, 0, onHelpersChanged, data, dimens, isActionable)
    val composer = currentComposer
    // Clicks are enabled by IsActionable or by a non-null onClick. For example, a row with an
    // onClick but no IsActionable flag responds to taps without a ripple.
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .padding(top = topPadding, bottom = bottomPadding)
            .withTestTag(data.itemTag)
            .getUIItemModifier(
                data.uiRowType,
                background = data.backgroundColor,
                compact = data.hasOption(UIRowOption.NoVerticalPadding),
            )
            .combinedClickable(
                interactionSource = interactionSource,
                indication = if (isActionable) ripple(color = Color.Gray) else null,
                enabled = isActionable || data.onClick != null,
                onClick = { data.onClick?.invoke() },
            )
            .fillMaxWidth()
            .semantics { AuthorizationListItemConstraintLambda1(measurer)(this) },
        policy,
    )
}

/**
 * Draws one media source, chosen in this order: drawable, then imageUrl, then imageText, then
 * imageVector, which is required so that something is always shown. For example, a call with both
 * drawable and imageUrl shows only the drawable.
 */
@Composable
fun itemMedia(
    modifier: Modifier,
    size: Dp = 30.dp,
    color: Color,
    @DrawableRes drawable: Int? = null,
    imageUrl: String? = null,
    imageVector: ImageVector,
    imageText: String? = null,
    clipped: Boolean = false,
    rotationAngle: Float? = null,
    fullDimen: Boolean = false,
    useColorForDrawable: Boolean = false,
    shape: Shape? = null,
    colorFilter: ColorFilter? = null,
    textColor: Color? = Color.White,
    iconTint: Color = Color.White,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val dimens = LocalDimens.current
    val mediaShape = shape ?: RoundedCornerShape(8.dp)
    // A drawable sits on the theme background unless useColorForDrawable is set. Every other
    // source uses color.
    val backgroundColor = if (drawable != null && !useColorForDrawable) LocalColors.current.background else color
    // fullDimen sets only the height and adds no background or shape. clipped adds background,
    // clip and size with no inner padding. Otherwise the content is inset by the small spacing and
    // rotated by rotationAngle, so rotation applies only in that last case. The caller's modifier
    // follows ours in every case, so it acts inside them.
    val mediaModifier = if (fullDimen) {
        Modifier.height(size).then(modifier)
    } else if (clipped) {
        Modifier.background(backgroundColor, mediaShape).clip(mediaShape).size(size).then(modifier)
    } else {
        Modifier.background(backgroundColor, mediaShape)
            .size(size)
            .padding(dimens.small)
            .then(modifier)
            .rotate(rotationAngle ?: 0f)
    }
    if (drawable != null) {
        val resources = LocalContext.current.resources
        // The resource must resolve to a BitmapDrawable, because the cast throws for any other
        // drawable type.
        val bitmap = (resources.getDrawable(drawable, null) as BitmapDrawable).bitmap
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "Item URL Image",
            modifier = mediaModifier,
            colorFilter = colorFilter,
        )
    } else if (imageUrl != null) {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
        // The check is case-sensitive and looks at the very end of the string, so only URLs that
        // end exactly in .svg get the SVG decoder. A URL like a.svg?x=1 does not match.
        if (imageUrl.endsWith(".svg")) {
            request.decoderFactory(SvgDecoder.Factory())
        }
        AsyncImage(
            model = request.build(),
            contentDescription = null,
            modifier = mediaModifier,
            contentScale = if (fullDimen) ContentScale.FillHeight else contentScale,
        )
    } else if (imageText != null) {
        val style = LocalTypography.current.caption
        // textColor defaults to white, so the theme-based fallback is used only when a caller
        // passes null. In that case it is black in dark theme and white in light.
        val resolvedTextColor = textColor ?: if (isSystemInDarkTheme()) Color.Black else Color.White
        Text(
            text = imageText,
            modifier = mediaModifier.padding(top = 2.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style.copy(color = resolvedTextColor, fontWeight = FontWeight.SemiBold),
        )
    } else {
        Icon(
            imageVector = imageVector,
            contentDescription = "Item icon",
            modifier = mediaModifier,
            tint = iconTint,
        )
    }
}

/**
 * The layout has no children, so what is drawn is only the padding, the getUIItemModifier styling
 * and the alpha, all worked out from the same flags as StandardListItem. It shows the outline of a
 * row with no content.
 */
@Composable
fun StandardGhostItem(
    data: StandardGhostItemData,
    modifier: Modifier,
) {
    val dimens = LocalDimens.current
    ConstraintLayout(
        modifier = modifier
            .padding(
                top = when {
                    data.hasOption(UIRowOption.TopPadding) -> dimens.medium
                    data.hasOption(UIRowOption.ExtraTopPadding) -> dimens.large
                    else -> dimens.zero
                },
                bottom = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero,
            )
            .withTestTag("")
            .getUIItemModifier(
                data.uiRowType,
                data.hasOption(UIRowOption.InvertColours),
                data.backgroundColor,
                data.hasOption(UIRowOption.NoVerticalPadding),
            )
            .alpha(if (data.hasOption(UIRowOption.HalfAlpha)) 0.3f else 1f)
            .fillMaxWidth(),
    ) {
    }
}

/**
 * Unlike StandardListItem, only IsActionable turns on clicks here: an onClick alone does nothing.
 * background comes after getUIItemModifier and the click modifier, so it paints inside them. It
 * uses the data's colour or, if that is null, the theme surface.
 */
@Composable
fun OfferListItem(modifier: Modifier, data: OfferItemData) {
    val dimens = LocalDimens.current
    val isActionable = data.hasOption(UIRowOption.IsActionable)
    val largeImage = data.hasOption(UIRowOption.LargeImage)
    val backgroundColor = data.background ?: LocalColors.current.surface
    // An inlined ConstraintLayout whose content is OfferListItemContentLambda: image, title,
    // subtitle and category, the share button, the action icon and the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = OfferListItemContentLambda(scope.scope, 0, onHelpersChanged, data, dimens, isActionable, largeImage)
    ConstraintLayoutHost(
        { content() },
        modifier
            .withTestTag(data.itemTag)
            .getUIItemModifier(data.uiRowType)
            .clickable(enabled = isActionable) { data.onClick?.invoke() }
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(end = if (isActionable) dimens.zero else dimens.medium)
            .semantics { OfferListItemSemanticsLambda(measurer)(this) },
        policy,
    )
}

/**
 * Reads the colour scheme from app.theme.ThemeColors.LocalColorScheme and passes it, with the
 * dimens, to the content. The card is clipped to the medium shape before the surface is painted,
 * so the corners stay rounded.
 */
@Composable
fun GhostCardPagerItem(
    data: GhostCardPagerData,
    modifier: Modifier,
) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    // An inlined ConstraintLayout whose content is GhostCardPagerItemKt_GhostCardPagerItem_Inlined2:
    // two placeholder cards, each the card image with a text bar under it.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = GhostCardPagerItemKt_GhostCardPagerItem_Inlined2(scope, 0, onHelpersChanged, Modifier, dimens, app.theme.ThemeColors.LocalColorScheme.current)
    val composer = currentComposer
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .fillMaxWidth()
            .padding(top = dimens.extraSmall)
            .clip(LocalShapes.current.medium)
            .background(colors.surface)
            .alpha(1f)
            .semantics { GhostCardPagerItemKt_GhostCardPagerItem_Inlined1(measurer)(this) },
        policy,
    )
}

@Composable
fun SwitchItem(modifier: Modifier, data: SwitchItemData) {
    // On each composition, if data.isChecked differs from the held value, the held value is
    // overwritten. A local change lasts only until the next composition in which the two differ.
    val checkedState = remember { mutableStateOf(data.isChecked) }
    if (checkedState.value != data.isChecked) {
        checkedState.value = data.isChecked
    }
    val dimens = LocalDimens.current
    val topPadding = if (data.hasOption(UIRowOption.TopPadding)) dimens.medium else dimens.zero
    val bottomPadding = if (data.hasOption(UIRowOption.BottomPadding)) dimens.medium else dimens.zero
    // The click modifier goes on the caller's modifier, before the padding and styling, so the tap
    // area includes the TopPadding and BottomPadding space.
    val clickModifier = if (data.hasOption(UIRowOption.IsActionable)) {
        modifier.clickableIf(true) { data.onClick?.invoke() }
    } else {
        modifier
    }
    // An inlined ConstraintLayout whose content is SwitchItemConstraintLayout2: image, title and
    // subtitle, the loader or the switch, and the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = SwitchItemConstraintLayout2(scope, 0, onHelpersChanged, data, dimens, checkedState)
    val composer = currentComposer
    ConstraintLayoutHost(
        { content(composer, 0) },
        clickModifier
            .withTestTag(data.itemTag)
            .padding(top = topPadding, bottom = bottomPadding)
            .getUIItemModifier(data.uiRowType, selected = data.hasOption(UIRowOption.InvertColours))
            .fillMaxWidth()
            .semantics { SwitchItemConstraintLayout1(measurer)(this) },
        policy,
    )
}

/**
 * Builds a header and up to three StandardListItem rows from the period data. The uiRowType of
 * each row is chosen so that the last one shown is Last.
 */
@Composable
fun summarySection(modifier: Modifier, data: PeriodItemData) {
    val bottomPadding = if (data.hasOption(UIRowOption.BottomPadding)) SpacingSmall else SpacingNone
    // A second row is shown only when the end date differs from the start and is not an error.
    val hasNewValue = data.startDate != data.endDate && data.endDate != "Error"
    val extraRow = data.otherInfo
    Column(modifier.padding(bottom = bottomPadding)) {
        // The header shows itemDateTitle only when there is a single date and no extra row;
        // otherwise it shows itemTitle. For example, with startDate "A", endDate "A" and no
        // otherInfo, it shows itemDateTitle above a single Last row titled onlyDateTitle.
        HeaderItem(
            data = HeaderItemModel(
                uiRowType = UIRowType.Header,
                itemTitle = if (!hasNewValue && extraRow == null) data.itemDateTitle else data.itemTitle,
                imageVector = PeriodIcon,
            ),
        )
        // Every row below shows its end subtitle in bold.
        val options = listOf(UIRowOption.BoldEndSubtitle, UIRowOption.ShowEndSubtitle)
        // With a second date, this row is titled startDateTitle and is Between. For example, with
        // start "A" and end "B", the rows are A as Between and B as Last, or B as Between when
        // otherInfo is present.
        StandardListItem(
            data = StandardItemData(
                itemTitle = if (hasNewValue) data.startDateTitle else data.onlyDateTitle,
                uiRowType = if (!hasNewValue && extraRow == null) UIRowType.Last else UIRowType.Between,
                uiRowOptions = options,
                subtitleEnd = data.startDate,
            ),
        )
        if (hasNewValue) {
            StandardListItem(
                data = StandardItemData(
                    itemTitle = data.endDateTitle,
                    uiRowType = if (extraRow == null) UIRowType.Last else UIRowType.Between,
                    uiRowOptions = options,
                    subtitleEnd = data.endDate,
                ),
            )
        }
        // A null first or second of the pair becomes an empty string in the extra row.
        if (extraRow != null) {
            StandardListItem(
                data = StandardItemData(
                    itemTitle = extraRow.first?.toString().orEmpty(),
                    uiRowType = UIRowType.Last,
                    uiRowOptions = options,
                    subtitleEnd = extraRow.second?.toString().orEmpty(),
                ),
            )
        }
    }
}

/**
 * itemTitle is used as the data for the image request, not as text.
 */
@Composable
fun imageItem(modifier: Modifier, data: ImageViewingData) {
    val topPadding = if (data.hasOption(UIRowOption.TopPadding)) {
        LocalDimens.current.medium
    } else {
        LocalDimens.current.zero
    }
    val bottomPadding = if (data.hasOption(UIRowOption.BottomPadding)) {
        LocalDimens.current.medium
    } else {
        LocalDimens.current.zero
    }
    Column(
        modifier = modifier
            .padding(top = topPadding, bottom = bottomPadding)
            .getUIItemModifier(data.uiRowType, selected = data.hasOption(UIRowOption.InvertColours))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This request adds no SVG decoder, unlike itemMedia.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(data.itemTitle)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .padding(LocalDimens.current.extraSmall)
                .clip(LocalShapes.current.medium),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Calls onRemove only after the exit animation has had time to run. The caller must drop the item
 * from its list there, because isRemoved stays true and the row stays hidden until then.
 */
@Composable
fun <T> SwipeToRemoveContainer(
    modifier: Modifier = Modifier,
    item: T,
    onRemove: (T) -> Unit,
    animationDuration: Int = 500,
    backgroundColor: Color = Color.Red,
    imageVector: ImageVector = Icons.Rounded.DeleteOutline,
    content: @Composable (T) -> Unit,
) {
    var isRemoved by remember { mutableStateOf(false) }
    // Only an end-to-start swipe is accepted. Any other target value is refused, so the row
    // settles back without being removed.
    val swipeDismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                isRemoved = true
                true
            } else {
                false
            }
        },
    )
    // Wait for the exit animation before removing the item.
    LaunchedEffect(isRemoved) {
        if (isRemoved) {
            // This waits the full animationDuration, the same length as the exit animation, so
            // removal comes after the shrink. With 500, the row appears over 250 ms, hides over
            // 500 ms, and onRemove runs after 500 ms.
            delay(animationDuration.toLong())
            onRemove(item)
        }
    }
    AnimatedVisibility(
        visible = !isRemoved,
        modifier = modifier,
        enter = expandVertically(
            animationSpec = tween(durationMillis = animationDuration / 2),
            expandFrom = Alignment.Top,
        ) + fadeIn(),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = animationDuration),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(),
    ) {
        SwipeToDismissBox(
            state = swipeDismissState,
            backgroundContent = {
                swipeBackground(
                    modifier = Modifier,
                    imageVector = imageVector,
                    shape = LocalShapes.current.medium,
                    color = backgroundColor,
                    swipeDismissState = swipeDismissState,
                )
            },
        ) {
            // The removal flag is not keyed on item, so it belongs to this position in
            // composition, not to the item itself.
            content(item)
        }
    }
}

/**
 * The background shows color only while the swipe runs end to start, the one direction
 * SwipeToRemoveContainer accepts. Otherwise it is transparent. The icon sits at the end, on the
 * side the swipe uncovers.
 */
@Composable
fun swipeBackground(
    modifier: Modifier,
    imageVector: ImageVector,
    shape: Shape,
    color: Color,
    swipeDismissState: SwipeToDismissBoxState,
) {
    val backgroundColor = if (swipeDismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
        color
    } else {
        Color.Transparent
    }
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .fillMaxSize(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier
                .padding(LocalDimens.current.extraSmall)
                .size(30.dp),
            tint = Color.White,
        )
    }
}

/**
 * The row is clickable only when onClick is non-null. rotationAngle and textColor are not passed
 * on, so the media is never rotated and text stays white.
 */
@Composable
fun mediaItem(
    modifier: Modifier = Modifier,
    data: ImageWrapperData,
) {
    val showClick = data.onClick?.let { true } ?: false
    // Field names map across: offerIcon becomes clipped, useFullImage becomes fullDimen,
    // useSpecifiedBg becomes useColorForDrawable, and drawableBg becomes color.
    itemMedia(
        modifier = modifier.clickableIf(showClick) { data.onClick?.invoke() },
        size = data.size,
        color = data.drawableBg,
        drawable = data.drawableId,
        imageUrl = data.imageUrl,
        imageVector = data.imageVector,
        imageText = data.imageText,
        clipped = data.offerIcon,
        fullDimen = data.useFullImage,
        useColorForDrawable = data.useSpecifiedBg,
        shape = data.shape,
        colorFilter = data.colorFilter,
        iconTint = data.imageVectorTint,
        contentScale = data.contentScale,
    )
}

@Composable
fun SwitchComposable(modifier: Modifier = Modifier, data: SwitchData) {
    val dimens = LocalDimens.current
    // Keyed on data.isChecked, so the held state is rebuilt each time the caller passes a new
    // value. A local flip lasts until then.
    val checkedState = remember(data.isChecked) { mutableStateOf(data.isChecked) }
    val isActionable = data.hasOption(UIRowOption.IsActionable)
    // An inlined ConstraintLayout whose content is ConstraintLayoutContentLambda: media, title and
    // subtitle, the loader or the switch (a flip goes to the row's check callback), the action icon
    // and the divider.
    val density = LocalDensity.current
    val measurer = remember { androidx.constraintlayout.compose.v_2(density) }
    val scope = remember { androidx.constraintlayout.compose.o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = androidx.constraintlayout.compose.l_2.d(scope, remeasure, measurer, currentComposer)
    val content = ConstraintLayoutContentLambda(scope, 0, onHelpersChanged, data, dimens, isActionable, checkedState)
    val composer = currentComposer
    // Only TopPadding is read here, with no bottom spacing. The click modifier comes after the
    // styling, so the top padding is not part of the tap area.
    ConstraintLayoutHost(
        { content(composer, 0) },
        modifier
            .padding(top = if (data.hasOption(UIRowOption.TopPadding)) dimens.medium else dimens.zero)
            .getUIItemModifier(data.uiRowType, selected = data.hasOption(UIRowOption.InvertColours))
            .fillMaxWidth()
            .clickableIf(isActionable) { data.onClick?.invoke() }
            .semantics { ConstraintLayoutSemanticsLambda(measurer)(this) },
        policy,
    )
}

/** The header row under the name the screens import. */
@Composable
fun headerItem(modifier: Modifier = Modifier, item: HeaderItemModel) = HeaderItem(modifier, item)

/** The header row in the compiled form the composed screens call. */
@JvmName("headerItemIn")
fun headerItem(modifier: Modifier?, data: HeaderItemModel, composer: Composer, changed: Int, defaults: Int) =
    UiRowComposables.HeaderItem(modifier, data, composer, changed, defaults)

/** The list rows above, as the screens call them. */
object UiRowComposables {
    /** The ghost row, for callers that hand in their composer. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun standardGhostListItem(data: StandardGhostItemData, modifier: Modifier, composer: Composer, changed: Int) {
        // The changed argument is ignored, and the row is composed through inComposer with the
        // given composer.
        inComposer(composer) { StandardGhostItem(data, modifier) }
    }

    // Each of these aliases passes its arguments straight to the composable of the same name, so
    // their behaviour lives only in those composables.
    @JvmStatic
    @Composable
    fun standardListItem(modifier: Modifier = Modifier, data: StandardItemData) = StandardListItem(modifier, data)

    @JvmStatic
    @Composable
    fun offerListItem(modifier: Modifier = Modifier, data: OfferItemData) = OfferListItem(modifier, data)

    @JvmStatic
    @Composable
    fun headerItem(modifier: Modifier = Modifier, data: HeaderItemModel) = HeaderItem(modifier, data)

    @JvmStatic
    @Composable
    fun headerList(modifier: Modifier = Modifier, enabled: Boolean, data: HeaderListData) = HeaderList(modifier, enabled, data)

    @JvmStatic
    @Composable
    fun switchItem(modifier: Modifier = Modifier, data: SwitchItemData) = SwitchItem(modifier, data)

    // The rows in the compiled form the composed screens call: (modifier, data, composer, changed[, defaults]).
    @Suppress("UNUSED_PARAMETER")
    fun StandardItem(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { StandardListItem(modifier ?: Modifier, data) }

    // standardItem, standardRow, standardItemCard, standardListItem and the StandardItemData
    // overload of UiRow all pass every argument to StandardItem. StandardItem ignores changed and
    // defaults and replaces a null modifier with Modifier.
    @Suppress("UNUSED_PARAMETER")
    fun standardItem(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        StandardItem(modifier, data, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun standardRow(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        StandardItem(modifier, data, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun standardItemCard(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        StandardItem(modifier, data, composer, changed, defaults)

    // Gets its own JVM name so it does not clash with the composable standardListItem above, which
    // has the same Kotlin name.
    @JvmName("standardListItemIn")
    @Suppress("UNUSED_PARAMETER")
    fun standardListItem(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        StandardItem(modifier, data, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun UiRow(modifier: Modifier?, data: StandardItemData, composer: Composer, changed: Int, defaults: Int) =
        StandardItem(modifier, data, composer, changed, defaults)

    // The package-qualified call makes it plain that the top-level composable runs, not this
    // member. A null modifier becomes Modifier.
    @Suppress("UNUSED_PARAMETER")
    fun HeaderItem(modifier: Modifier?, data: HeaderItemModel, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { com.sybevex.core.ui.composables.uiList.HeaderItem(modifier ?: Modifier, data) }

    // Renamed on the JVM so it does not clash with the composable headerItem member above.
    @JvmName("headerItemIn")
    @Suppress("UNUSED_PARAMETER")
    fun headerItem(modifier: Modifier?, data: HeaderItemModel, composer: Composer, changed: Int, defaults: Int) =
        HeaderItem(modifier, data, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun infoRow(modifier: Modifier?, data: HeaderItemModel, composer: Composer, changed: Int, defaults: Int) =
        HeaderItem(modifier, data, composer, changed, defaults)

    // This overload differs from the one above only by its data type, so a HeaderItemModel always
    // goes to the header row.
    @Suppress("UNUSED_PARAMETER")
    fun UiRow(modifier: Modifier?, data: HeaderItemModel, composer: Composer, changed: Int, defaults: Int) =
        HeaderItem(modifier, data, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    fun switchRow(modifier: Modifier?, data: SwitchItemData, composer: Composer, changed: Int) =
        inComposer(composer) { SwitchItem(modifier ?: Modifier, data) }

    /** The media block (itemMedia) holding [imageVector] tinted [tintColor], on no background of its own. */
    @Composable
    fun itemMedia(modifier: Modifier = Modifier, imageVector: ImageVector, tintColor: Color) =
        com.sybevex.core.ui.composables.uiList.itemMedia(modifier, color = Color.Transparent, imageVector = imageVector, iconTint = tintColor)

    /** The media block (itemMedia) in the compiled form, under each name the composed rows give it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun itemMedia(
        modifier: Modifier? = null, size: Float = 0f, color: Any? = null, drawable: Int? = null, imageUrl: String? = null,
        imageVector: ImageVector, imageText: String? = null, clipped: Boolean = false, rotationAngle: Float? = null,
        fullDimen: Boolean = false, useColorForDrawable: Boolean = false, shape: Shape? = null, colorFilter: ColorFilter? = null,
        textColor: Any? = null, iconTint: Any? = null, contentScale: ContentScale? = null,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = inComposer(composer) {
        // Bits in defaults choose the library defaults: 2 gives a size of 30dp, 1 shl 13 gives a
        // white textColor, and 1 shl 14 gives a white iconTint. For example, defaults 2 with size
        // 24f gives 30dp, and defaults 0 gives 24dp. When bit 13 is clear and colorOf returns
        // null, itemMedia falls back to the theme-based text colour. A null contentScale becomes
        // Crop.
        com.sybevex.core.ui.composables.uiList.itemMedia(
            modifier ?: Modifier, if (defaults and 2 != 0) 30.dp else size.dp, colorOf(color) ?: Color.Unspecified,
            drawable, imageUrl, imageVector, imageText, clipped, rotationAngle, fullDimen, useColorForDrawable, shape,
            colorFilter, if (defaults and (1 shl 13) != 0) Color.White else colorOf(textColor),
            if (defaults and (1 shl 14) != 0) Color.White else colorOf(iconTint) ?: Color.White,
            contentScale ?: ContentScale.Crop,
        )
    }

    // A null modifier becomes Modifier, and changed and defaults are ignored.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaItem(modifier: Modifier?, data: ImageWrapperData, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { com.sybevex.core.ui.composables.uiList.mediaItem(modifier ?: Modifier, data) }

    /** The media item as the sheet header names its data. */
    @Composable
    @JvmName("mediaItemOf")
    fun mediaItem(modifier: Modifier = Modifier, imageData: ImageWrapperData) =
        com.sybevex.core.ui.composables.uiList.mediaItem(modifier, imageData)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun switchComposable(modifier: Modifier?, data: SwitchData, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { SwitchComposable(modifier ?: Modifier, data) }

    // Routes AnnotatedTnCData to AnnotatedTnCBox, with a null modifier replaced by Modifier.
    @Suppress("UNUSED_PARAMETER")
    fun CheckboxItem(modifier: Modifier?, data: AnnotatedTnCData, composer: Composer, changed: Int) =
        inComposer(composer) { AnnotatedTnCBox(modifier ?: Modifier, data) }

    // The rows under the names the composed Java code calls them by (compiled form: ..., composer, changed).
    @JvmStatic @Composable
    fun annotatedTnCBox(modifier: Modifier, data: AnnotatedTnCData) = AnnotatedTnCBox(modifier, data)

    // These aliases pass their arguments straight through, keeping each target's parameter order.
    // For example, authorizationListItem takes data before modifier.
    @JvmStatic @Composable
    fun authorizationListItem(data: AuthorizationItemData, modifier: Modifier) = AuthorizationListItem(data, modifier)

    @JvmStatic @Composable
    fun descriptionItem(modifier: Modifier, data: DescriptionItemData) = DescriptionItem(modifier, data)

    @JvmStatic @Composable
    fun standardGhostItem(data: StandardGhostItemData, modifier: Modifier) = StandardGhostItem(data, modifier)

    @JvmStatic @Composable
    fun ghostCardPagerItem(data: UiRowOptionsData, modifier: Modifier) = GhostCardPagerItem(data, modifier)

    @JvmStatic @Composable
    fun addToWalletComposable(modifier: Modifier, isLoading: Boolean, data: AddToWalletData) = AddToWalletComposable(modifier, isLoading, data)

    /** [SwipeToRemoveContainer] for callers that hand in their composer: the duration, packed colour and icon as given, defaults (bits 3 to 5) at its own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun swipeToRemoveContainer(
        modifier: Modifier?, item: Any?, onRemove: Function1<*, *>, animationDuration: Int, backgroundColor: Long, imageVector: ImageVector?,
        content: androidx.compose.runtime.internal.a_2, composer: Composer, changed: Int, defaults: Int,
    ) = inComposer(composer) {
        // The packed colour is read by turning the Long back into ULong. For example, defaults 8
        // uses 500 ms whatever animationDuration holds. onRemove is cast without a check, so it
        // must accept whatever type item holds. The content gets the item, the current composer
        // and zero.
        SwipeToRemoveContainer(
            modifier ?: Modifier, item, onRemove as (Any?) -> Unit,
            if (defaults and 8 != 0) 500 else animationDuration,
            if (defaults and 16 != 0) Color.Red else Color(backgroundColor.toULong()),
            if (defaults and 32 != 0 || imageVector == null) Icons.Rounded.DeleteOutline else imageVector,
        ) { content(it, currentComposer, 0) }
    }

    /** [swipeBackground] for callers that hand in their composer, the colour packed. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun swipeBackground(
        modifier: Modifier, imageVector: ImageVector, shape: Shape, color: Long, swipeDismissState: SwipeToDismissBoxState, composer: Composer, changed: Int,
    ) = inComposer(composer) { swipeBackground(modifier, imageVector, shape, Color(color.toULong()), swipeDismissState) }

    /** Whether the header held in [expanded] is open. */
    @JvmStatic
    fun isExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value
}
