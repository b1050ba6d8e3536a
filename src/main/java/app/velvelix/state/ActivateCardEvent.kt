package app.velvelix.state

/** What the activate card sheet does once the card is active, under the name the list dispatcher reads. */
object ActivateCardEvent {
    val Activated get() = activatecard.ActivateCardEvent.Activated
}
