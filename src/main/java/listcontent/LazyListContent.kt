/*
 * Fills a lazy list with the product form's rows for kind 23 and adds nothing for any other kind.
 * Rows appear in the order the scope calls are made, so reordering those calls reorders the
 * screen. Each row's content comes from the fragment's builders or the view model's row lists. The
 * view model's flags and lists are read while the content runs, so they decide on each pass
 * whether the tax row and the variants section appear.
 */
package listcontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.item
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.uiList.StandardItemData
import createproduct.OpenTags
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.ItemKeyProvider
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.VariantItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.categoryRowContent
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.getKeyForIndex
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.itemContent
import com.sybevex.core.ui.reorder.ReorderState
import theme.Dimensions

/**
 * A screen's list content, chosen by [kind]. 23 is the product form: the banner, name and
 * description rows, the image gallery, the colour, category, tag and tax rows, the sales information,
 * then the variations switch with, while it is on, the options row and the reorderable variants.
 */
class LazyListContent(
    val fragment: CreateProductFragment,
    val kind: Int,
    val spacing: Dimensions,
    val reorderState: ReorderState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Any other kind returns here and leaves the list empty.
        if (kind != 23) return
        val viewModel = fragment.viewModel
        // The category, tag and tax rows share this one options list, so all three show an image
        // and a subtitle and take clicks.
        val rowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
        addUIListItems(scope, viewModel.rows)
        scope.item(content = a_2(true, 23, CreateProductComposable(0, spacing, fragment)))
        scope.item(content = fragment.itemContent(2))
        scope.item(content = fragment.categoryRowContent(rowOptions))
        scope.item {
            ListItemContent(
                Modifier.fillMaxWidth(),
                StandardItemData(
                    itemTitle = fragment.localisationService.productAddTagsTitle,
                    itemSubtitle = viewModel.tagsText.value,
                    imageVector = Icons.Outlined.LocalOffer,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = rowOptions,
                    onClick = { viewModel.onEvent(OpenTags) },
                )
            )
        }
        // Taxes are offered only to a merchant who charges them.
        if (viewModel.isVatRegistered) scope.item(content = a_2(true, 24, CreateProductComposable(1, rowOptions, fragment)))
        scope.item(content = fragment.itemContent(1))
        addUIListItems(scope, viewModel.salesInfoRows)
        scope.item(content = fragment.itemContent(3))
        // When hasVariations is false, the list ends with the item added just above, and no
        // variant rows are added.
        if (!viewModel.hasVariations()) return
        scope.item(content = fragment.itemContent(4))
        val variants = viewModel.variants
        // With variations on but no variants yet, the item from itemContent(0) is shown instead of
        // the itemContent(5) item and the variant rows.
        if (variants.isEmpty()) {
            scope.item(content = fragment.itemContent(0))
        } else {
            scope.item(content = fragment.itemContent(5))
            val renderer = VariantItemRenderer(variants, fragment, listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle), reorderState)
            // Each variant row's key comes from ItemKeyProvider, so a row keeps its identity while
            // reorderState moves it. Compose throws on duplicate keys, so those keys must stay
            // unique across the variants.
            scope.items(variants.size, key = ItemKeyProvider(fragment.getKeyForIndex(), variants)) { index -> renderer(this, index) }
        }
    }
}
