/*
 * Collection action that carries a single variant domain model as its only value.
 */
package app.product

import app.velvelix.base.CollectionAction
import com.domain.domain.model.pos.VariantDomainModel

data class UpdateVariant( val variant: VariantDomainModel ) : CollectionAction()
