/*
 * Base for activities that inflate their view binding with the constructor's inflate function and
 * share injected helpers. onCreate sets the binding as content and hands the activity to
 * profileService, so subclasses must call super.onCreate before using binding. Errors go to one
 * handler, permission requests are logged to analytics before they are made, and every user
 * interaction restarts the lock timer.
 */
package com.solsavan.lopaymerchant.presentation.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.sqlite.db.framework.h_2
import androidx.viewbinding.ViewBinding
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.printing.ReceiptUtil
import com.domain.utils.DialogUtils
import com.sybevex.core.ui.extensions.overridePendingSlideBack
import app.error.ErrorSource
import app.analytics.events.PermissionsDeclinedEvent
import app.analytics.events.TypeEvent
import javax.inject.Inject

abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
) : AppCompatActivity() {
    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var receiptUtil: ReceiptUtil

    @Inject
    lateinit var supportService: IntercomSupportService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var profileService: ProfileService

    private val errorHandler: h_2 = h_2(3)

    companion object {
        fun checkToolbar(layoutToolbar: LayoutToolbar) {
        }
    }

    /**
     * Final, so every subclass's finish, including the one from BaseTerminalActivity's
     * missing-reader dialog, also plays overridePendingSlideBack.
     */
    final override fun finish() {
        super.finish()
        overridePendingSlideBack()
    }

    fun handleError(error: ErrorSource) {
        // The activity is passed both as the context and as the activity, and the screen label is
        // always the fixed string, unlike fragments and sheets, which pass analyticsScreen.name.
        errorHandler.s(
            error = error,
            this,
            "BaseActivity",
            activity = this,
            dialogUtils = dialogUtils,
            supportService = supportService,
            analyticsService = analyticsService,
            localisationService = localisationService,
        )
    }

    fun initPrinter() {
        // Passed as a function reference, so any permission request ReceiptUtil makes through it
        // is tracked in analytics before the system prompt appears.
        receiptUtil.initPrinter(this::requestPermissionsLauncher)
    }

    fun handleBackPress() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingSlideBack()
    }

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is only set here, so reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        profileService.activity = this
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; tablets keep whatever orientation they had.
        if (!(resources.getBoolean(R.bool.is_tablet))) {
            // Force portrait mode
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    final override fun onUserInteraction() {
        super.onUserInteraction()
        // Android calls this for every key, touch or trackball event, so any interaction restarts
        // the lock timer, and final keeps subclasses from dropping it.
        profileService.startLockTimerIfAllowed()
    }

    /**
     * Tracks permissions that have been declined by the user, then asks for them again
     * */
    fun requestPermissionsLauncher(
        array: Array<String>,
        requestCode: Int,
    ) {
        // contentToString logs the whole requested array, for example [android.permission.CAMERA],
        // under TypeEvent.
        analyticsService.trackMixpanelEvent(
            PermissionsDeclinedEvent, *arrayOf(
                TypeEvent to array.contentToString(),
            )
        )
        // The result arrives in onRequestPermissionsResult with the same requestCode.
        ActivityCompat.requestPermissions(this, array, requestCode)
    }
}
