package app.event

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the events a screen hands to its ViewModel.
 */
abstract class Action : UseCaseKt()
