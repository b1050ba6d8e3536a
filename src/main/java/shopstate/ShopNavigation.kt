package shopstate

import app.analytics.ml.FragmentResultBus
import app.velvelix.base.CollectionAction

/*
 * Where the shop screen sends the user next (ShopState.navigation); ShopFragment opens
 * ProductsActivity for each of these but NoNavigation.
 */
object NoNavigation : FragmentResultBus()
object NavigateToNewProduct : FragmentResultBus()
object NavigateToProductList : FragmentResultBus()
object NavigateToCollectionProducts : FragmentResultBus()

/** The collection tab at [position] in ShopViewModel.collectionItems was chosen. */
data class CollectionItemSelected(val position: Int) : CollectionAction()
