package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeColors
import com.domain.domain.model.images.ImageLibraryImageDomainModel

/** One tile of the image grid, as the merged list dispatcher draws it: a tap opens the image. */
@Composable
fun ImageGridItemContent(image: Any?, fragment: ImageLibraryFragment) {
    fragment.ImageGridItem(Modifier.padding(ThemeColors.spacing), image as ImageLibraryImageDomainModel) {
        fragment.viewModel.openImage(it)
    }
}
