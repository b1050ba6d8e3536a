// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay): a card token held in the wallet.
package com.google.android.gms.tapandpay.issuer

class TokenInfo(val issuerTokenId: String, val fpanLastFour: String)
