// Stand-in for Google's tap-and-pay wallet client (com.google.android.gms.tapandpay), which no Maven
// registry serves. This device has one wallet (its id and the stable hardware id are made once per process) holding the
// tokens of the cards added to it; adding a card opens the wallet's add-card screen, which adds the card and answers the
// caller with the new token's id; the data-changed listeners are kept and told when the wallet changes.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.UUID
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
    /** The device's wallet, one for every client. */
    private companion object Wallet {
        val walletId = "wallet_" + UUID.randomUUID()
        val hardwareId = "device_" + UUID.randomUUID()
        val listeners = mutableListOf<TapAndPay.DataChangedListener>()
        val tokens = mutableListOf<TokenInfo>()
    }

    fun registerDataChangedListener(listener: TapAndPay.DataChangedListener) { listeners += listener }

    // The app reads both results through one untyped completion listener.
    fun getActiveWalletId(): Task<Any> = Tasks.forResult(walletId)

    fun listTokens(): Task<Any> = Tasks.forResult(tokens.toList())

    fun getStableHardwareId(): Task<String> = Tasks.forResult(hardwareId)

    // The wallet's own screen for a token is not part of this stand-in: viewing a token finishes at once.
    fun viewToken(request: ViewTokenRequest): Task<Void?> = Tasks.forResult(null)

    fun tokenize(
        activity: Activity, tokenReference: String, tokenServiceProvider: Int, displayName: String,
        network: Int, requestCode: Int
    ) {}

    fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, AddCardActivity::class.java).putExtra("lastDigits", request.lastDigits), requestCode)
    }

    /** The wallet's add-card screen: adds the card pushed to it and answers with its token id (the user accepts at once). */
    class AddCardActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val token = TokenInfo("token_" + UUID.randomUUID(), intent.getStringExtra("lastDigits").orEmpty(), 5) // 5: active
            tokens += token
            listeners.toList().forEach { it.onDataChanged() }
            setResult(RESULT_OK, Intent().putExtra("extra_issuer_token_id", token.issuerTokenId))
            finish()
        }
    }
}
