// Stand-in for the payments SDK (com.stripe.android.model): a card token; the app sends its id to the server.
package com.stripe.android.model

data class Token(val id: String, val last4: String? = null)
