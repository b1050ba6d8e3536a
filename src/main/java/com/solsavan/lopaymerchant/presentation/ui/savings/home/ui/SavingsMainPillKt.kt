/*
 * Draws the savings pill: a rounded, clickable row laid out with ConstraintLayout, holding a
 * leading media icon, a highlighted title, a subtitle and a trailing action icon. Whenever
 * hasRewardToClaim changes, the background animates between two palette colours over 500 ms, and
 * the same flag picks one tint for the texts, their highlights and the action icon.
 * SavingsMainPillItems draws the optional section items through ItemisedSection. The functions
 * that take a Composer run these composables against the composer the caller hands in.
 */
@file:JvmName("SavingsMainPillKt")

package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui

import androidx.compose.runtime.inComposer
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.f
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.utils.extensions.ItemisedSection
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ConstraintBlock2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardConstraintBlock
import com.sybevex.core.ui.composables.text.StyledText
import com.sybevex.core.ui.composables.text.Highlight.Companion.copyWithHighlightColor
import app.theme.AppLocals
import com.sybevex.core.ui.composables.uiList.itemMedia
import com.sybevex.core.ui.extensions.clickableWithEnabled
import com.sybevex.core.ui.extensions.withContentDescription
import icons.NavigationAction
import icons.ScreenAction
import app.theme.ColorPalette
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography

@Composable
fun SavingsMainPill(data: SavingsMainPillData, modifier: Modifier = Modifier) {
    val spacing = AppLocals.LocalDimens.current

    // Remembered across recompositions and always started at the no-reward colour, so even if the
    // first data already has a reward, the effect still fades from darkOnError to
    // lightErrorContainer over 500 ms.
    val color = remember { Animatable(ColorPalette.darkOnError) }

    // Picked from the flag on each composition and not animated, so text and icon tints switch at
    // once while the background fades.
    val contentTint = if (data.hasRewardToClaim)
        Color.b
    else
        Color.f

    // Keyed on the flag: a new value cancels any running tween and starts the other one from the
    // current colour, while recompositions with an unchanged flag do not restart it.
    LaunchedEffect(data.hasRewardToClaim) {
        if (data.hasRewardToClaim)
            color.animateTo(ColorPalette.lightErrorContainer, tween(500))
        else
            color.animateTo(ColorPalette.darkOnError, tween(500))

    }

    // Reading the Animatable's value here makes each animation frame recompose the pill with the
    // in-between colour.
    val backgroundColor = color.value
    val shape = LocalShapes.current.medium
    // The whole pill, not just the action icon, is the click target for data.onClick, and clicks
    // are always enabled.
    val totalModifier = modifier
        .background(backgroundColor, shape)
        .withContentDescription("")
        .clickableWithEnabled(true, data.onClick)
        .fillMaxWidth()

    ConstraintLayout(modifier = totalModifier) {
        // All four references are created up front so that the title and subtitle blocks can refer
        // to media and action.
        val (media, title, subtitle, action) = createRefs()

        itemMedia(
            Modifier.constrainAs(media) {
                ConstraintBlock2(spacing, 24).invoke(this)
            },
            color = Color.f,
            textColor = ColorPalette.darkOnSecondary,
            imageVector = ScreenAction.imageVector(),
        )

        val titleStyle = LocalTypography.current.titleLarge
        // Each highlight is recoloured to the current tint, so highlighted spans follow the reward
        // state together with the rest of the text.
        val annotatedTitle = data.titleHighlights.map { it.copyWithHighlightColor(contentTint) }
        StyledText(
            modifier = Modifier.constrainAs(title) {
                CardConstraintBlock(spacing, media, action, subtitle).invoke(this)
            },
            text = data.itemTitle,
            highlights = annotatedTitle,
            textStyle = titleStyle,
            color = contentTint
        )

        val subtitleStyle =
            LocalTypography.current.bodyLarge.copy(fontWeight = FontWeight.Light)
        // When the data comes from the short constructor, this list is empty and the subtitle
        // shows no highlights.
        val annotatedSubtitle =
            data.subtitleHighlights.map { it.copyWithHighlightColor(color = contentTint) }
        StyledText(
            modifier = Modifier.constrainAs(subtitle) {
                CardConstraintBlock(title, media, spacing, action, 3).invoke(this)
            },
            text = data.itemSubtitle,
            highlights = annotatedSubtitle,
            textStyle = subtitleStyle,
            color = contentTint,
        )

        // Only the tint reacts to the reward flag; taps on the icon go to the row's click handler.
        Icon(
            imageVector = NavigationAction.imageVector(),
            contentDescription = "Action",
            modifier = Modifier.constrainAs(action) {
                ConstraintBlock2(spacing, 25).invoke(this)
            },
            tint = contentTint
        )

    }
}

@Composable
fun SavingsMainPillItems(data: SavingsMainPillData, modifier: Modifier) {
    // sectionItems is passed on unchanged, even when it is null, and each item is drawn by
    // itemView as a ListItemContent row.
    ItemisedSection(
        modifier = modifier,
        items = data.sectionItems,
        itemView = { itemView(data, it) }
    )
}

/** The savings sheet's content: the pill's section items ([SavingsMainPillItems]), for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SavingsSheetContent(data: SavingsMainPillData, modifier: Modifier, composer: Composer, changed: Int) {
    inComposer(composer) { SavingsMainPillItems(data, modifier) }
}

/** [SavingsMainPill] for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SavingsMainPill(data: SavingsMainPillData, modifier: Modifier, composer: Composer, changed: Int) {
    // Passes the caller's modifier to the two-argument composable instead of using its default.
    inComposer(composer) { SavingsMainPill(data, modifier) }
}

/** One section item of the pill, drawn as a list row. */
@Composable
private fun itemView(data: SavingsMainPillData, item: UiItem) = ListItemContent(data = item)

/** The pill for merged callers that hand in their composer; a null modifier stands for the plain one. */
object SavingsMainPill {
    // A null modifier falls back to the plain Modifier, so the pill is then shaped only by its own
    // background, click and fillMaxWidth modifiers.
    @Suppress("UNCHECKED_CAST")
    fun Holder(data: SavingsMainPillData, modifier: Modifier?, composer: Composer, changed: Int) {
        inComposer(composer) { SavingsMainPill(data, modifier ?: Modifier) }
    }
}
