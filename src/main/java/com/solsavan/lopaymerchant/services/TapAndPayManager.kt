/*
 * Holds one TapAndPay client per manager and, on first initialisation, registers a wallet
 * data-change listener and requests the active wallet id and token list, handing each result to a
 * listener built with this manager.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient

class TapAndPayManager(
    val supportService: IntercomSupportService,
) {
    var tapAndPayClient: TapAndPayClient? = null
    var walletId: String? = null
    var tokens: List<TapAndPayToken>? = null
    var tokenListener: DataChangedCallback? = null

    fun hasWalletId(): Boolean = !walletId.isNullOrEmpty()

    fun initTapAndPay(activity: BaseActivity<*>) {
        // Returns early once a client exists, so listeners are registered only once per manager.
        if (tapAndPayClient != null) return

        TapAndPay.getClient(activity).also {
            tapAndPayClient = it
        }?.run {
            registerDataChangedListener(WalletDataChangedListener(this@TapAndPayManager))
            getActiveWalletId().addOnCompleteListener(TaskCompleteListener(this@TapAndPayManager, 1))
            listTokens().addOnCompleteListener(TaskCompleteListener(this@TapAndPayManager, 0))
        }
    }
}
