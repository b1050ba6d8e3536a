/*
 * One progress value, animated from 0 to 1, drives both the shrinking and the fading of the item's
 * name at the tap point.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import kotlin.math.roundToInt

/**
 * The product or grid item just added to the cart shrinks from startScale and fades out over
 * durationMillis, from where it was tapped; onAnimationEnd runs once it has gone, so the caller can
 * drop it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AddToCartAnimation(
    modifier: Modifier,
    startCoordinates: Any?,
    easing: Easing = LinearEasing,
    localisationService: LocalisationService,
    product: Any? = null,
    collection: CollectionItemDomainModel? = null,
    startScale: Float = 1f,
    durationMillis: Int = 200,
    onAnimationEnd: () -> Unit
) {
    // The product wins when both are given, and everything below is keyed on this value.
    val item = product ?: collection
    // The Animatable is remembered per item, so a new item starts again from 0.
    val progress = remember(item) { Animatable(0f) }
    // This runs once per item, and onAnimationEnd fires only after animateTo returns. If the
    // effect is cancelled first, for example by leaving composition, it is never called.
    LaunchedEffect(item) {
        progress.animateTo(1f, tween(durationMillis, easing = easing))
        onAnimationEnd()
    }
    // A grid item shows its product's name, else its folder's name, else empty text.
    val name = when (item) {
        is ProductDomainModel -> item.name
        is CollectionItemDomainModel -> item.product?.name ?: item.folder?.name ?: ""
        else -> ""
    }
    // Any other start value, null included, starts at the root's origin.
    val start = when (startCoordinates) {
        is Offset -> startCoordinates
        is LayoutCoordinates -> startCoordinates.positionInRoot()
        else -> Offset.Zero
    }
    // At startScale 1.5 and progress 0.4, the name is drawn at scale 1.5 × 0.6 = 0.9 and alpha
    // 0.6. At progress 1 both reach 0.
    Text(
        text = name,
        modifier = modifier
            .offset { IntOffset(start.x.roundToInt(), start.y.roundToInt()) }
            .scale(startScale * (1f - progress.value))
            .alpha(1f - progress.value)
    )
}
