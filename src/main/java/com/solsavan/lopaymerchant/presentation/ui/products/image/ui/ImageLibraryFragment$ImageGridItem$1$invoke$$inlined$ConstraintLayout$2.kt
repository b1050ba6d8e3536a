/*
 * Draws one image tile's thumbnail inside the constraint layout scope it is given. It wraps the
 * body in a composable lambda and runs it in the composer passed to invoke. It reads scope.b
 * before drawing and again after, and calls onHelpersChanged when the two values differ. The
 * thumbnail is tied only to the parent's top, with a reference created fresh on each composition.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.o_2
import coil.compose.rememberAsyncImagePainter
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import theme.LocalAppColors

/**
 * Content of the image tile's layout, run in the composer it is handed: the thumbnail at the top,
 * cropped to fill; an empty thumbnail URL draws nothing. A change of helpers is reported through
 * [onHelpersChanged].
 */
class `ImageLibraryFragment$ImageGridItem$1$invoke$$inlined$ConstraintLayout$2`(
    val scope: o_2,
    val changed: Int,
    val onHelpersChanged: Function0<*>,
    val image: ImageLibraryImageDomainModel
) : (Composer?, Int) -> Unit {

    /**
     * The cast lets the composable body run as a plain (Composer, Int) function; it always passes
     * 0, not the flags it was given, and a null composer throws at the !!.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        val content: @Composable () -> Unit = {
            val helpersHashCode = scope.b
            scope.g()
            if (image.thumbnailUrl.isNotEmpty()) {
                // The inner scope supplies createRef and constrainAs for the image.
                with(scope.scope) {
                    Image(
                        painter = rememberAsyncImagePainter(image.thumbnailUrl),
                        contentDescription = "image",
                        modifier = Modifier
                            .background(LocalAppColors.current.imageBackground)
                            .fillMaxSize()
                            .height(90.dp)
                            .constrainAs(createRef()) { top.linkTo(parent.top) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
            if (scope.b != helpersHashCode) onHelpersChanged()
        }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
