/*
 * UI event carrying a list of VariantDomainModel values, the list form of SetAsEditVariant.
 */
package app.variants

import com.domain.domain.model.pos.VariantDomainModel
import event.UiEvent

data class SetAsEditVariantList(val variants: List<VariantDomainModel>) : UiEvent()
