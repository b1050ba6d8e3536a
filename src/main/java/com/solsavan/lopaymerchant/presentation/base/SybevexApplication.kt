/*
 * Sets up process-wide services when the application starts: the Branch library call, Intercom, a
 * process lifecycle observer and the default uncaught-exception handler.
 */
package com.solsavan.lopaymerchant.presentation.base

import androidx.lifecycle.ProcessLifecycleOwner
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.UserService
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.i_2
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

@HiltAndroidApp
class SybevexApplication : Hilt_SybevexApplication() {
    @Inject lateinit var userService: UserService
    @Inject
    lateinit var applicationService: ApplicationLifecycleObserver

    override fun onCreate() {
        // Must come first, because Hilt injects userService and applicationService here and the
        // observer registration below needs applicationService.
        super.onCreate()

        i_2.g(this)

        // Setup Intercom
        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )

        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationService)

        val throwableDispatcher = UncaughtExceptionDispatcher(this, 0)
        // Replaces any earlier default handler and serves every thread that has no handler of its
        // own.
        Thread.setDefaultUncaughtExceptionHandler(throwableDispatcher)
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
