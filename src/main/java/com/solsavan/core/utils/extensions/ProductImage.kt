package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.squareSize
import theme.LocalShapes

/**
 * A product's picture in a tile of [size]: its first image, else its colour (a hex string) with
 * the first letters of its name in [textSize]; a tap calls onClick.
 */
@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    size: DpSize = squareSize(64),
    imageUrls: List<String>,
    colour: String?,
    name: String,
    onClick: () -> Any?,
    textSize: TextUnit = 20.sp,
) {
    val tile = modifier.size(size).clip(LocalShapes.current.medium).clickable { onClick() }
    val imageUrl = imageUrls.firstOrNull()
    if (imageUrl != null) {
        AsyncImage(model = imageUrl, contentDescription = name, modifier = tile, contentScale = ContentScale.Crop)
    } else {
        val background = colour?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.LightGray
        Box(tile.background(background), contentAlignment = Alignment.Center) {
            Text(name.split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }, color = Color.White, fontSize = textSize)
        }
    }
}

/** [ProductImage] for callers that hand in their composer: bit 1 of defaults leaves the modifier at its default. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductImage(
    modifier: Modifier?, size: DpSize, imageUrls: List<String>, colour: String?, name: String, onClick: () -> Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    inComposer(composer) { ProductImage(modifier ?: Modifier, size, imageUrls, colour, name, onClick) }
}

/** A product's picture in the grid's own tile size, its initials in [textSize]. */
@Composable
fun ProductThumbnail(textSize: TextUnit, imageUrls: List<String>, colour: String?, name: String, onClick: () -> Unit) =
    ProductImage(imageUrls = imageUrls, colour = colour, name = name, onClick = onClick, textSize = textSize)
