/*
 * Carries two strings as a CollectionAction; positional calls must pass to before from.
 */
package app.product

import app.velvelix.base.CollectionAction

data class ReorderVariants(val to: String, val from: String) : CollectionAction()
