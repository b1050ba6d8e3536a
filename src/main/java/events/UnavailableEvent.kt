package events

import com.solsavan.core.base.UseCaseKt

/** Events of the service-unavailable screen. */
abstract class UnavailableEvent : UseCaseKt()
