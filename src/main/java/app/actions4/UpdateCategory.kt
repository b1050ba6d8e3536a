/*
 * A UiEvent that carries one CardCategoryDomainModel as its category.
 */
package app.actions4

import app.event.UiEvent
import com.domain.domain.model.cards.CardCategoryDomainModel

data class UpdateCategory(val category: CardCategoryDomainModel) : UiEvent()
