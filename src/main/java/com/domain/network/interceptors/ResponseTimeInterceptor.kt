/*
 * Forwards each request unchanged. It starts a six-second countdown before the call and cancels it
 * once the response returns, then reports the network as online to NetworkMonitor.
 */
package com.domain.network.interceptors

import android.os.CountDownTimer
import com.solsavan.core.network.monitor.NetworkMonitor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ResponseTimeInterceptor @Inject constructor(
    private val networkMonitor: NetworkMonitor
) : Interceptor {

    private val timer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }

        override fun onFinish() {
            // Do nothing
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        timer.start()
        val response = chain.proceed(chain.request())
        timer.cancel()
        // Reached only when proceed returns without throwing, so a failed call reports nothing.
        networkMonitor.emitState(isOnline = true)
        return response
    }
}
