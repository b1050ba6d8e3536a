/*
 * Renders one home-screen tile as a card for a given HomeTileType. A when over the type picks the
 * background picture, the localised label and the icon, and a selected Payment tile also gets a
 * white tint on the primary colour. Elevation and opacity are worked out here, then everything
 * goes to HomeTileItemContent, which draws the tile inside the card and owns the remove-tile
 * sheet.
 */
package com.sybevex.core.ui.composables.home

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solsavan.core.enums.HomeTileType
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.SybeVexCard
import resources.R
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

@Composable
fun HomeTileItem(
    modifier: Modifier,
    isEnabled: Boolean,
    isVisible: Boolean,
    isLoading: Boolean,
    isSelected: Boolean,
    onDismiss: () -> Unit,
    tileType: HomeTileType,
    isHighlighted: Boolean,
    localisationService: LocalisationService,
    onClick: (HomeTileType) -> Unit,
    onRemove: (HomeTileType) -> Unit
) {

    // Each branch of the when below overwrites these; tint and cardBackground keep the theme
    // defaults unless a selected Payment tile replaces them.
    var tileLabel = ""
    var tileIcon = 0
    var cardImage: Int? = null
    var tint = LocalColors.current.content
    var cardBackground = LocalColors.current.cardBackground

    when (tileType) {
        HomeTileType.Payment -> {
            cardImage = R.drawable.img_card_payment
            tileLabel = localisationService.homeTilePayments
            tileIcon = R.drawable.img_tile_charge
            // Selection restyles only the Payment tile; isSelected has no effect on any other
            // type.
            if (isSelected) {
                tint = Color.White
                cardBackground = LocalColors.current.primary
            }
        }
        HomeTileType.Shop -> {
            cardImage = R.drawable.img_card_products
            tileLabel = localisationService.homeTileProducts
            tileIcon = R.drawable.img_tile_shop
        }
        HomeTileType.Devices -> {
            cardImage = R.drawable.img_card_devices
            tileLabel = localisationService.homeTileYourDevices
            tileIcon = R.drawable.img_tile_devices
        }
        HomeTileType.Links -> {
            cardImage = R.drawable.img_card_links
            tileLabel = localisationService.homeTileLinks
            tileIcon = R.drawable.img_tile_links
        }
        HomeTileType.Team -> {
            cardImage = R.drawable.img_card_teams
            tileLabel = localisationService.homeTileTeams
            tileIcon = R.drawable.img_tile_teams
        }
        HomeTileType.Reports -> {
            cardImage = R.drawable.img_card_reports
            tileLabel = localisationService.homeTileYourReports
            tileIcon = R.drawable.img_tile_reports
        }
        HomeTileType.Subscriptions -> {
            cardImage = R.drawable.img_card_subscriptions
            tileLabel = localisationService.homeTileSubscriptions
            tileIcon = R.drawable.img_tile_subs
        }
        HomeTileType.RewardsCard -> {
            cardImage = R.drawable.img_card_rewards_card
            tileLabel = localisationService.homeTileCards
            tileIcon = R.drawable.img_tile_cards
        }
    }

    val theme = LocalSpacing.current
    // Animates between 0dp and 16dp whenever isVisible flips, so the card lifts and settles
    // instead of jumping.
    val elevation by animateDpAsState(if (isVisible) 16.dp else 0.dp, label = "")
    // Payment and device tiles are always fully opaque
    val alpha: Float =
        if (!isHighlighted && isLoading || tileType == HomeTileType.Payment || tileType == HomeTileType.Devices) 1f else 0.3f

    // Because && binds tighter than ||, other tiles are opaque only when not highlighted and
    // loading. A Shop tile with isHighlighted false and isLoading true gets 1f, while a
    // highlighted or non-loading Shop tile gets 0.3f. The content applies that alpha.
    SybeVexCard(
        modifier = modifier,
        elevation = elevation,
        backgroundColor = cardBackground,
        shape = LocalShapes.current.card
    ) {
        // Arguments are passed by position, and cardImage and tileIcon are both Int slots, so
        // swapping them would still compile but show the wrong pictures.
        HomeTileItemContent(
            alpha,
            tileType,
            onClick,
            localisationService,
            isEnabled,
            onDismiss,
            onRemove,
            cardImage,
            tileIcon,
            theme,
            tileLabel,
            tint
        )
    }
}
