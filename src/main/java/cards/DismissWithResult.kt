/*
 * An AppHelper subtype that carries one card category domain model.
 */
package cards

import app.shop.core.AppHelper
import com.domain.domain.model.cards.CardCategoryDomainModel

data class DismissWithResult(
    val category: CardCategoryDomainModel,
) : AppHelper()
