/*
 * Collection action that carries a list of option sets, with elements typed as Any.
 */
package app.product

import app.velvelix.base.CollectionAction

data class AddOptionSets( val optionSets: List<@JvmSuppressWildcards Any> ) : CollectionAction()
