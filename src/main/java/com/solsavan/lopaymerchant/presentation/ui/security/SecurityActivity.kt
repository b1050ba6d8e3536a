/*
 * Hosts the security navigation graph and controls how back presses leave it. onCreate inflates
 * the graph, can replace its start destination using a nested intent bundle, sets the graph with
 * that bundle as arguments, then sets up the toolbar and registers back handling.
 * enableBackHandling and disableBackHandling change the shared backPressEnabled flag and the
 * toolbar back button. The callback reads that flag on every press.
 */
package com.solsavan.lopaymerchant.presentation.ui.security

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivitySecurityBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.sybevex.core.ui.extensions.applyStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityActivity :
    Hilt_SecurityActivity<ActivitySecurityBinding>(
        ActivitySecurityBinding::inflate
    ) {

    /**
     * Read by backPressedCallback on each press. While it is false, presses are swallowed instead
     * of navigating.
     */
    var backPressEnabled = true

    /**
     * Registered enabled. While backPressEnabled is false it still receives the press but does
     * nothing, so the press is consumed; else it goes up, and on the graph's start it closes.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (backPressEnabled) {
                if (!findNavController(R.id.navHost).navigateUp()) finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph =
            navHost.navController.navInflater.inflate(R.navigation.security_navigation)

        // The start destination changes only when this nested bundle exists. If the bundle has no
        // "start_destination_id", the start becomes fragmentPasscode.
        val extra = intent.extras?.getBundle("intent_bundle_extra")
        extra?.let {
            val startDestination = it.getInt("start_destination_id", R.id.fragmentPasscode)
            navGraph.setStartDestination(startDestination)
        }

        // The same bundle, possibly null, becomes the start destination's arguments.
        navHost.navController.setGraph(navGraph, extra)


        checkToolbar(binding.layoutToolbar)
        // Unlike backPressedCallback, this toolbar click only navigates up and never finishes the
        // activity at the graph's start.
        binding.layoutToolbar.setTitleWithBack(
            titleText = title.toString(),
            onBackClick = { findNavController(R.id.navHost).navigateUp() }
        )

        enableBackHandling()
    }

    fun enableBackHandling() {
        backPressEnabled = true
        binding.layoutToolbar.showBackButton()
        backPressedCallback.isEnabled = true
        // Each call adds the callback to the dispatcher again, even if it is already registered.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    fun disableBackHandling() {
        backPressEnabled = false
        binding.layoutToolbar.hideBackButton()
        // Consumes back presses while back handling is disabled
        onBackPressedDispatcher.addCallback { }
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
        applyStatusBarStyle()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
