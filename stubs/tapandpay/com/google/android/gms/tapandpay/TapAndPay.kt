// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay), which no Maven
// registry serves. This device has no wallet: the active wallet id (and the stable hardware id) is not found, the token list is
// empty; the data-changed listeners are kept and told when the wallet changes.
package com.google.android.gms.tapandpay

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TapAndPay {
    fun interface DataChangedListener {
        fun onDataChanged()
    }

    @JvmStatic
    fun getClient(activity: Activity) = TapAndPayClient()
}

class TapAndPayClient {
    private val listeners = mutableListOf<TapAndPay.DataChangedListener>()
    private var walletId: String? = null
    private val tokens = mutableListOf<TokenInfo>()

    fun registerDataChangedListener(listener: TapAndPay.DataChangedListener) { listeners += listener }

    // The app reads both results through one untyped completion listener.
    fun getActiveWalletId(): Task<Any> =
        walletId?.let { Tasks.forResult<Any>(it) } ?: Tasks.forException(IllegalStateException("No active wallet"))

    fun listTokens(): Task<Any> = Tasks.forResult(tokens.toList())

    // Without a wallet there is no stable hardware id either.
    fun getStableHardwareId(): Task<String> = Tasks.forException(IllegalStateException("No active wallet"))

    // No wallet here: viewing a token finishes at once, and adding a card opens nothing.
    fun viewToken(request: ViewTokenRequest): Task<Void?> = Tasks.forResult(null)

    fun tokenize(
        activity: Activity, tokenReference: String, tokenServiceProvider: Int, displayName: String,
        network: Int, requestCode: Int
    ) {}

    fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {}
}
