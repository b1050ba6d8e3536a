/*
 * Collection action that carries a list of tax options, with elements typed as Any.
 */
package app.product

import app.velvelix.base.CollectionAction

data class AddTaxOptions( val taxOptions: List<@JvmSuppressWildcards Any> ) : CollectionAction()
