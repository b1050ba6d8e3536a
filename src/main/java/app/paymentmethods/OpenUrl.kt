/*
 * Wraps a URL string as a b, the action type PaymentMethodsState holds.
 */
package app.paymentmethods

import io.sentry.config.b

data class OpenUrl(val url: String): b()
