/*
 * A UiEvent carrying one card category; equality compares that category.
 */
package cards

import event.UiEvent
import com.domain.domain.model.cards.CardCategoryDomainModel

data class SelectCategory(
    val category: CardCategoryDomainModel,
) : UiEvent()
