/*
 * Draws a home tile's contents and its removal sheet. A ConstraintLayout fades everything by the
 * given alpha, tags itself with the tile type's name for tests and reports taps through onClick.
 * Inside it, the optional card picture sits in the bottom-end corner, while the icon and label
 * stack from the top-start. The OptionSheet is emitted after the layout and is shown while enabled
 * is true.
 */
package com.sybevex.core.ui.composables.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.enums.HomeTileType
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.others.OptionSheet
import com.sybevex.core.ui.extensions.tappable
import com.sybevex.core.ui.extensions.testId
import theme.LocalShapes
import app.theme.Spacing

@Composable
fun HomeTileItemContent(
    alpha: Float,
    tileType: HomeTileType,
    onClick: (HomeTileType) -> Unit,
    localisationService: LocalisationService,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onRemove: (HomeTileType) -> Unit,
    cardImage: Int?,
    tileIcon: Int,
    theme: Spacing,
    tileLabel: String,
    tint: Color
) {
    ConstraintLayout(
        modifier = Modifier
            .alpha(alpha)
            .background(Color.Transparent, LocalShapes.current.card)
            .fillMaxSize()
            .testId(tileType.name)
            .tappable { onClick(tileType) }
    ) {
        val (imageRef, iconRef, labelRef) = createRefs()

        // A null cardImage simply leaves out the picture; neither the icon nor the label
        // references imageRef, so their placement is unchanged.
        if (cardImage != null) {
            Image(
                painter = painterResource(cardImage),
                contentDescription = null,
                modifier = Modifier.constrainAs(imageRef) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
        Icon(
            painter = painterResource(tileIcon),
            contentDescription = null,
            tint = tint,
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top, margin = theme.medium)
                start.linkTo(parent.start, margin = theme.medium)
            }
        )
        Text(
            text = tileLabel,
            color = tint,
            modifier = Modifier.constrainAs(labelRef) {
                // Anchored to the icon's bottom rather than the parent, so the label sits one
                // medium spacing below the icon whatever the icon's height.
                top.linkTo(iconRef.bottom, margin = theme.medium)
                start.linkTo(parent.start, margin = theme.medium)
            }
        )
    }

    // Here enabled controls only the sheet's visibility, not whether the tile can be tapped;
    // confirming passes this tile's type to onRemove, and dismissing calls onDismiss.
    OptionSheet(
        title = localisationService.homeRemoveTile,
        visible = enabled,
        onDismiss = onDismiss,
        onConfirm = { onRemove.invoke(tileType) }
    )
}
