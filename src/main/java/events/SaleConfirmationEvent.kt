package events

/**
 * Base of what the sale confirmation sheet asks of SaleConfirmationViewModel.
 */
abstract class SaleConfirmationEvent : UiEvent()
