/*
 * Wraps a list of payment methods in one model.
 */
package com.domain.data.dto.hardware

data class PaymentMethodsModel(val paymentMethods: List<PaymentMethodModel>)
