/*
 * Collection action that carries a list of variants, despite the field's singular name.
 */
package app.product

import app.velvelix.base.CollectionAction

data class AddVariants( val variant: List<@JvmSuppressWildcards Any> ) : CollectionAction()
