/*
 * Hosts the block-screen navigation graph. onCreate inflates nav_block and takes the start
 * destination from a nested intent bundle, falling back to fbkAppBlockFragment. It passes that
 * same bundle as the graph arguments. It then sets the toolbar title, hides the back button and
 * registers the back-press callback.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.backpress.BackPressCallback
import app.injector.ActionConfig
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityUnavailableBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockScreenActivity :
    Hilt_BlockScreenActivity<ActivityUnavailableBinding>(ActivityUnavailableBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The callback is created enabled and added to the dispatcher as the last step of onCreate.
     */
    val onBackPressedCallback = BackPressCallback(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Initialize Navigation
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fbkNavHostBlockScreenActivity) as NavHostFragment

        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_block)

        // 2. Read start destination from intent extras
        val bundle = intent.extras?.getBundle("intent_bundle_extra")
        // The getInt default covers a missing key, and the elvis fallback covers missing extras or
        // a missing nested bundle.
        val startDest = bundle?.getInt("start_destination_id", R.id.fbkAppBlockFragment)
            ?: R.id.fbkAppBlockFragment

        // 3. Set Start Destination
        graph.setStartDestination(startDest)
        // The graph is set only after its start destination changes, so the chosen destination is
        // used and the bundle becomes its arguments.
        navController.setGraph(graph, bundle)

        // 4. Configure Toolbar
        binding.toolbar.setTitleWithBack(
            localisationService.blockScreenTitle,
            ActionConfig(this@BlockScreenActivity, 1)
        )
        binding.toolbar.hideBackButton()

        // 5. Back press interception
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

}
