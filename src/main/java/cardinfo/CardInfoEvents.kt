package cardinfo

import android.os.Bundle
import events.UiEvent
import io.ktor.util.pipeline.h_2

object CardInfoBackEvent : UiEvent()
object PushProvisioningCompleted : UiEvent()
data class CardInfoOpenEvent(val bundle: Bundle) : UiEvent()

/** Shows the activate card sheet for the card [selectedItem]. */
data class ShowActivateCard(val selectedItem: String) : h_2()

/** Goes on to activate the card: the same action, under the name the view model sets. */
typealias ActivateCardNavigation = ShowActivateCard
