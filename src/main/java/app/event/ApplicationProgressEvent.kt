package app.event

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the events the sign-in screens hand to LoginViewModel (UpdateEmail, SetEmail, ParseBundle...).
 */
abstract class ApplicationProgressEvent : UseCaseKt()
