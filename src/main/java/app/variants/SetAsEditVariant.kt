/*
 * UI event carrying one VariantDomainModel; SetAsEditVariantList carries several.
 */
package app.variants

import com.domain.domain.model.pos.VariantDomainModel
import event.UiEvent

data class SetAsEditVariant(val variant: VariantDomainModel) : UiEvent()
