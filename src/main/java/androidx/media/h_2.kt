package androidx.media

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import app.screen.events.SetInstallReferrer

/**
 * The app's class under a library short name; kind 7 listens to the install-referrer connection
 * that IntroActivity opens, and hands the referrer to the intro view model once it is connected.
 */
class h_2(@JvmField val owner: Any, @JvmField val kind: Int) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val activity = owner as IntroActivity
        // Only a working connection has a referrer to read; any other answer leaves it unknown.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val referrer = activity.referrerClient.installReferrer.installReferrer
            activity.introViewModel.handleEvent(SetInstallReferrer(referrer))
            activity.referrerClient.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
