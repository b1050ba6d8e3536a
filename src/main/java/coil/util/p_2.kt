package coil.util

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.actions4.EditNoteEvent
import app.home.event.HomeTileRemoved
import app.product.RemoveImageFromProduct
import app.theme.Spacing
import app.velvelix.state.SubmitClicked
import com.solsavan.core.enums.HomeTileType
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.ProductImageItemRenderer
import com.sybevex.core.ui.reorder.ReorderState

/**
 * The app's merged one-argument callbacks; [kind] picks the screen's keyboard done action, tile
 * removal, image delete or image list content. [first] and [second] hold what that kind captured.
 */
class p_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Done on the activate card sheet's expiry: the keyboard hides, and a filled form is
            // submitted as the sheet's button does.
            8 -> {
                (first as SoftwareKeyboardController).hide()
                val viewModel = (second as ActivateCardBottomSheet).viewModel
                if (viewModel.submitEnabled.value) viewModel.handleEvent(SubmitClicked)
            }
            // Done on the authorization's notes: the keyboard hides and the note is saved.
            9 -> {
                (second as SoftwareKeyboardController).hide()
                (first as AuthorizationDetailFragment).viewModel.onEvent(EditNoteEvent)
            }
            // Remove from a home tile's menu: the drag is reset before the tile goes.
            20 -> {
                (second as ReorderState).reset()
                (first as HomeFragment).viewModel.onEvent(HomeTileRemoved(p1 as HomeTileType))
            }
            // Done on the category name: the keyboard hides, and a named category is saved as the
            // save button does.
            26 -> {
                (second as SoftwareKeyboardController).hide()
                val viewModel = (first as CreateCategoryFragment).viewModel
                if (viewModel.getCategoryName().isNotEmpty()) viewModel.onCreateUpdateClick()
            }
            // Delete picked on a stored product image.
            27 -> (first as CreateProductFragment).viewModel.handleEvent(RemoveImageFromProduct(second as String))
            // The product's image row: one slot per URL, the empty one being the add slot.
            28 -> {
                val fragment = first as CreateProductFragment
                val images = fragment.viewModel.imageUrls
                val renderer = ProductImageItemRenderer(images, fragment, second as Spacing)
                (p1 as LazyListScope).items(images.size) { index -> renderer(this, index) }
            }
        }
    }
}
