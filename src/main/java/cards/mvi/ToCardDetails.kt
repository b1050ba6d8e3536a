/*
 * A FragmentResultBus subclass carrying a CardDomainModel; equality relies on that model's equals.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus
import com.domain.domain.model.cards.CardDomainModel

data class ToCardDetails(val card: CardDomainModel) : FragmentResultBus()
