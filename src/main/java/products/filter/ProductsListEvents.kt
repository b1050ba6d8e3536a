/*
 * Names the products list screen's events as data objects of CollectionAction, so each prints as
 * its own name and equals only itself, which lets a handler match them by kind in a when.
 */
package products.filter

import app.velvelix.base.CollectionAction

/*
 * Events the products list screen hands its view model; each carries nothing, so one instance serves.
 */
data object BackPressedAction : CollectionAction()
/**
 * Order here carries no meaning; each object stands alone, so adding or removing one changes none
 * of the others.
 */
data object ToggleSelectionMode : CollectionAction()
data object OpenFilterAction : CollectionAction()
data object CloseFilterAction : CollectionAction()
data object DeleteSelectedAction : CollectionAction()
data object ConfirmSelectionAction : CollectionAction()
data object ClearDisplayFilterAction : CollectionAction()
data object ClearLinkFilterAction : CollectionAction()
data object FetchCategoriesAction : CollectionAction()
data object FetchProductsAction : CollectionAction()
data object RefreshListAction : CollectionAction()
data object ResetProductsFilter : CollectionAction()
data object AddProductClicked : CollectionAction()
data object ScanBarcodeClicked : CollectionAction()
data object ClearSearchClicked : CollectionAction()
data object ProductScreenRequested : CollectionAction()
data object NoProductAdded : CollectionAction()
