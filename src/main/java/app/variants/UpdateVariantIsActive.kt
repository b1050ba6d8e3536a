/*
 * UI event pairing a variant with the Boolean chosen for it.
 */
package app.variants

import com.domain.domain.model.pos.VariantDomainModel
import event.UiEvent

data class UpdateVariantIsActive(val selected: Boolean, val variant: VariantDomainModel) : UiEvent()
