/*
 * Shows library images as a two-column grid of thumbnails with a centred loading indicator, and
 * moves to the image editor when the view model's state carries a NavigateToEditImage action. On
 * first composition MainContent copies an optional "image_query" argument into
 * viewModel.searchQuery and calls loadImages. A click on a tile calls viewModel.openImage. The
 * resulting navigation state reaches onBeforeStateChange, which passes the processed URL and the
 * image's credit on in a bundle. The toolbar title is set on every composition and again 500 ms
 * after each state change.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberAsyncImagePainter
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.sybevex.core.ui.composables.others.CommonComposables
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.imagelibrary.ImageClicked
import app.imagelibrary.ImageLibraryState
import app.imagelibrary.NavigateToEditImage
import theme.LocalAppColors
import app.theme.ThemeColors
import app.analytics.events.ImageCatalogueEvent
import keyevent.BundleBuilder

@AndroidEntryPoint
class ImageLibraryFragment :
    Hilt_ImageLibraryFragment<ImageLibraryState, ImageClicked, ImageLibraryViewModel>() {

    /**
     * Created by viewModels(), so the instance is scoped to this fragment and is kept across
     * recompositions rather than rebuilt by them.
     */
    override val viewModel: ImageLibraryViewModel by viewModels()

    @Composable
    fun ImageGridItem(
        modifier: Modifier,
        imageLibraryImageDomainModel: ImageLibraryImageDomainModel,
        onClick: (ImageLibraryImageDomainModel) -> Unit
    ) {
        // animateDpAsState starts at its target. Because the target never changes here, the
        // elevation stays at ThemeColors.cornerRadius and never actually animates.
        val elevation by animateDpAsState(targetValue = ThemeColors.cornerRadius, label = "")
        CommonComposables.ContentSurface(
            modifier = modifier.height(145.dp),
            elevation = elevation
        ) {
            // The click handler sits on the whole tile, so a tile without a thumbnail still opens
            // its image.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClick(imageLibraryImageDomainModel) }
            ) {
                val (image) = createRefs()
                // An empty thumbnailUrl skips the Image call, which leaves a blank but still
                // clickable tile.
                if (imageLibraryImageDomainModel.thumbnailUrl.isNotEmpty()) {
                    // Coil loads the thumbnail asynchronously, and ContentScale.Crop fills the
                    // tile without distorting the image.
                    Image(
                        painter = rememberAsyncImagePainter(imageLibraryImageDomainModel.thumbnailUrl),
                        contentDescription = "image",
                        modifier = Modifier
                            .background(LocalAppColors.current.imageBackground)
                            .fillMaxSize()
                            .height(90.dp)
                            .constrainAs(image) { top.linkTo(parent.top) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }

    @Composable
    override fun MainContent(state: ImageLibraryState) {
        // Arguments are non-null only until this block first runs, so the query is applied and
        // loadImages is called once per set of arguments.
        arguments?.let { args ->
            args.getString("image_query")
                ?.let { query ->
                    viewModel.searchQuery.value = query
                }
            viewModel.loadImages()
            // Arguments are cleared, with or without a query, so that later recompositions skip
            // this whole block, including loadImages.
            arguments = null
        }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The title is set again shortly after each state change
            LaunchedEffect(state) {
                // The coroutine runs in the fragment's lifecycleScope, not the effect's scope, so
                // a newer state does not cancel it. Rapid state changes queue several delayed
                // title updates.
                lifecycleScope.launch {
                    delay(500)
                    (requireActivity() as ProductsActivity).setToolbarTitle(
                        localisationService.posFormProductImagesTitle)
                }
            }

            (requireActivity() as ProductsActivity).setToolbarTitle(
                localisationService.posFormProductImagesTitle)

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ThemeColors.spacing),
                contentAlignment = Alignment.Center
            ) {
                // The grid reads viewModel.images directly, not a field of state. Each list
                // element becomes one grid cell.
                ImageGrid(viewModel.images)
                // Sits in the same centred Box as the grid, so it draws over the images while
                // state.loadingState.isLoading is true.
                CommonComposables.LoadingIndicator(
                    isLoading = state.loadingState.isLoading,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }

    /**
     * Only NavigateToEditImage triggers navigation; any other navigation value is ignored here.
     */
    override fun onBeforeStateChange(viewModelState: ImageLibraryState) {
        viewModelState.navigation.let { action ->
            if (action is NavigateToEditImage) {
                CardUiHelpers.navigateIfDestination(
                    fragment = this,
                    actionId = R.id.action_imageLibrary_to_editImage,
                    args = BundleBuilder.build(
                        "image_url" to action.processedUrl,
                        "image_credit_name" to action.image.credit.fullName,
                        "image_credit_url" to action.image.credit.unsplashUrl
                    )
                )
            }
        }
    }

    /**
     * Screen views of this fragment are reported under ImageCatalogueEvent.
     */
    override val analyticsScreen: EventType get() = ImageCatalogueEvent

    @Composable
    fun ImageGrid(
        images: List<ImageLibraryImageDomainModel>
    ) {

        // GridCells.Fixed(2) splits the width into two equal columns. For example, 5 images fill
        // three rows, with a single tile in the last row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2)
        ) {

            // The click lambda ignores its parameter and opens the captured model, which is the
            // same image the tile shows.
            items(images) { model ->
                ImageGridItem(
                    Modifier.padding(ThemeColors.spacing),
                    imageLibraryImageDomainModel = model,
                    onClick = {
                        viewModel.openImage(model)
                    }
                )
            }
        }
    }
}
