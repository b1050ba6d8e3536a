/*
 * A payment's shown stage: started, processing or completed, in that declared order.
 */
package com.sybevex.core.ui.composables.payment

enum class PaymentStatusUI { Started, Processing, Completed }
