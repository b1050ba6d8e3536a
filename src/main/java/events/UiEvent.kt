package events

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the events a screen hands to its ViewModel.
 */
abstract class UiEvent : UseCaseKt()
