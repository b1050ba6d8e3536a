package shop

import app.velvelix.base.CollectionAction
import com.domain.domain.model.pos.OptionSetDomainModel

/*
 * The shop screen's events that carry nothing, or only what ShopViewModel reads from them; the
 * ones with more data are in app.velvelix.base.
 */
object ShopInit : CollectionAction()
object ScreenResumed : CollectionAction()
object ChargeCardClicked : CollectionAction()
object ChargeOtherClicked : CollectionAction()
object ToggleSortOrder : CollectionAction()
object ShowCategoryFilters : CollectionAction()
object ListScrolled : CollectionAction()
object ReloadCart : CollectionAction()
object ReloadData : CollectionAction()
/** Products deleted elsewhere: the grid and the cart are loaded again. */
typealias ProductsDeleted = ReloadData
object CreateProductClicked : CollectionAction()
object EditingFinished : CollectionAction()
object RefreshClicked : CollectionAction()
object RetryClicked : CollectionAction()
object RetrySaleFetch : CollectionAction()
object AddProductToCategoryClicked : CollectionAction()
object AddCollectionClicked : CollectionAction()
/** The tab past the last collection: the same request as AddCollectionClicked. */
typealias Progress = AddCollectionClicked
object RenameCollectionClicked : CollectionAction()
object DeleteCollectionConfirmed : CollectionAction()
object DismissSheet : CollectionAction()
object SheetClosed : CollectionAction()
object ShowFullDescriptionClicked : CollectionAction()
object EditDescriptionClicked : CollectionAction()
object ClearCartClicked : CollectionAction()
object TeamsSettingsChanged : CollectionAction()
object StartOnboardingClicked : CollectionAction()
object SupportClicked : CollectionAction()

/** An option set picked for the product being built in ProductSelectionState. */
data class PosOptionSelected(val option: OptionSetDomainModel) : CollectionAction()
