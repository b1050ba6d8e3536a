/*
 * Collection action that carries a list of tags; the annotation keeps Java from seeing wildcards.
 */
package app.product

import app.velvelix.base.CollectionAction

data class AddTags( val tags: List<@JvmSuppressWildcards Any> ) : CollectionAction()
