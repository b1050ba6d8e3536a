package com.sybevex.core.ui.composables.pos

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.pos.ProductDomainModel

/**
 * The product just added to the cart fades out over durationMillis; onFinished runs once it has
 * gone, so the caller can drop it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AddToCartAnimation(
    modifier: Modifier,
    added: ProductDomainModel,
    easing: Easing,
    localisationService: LocalisationService,
    product: CollectionItemDomainModel,
    durationMillis: Int,
    onFinished: () -> Unit
) {
    val alpha = remember(product) { Animatable(1f) }
    LaunchedEffect(product) {
        alpha.animateTo(0f, tween(durationMillis, easing = easing))
        onFinished()
    }
    Text(text = added.name, modifier = modifier.alpha(alpha.value))
}
