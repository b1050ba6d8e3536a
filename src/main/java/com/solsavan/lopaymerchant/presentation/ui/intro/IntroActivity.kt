/*
 * Hosts the intro screen: it draws the Compose route inside the app theme, logs the screen view,
 * sets the status bar colour by night mode and, when the view model asks, connects an install
 * referrer client. On start, an intent with a URI goes either to the view model as a marketing
 * link or to the deep-link service, an intent with extras goes to the view model, and a bare
 * launch sends install info instead. onNewIntent repeats the URI routing for a running instance,
 * and the deep-link service reports back through handleDeepLinkError.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro

import app.analytics.events.SplashScreen
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.sqlite.db.framework.h_2
import com.android.installreferrer.api.InstallReferrerClient
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.notifyDeepLinkResult
import com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel
import com.solsavan.lopaymerchant.services.AppNavigator
import com.solsavan.lopaymerchant.services.CallbackMarker
import com.solsavan.lopaymerchant.services.DeepLinkError
import com.solsavan.lopaymerchant.services.DeepLinkService
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.utils.DialogUtils
import com.sybevex.core.ui.extensions.applyStatusBarStyle
import app.theme.CoreTheme
import dagger.hilt.android.AndroidEntryPoint
import app.screen.events.CustomDeepLinkReceived
import app.screen.events.GetSplashStatus
import app.screen.events.HandleIntentExtras
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity(), CallbackMarker {

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var deepLinkService: DeepLinkService

    @Inject
    lateinit var supportService: IntercomSupportService

    val contentDelegate = h_2(3)

    val introViewModel by viewModels<IntroScreenViewModel>()
    /**
     * This is set only in onCreate when hasInstallReferrer is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referrerClient: InstallReferrerClient

    /**
     * Sends the device's ANDROID_ID and the package's first install time, in milliseconds since
     * the epoch, to the view model as one GetSplashStatus event.
     */
    fun trackInstallInfo() {
        introViewModel.handleEvent(
            GetSplashStatus(
                deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                installDate = AppHelpers.getPackageInfoCompat(packageManager, packageName).firstInstallTime
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge with transparent scrims is set before super.onCreate, and only on Android
        // 12 (API 31) and up; older versions keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
                )
            )
        }
        super.onCreate(savedInstanceState)
        setContent {
            CoreTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.surface
                ) {
                    IntroScreenRoute().invoke()
                }
            }
        }

        analyticsService.trackScreen(SplashScreen.SPLASH_SCREEN)
        applyStatusBarStyle(
            color = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                R.color.balance_background
            } else {
                R.color.white_01
            }
        )
        if (introViewModel.hasInstallReferrer) {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(androidx.media.h_2(this, 7))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later reads of intent, including the one in
        // onStart, see this intent instead of the launch one.
        setIntent(intent)
        // Only the acme-marketing scheme stays in the view model; any other URI, and also an
        // intent with no data, goes to the deep-link service.
        if (intent.data?.scheme == "acme-marketing")
            introViewModel.handleEvent(CustomDeepLinkReceived(intent.data))
        else
            deepLinkService.startDeepLinkSession(intent, this, this)
    }

    /** The deep-link session's outcome: its link, or why there is none (see notifyDeepLinkResult). */
    override fun handleDeepLinkError(error: DeepLinkError?, data: JSONObject?) =
        notifyDeepLinkResult(this, error, data, 0)

    override fun onResume() {
        super.onResume()
        // Phones are locked to portrait on every resume; tablets keep the orientation the system
        // gives them.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onStart() {
        super.onStart()
        // Order matters here: a URI wins even when extras are also present, and trackInstallInfo
        // runs only when both are missing.
        when {
            intent != null && intent.data != null -> {
                if (intent.data?.scheme == "acme-marketing")
                    introViewModel.handleEvent(CustomDeepLinkReceived(intent.data))
                else
                    deepLinkService.startDeepLinkSession(intent, this, this)
            }

            intent != null && intent.extras != null -> introViewModel.handleEvent(HandleIntentExtras(intent?.extras!!))
            else -> trackInstallInfo()
        }

        with(WindowCompat.getInsetsController(window, window.decorView)) {
            // Navigation bars are hidden on each start, but only on Android 12 and up, the same
            // versions that get edge-to-edge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

}
