/*
 * Carries one PaymentMethodModel.Hardware as a b, so PaymentMethodsState can hold it as its
 * action.
 */
package app.paymentmethods

import com.domain.data.dto.hardware.PaymentMethodModel
import io.sentry.config.b

data class ShowReaderUpsell(
    val hardware: PaymentMethodModel.Hardware
): b()
