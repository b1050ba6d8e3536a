// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay): a card token held in the wallet, with its
// state (5: active; 3: awaiting the card holder's identity verification).
package com.google.android.gms.tapandpay.issuer

class TokenInfo(val issuerTokenId: String, val fpanLastFour: String, val tokenState: Int)
