/*
 * Data-free CollectionAction singletons, one per button; a receiver can tell them apart only by
 * which object arrives.
 */
package app.product

import app.velvelix.base.CollectionAction

/** The create-product buttons' events (viewModel/CreateProductActionCallback). */
object CreateProductDraftAction : CollectionAction()
object CreateProductPublishAction : CollectionAction()
object CreateProductDiscardAction : CollectionAction()
object CreateProductCancelAction : CollectionAction()
