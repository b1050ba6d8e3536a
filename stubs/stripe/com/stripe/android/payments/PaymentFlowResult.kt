// Stand-in for the payments SDK's payment flow result (com.stripe.android.payments), which no Maven
// registry serves here: the result as a challenge screen returns it, before it is checked.
package com.stripe.android.payments

import java.io.Serializable

class PaymentFlowResult {
    class Unvalidated : Serializable
}
