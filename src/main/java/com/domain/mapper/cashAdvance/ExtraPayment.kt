/*
 * Builds a ClientSecretModel from an extra-payment response's client secret, using an empty string
 * when the payment intent details or the secret are null.
 */
package com.domain.mapper.cashAdvance

import com.domain.domain.model.cashAdvance.ExtraPaymentResponseModel
import com.domain.domain.model.payments.ClientSecretModel

fun ExtraPaymentResponseModel.asClientSecretModel(): ClientSecretModel {
    return ClientSecretModel(paymentIntentDetails?.clientSecret.orEmpty(), null)
}
