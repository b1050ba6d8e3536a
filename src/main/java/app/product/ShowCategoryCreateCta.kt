/*
 * Collection action that carries a list of categories, with elements typed as Any.
 */
package app.product

import app.velvelix.base.CollectionAction

data class ShowCategoryCreateCta( val categories: List<@JvmSuppressWildcards Any> ) : CollectionAction()
