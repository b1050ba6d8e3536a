// Stand-in for the payments SDK (com.stripe.android): the app's publishable key, kept per process.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        /** The configuration given to [init]; an empty key when the app set none. */
        fun getInstance(context: Context): PaymentConfiguration = instance ?: PaymentConfiguration("")
    }
}
