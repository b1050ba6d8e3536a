/*
 * Declares the create-product screen's messages: singletons for those that carry nothing and data
 * classes for those that carry a value. A singleton has exactly one instance, so matching on it is
 * an identity check. Data classes compare by their fields, so two events built from equal values
 * are equal.
 */
package createproduct

import app.action.NavigationAction
import app.action.ScreenAction
import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.pos.ProductDomainModel.CategoryDomainModel
import com.domain.domain.model.pos.VariantDomainModel

/*
 * The create-product screen's events (CreateProductViewModel.onEvent), the places it goes next
 * (CreateProductState.navigation) and the dialogs it shows (CreateProductState.action).
 */
object ClearCostPrice : CollectionAction()
object ClearSalesPrice : CollectionAction()
object ConfirmDelete : CollectionAction()
object EditCostPrice : CollectionAction()
object EditSalesPrice : CollectionAction()
object RemoveCostPrice : CollectionAction()
object RemoveSalesPrice : CollectionAction()
object OpenCategories : CollectionAction()
object OpenOptionSets : CollectionAction()
object OpenTaxOptions : CollectionAction()
object OpenTags : CollectionAction()
object OpenCamera : CollectionAction()
object OpenCatalogue : CollectionAction()
object OpenFiles : CollectionAction()
object OpenGallery : CollectionAction()
object OpenColourPicker : CollectionAction()
object ToggleVariants : CollectionAction()
object TransferSalesInfo : CollectionAction()
object SetupForm : CollectionAction()
object Reload : CollectionAction()
object RefreshState : CollectionAction()
object DismissFragment : CollectionAction()
/**
 * Carries the variant to open, and is compared by that variant.
 */
data class OpenVariant(val variant: VariantDomainModel) : CollectionAction()
/**
 * Carries the list of categories the event reports.
 */
data class CategoriesCreated(val categories: List<CategoryDomainModel>) : CollectionAction()
/**
 * The colour arrives as a plain Int.
 */
data class SelectColour(val colour: Int) : CollectionAction()
/**
 * priceType is typed as CollectionAction, so another event from this file tells which price is
 * meant. A null price is allowed.
 */
data class SetPrice(val priceType: CollectionAction, val price: PriceDomainModel?) : CollectionAction()

/**
 * These destinations carry no arguments, so each can be reused as a singleton.
 */
object NavigateBack : NavigationAction()
object ReturnProductResult : NavigationAction()
object NavigateToCreateCategory : NavigationAction()
object NavigateToCreateOptionSet : NavigationAction()
object NavigateToCreateTag : NavigationAction()
object NavigateToCamera : NavigationAction()
object NavigateToImagePicker : NavigationAction()

/**
 * The dialogs carry no data either, so each one is matched by identity alone.
 */
object ShowNameRequired : ScreenAction()
object ShowCategoriesUpdated : ScreenAction()
object ShowColourPicker : ScreenAction()
