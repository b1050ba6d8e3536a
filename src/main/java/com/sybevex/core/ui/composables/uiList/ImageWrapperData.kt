package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solsavan.core.base.UiItem

/**
 * Every field has a default, so ImageWrapperData() alone gives a 30 dp item showing the Settings
 * icon; drawableId, imageUrl and imageText may all be null together.
 */
data class ImageWrapperData(
    val size: Dp = 30.dp,
    val drawableId: Int? = null,
    val imageUrl: String? = null,
    val imageText: String? = null,
    val offerIcon: Boolean = false,
    val useFullImage: Boolean = false,
    val useSpecifiedBg: Boolean = false,
    val drawableBg: Color = Color.White,
    val shape: Shape? = null,
    val colorFilter: ColorFilter? = null,
    val imageVectorTint: Color = Color.White,
    val contentScale: ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    val imageVector: ImageVector = Icons.Filled.Settings,
    val onClick: (() -> Unit)? = null,
): UiItem() {
    /**
     * The compiled form the main screen builds it in: bit 0 of [mask] keeps the default size and
     * bit 8 the default shape; the id and flag in between stand for defaulted fields.
     */
    constructor(
        size: Float, drawableId: Int?, useSpecifiedBg: Boolean, drawableBg: Color, shape: Shape?,
        imageVectorTint: Long, imageVector: ImageVector, onClick: () -> Unit, mask: Int,
    ) : this(
        size = if (mask and 1 != 0) 30.dp else size.dp, drawableId = drawableId, useSpecifiedBg = useSpecifiedBg,
        drawableBg = drawableBg, shape = if (mask and 256 != 0) null else shape,
        imageVectorTint = Color(imageVectorTint.toULong()), imageVector = imageVector, onClick = onClick,
    )

    /** The sheet header's icon: [imageVector] tinted [imageTint] on [imageBg]. */
    constructor(imageTint: Color, imageBg: Color, imageVector: ImageVector) :
        this(useSpecifiedBg = true, drawableBg = imageBg, imageVectorTint = imageTint, imageVector = imageVector)
}
