// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay): the request to show a token in the wallet.
package com.google.android.gms.tapandpay.issuer

class ViewTokenRequest private constructor(val issuerTokenId: String?, val tokenServiceProvider: Int) {
    class Builder {
        private var issuerTokenId: String? = null
        private var tokenServiceProvider = 0
        fun setIssuerTokenId(id: String) = apply { issuerTokenId = id }
        fun setTokenServiceProvider(provider: Int) = apply { tokenServiceProvider = provider }
        fun build() = ViewTokenRequest(issuerTokenId, tokenServiceProvider)
    }
}
