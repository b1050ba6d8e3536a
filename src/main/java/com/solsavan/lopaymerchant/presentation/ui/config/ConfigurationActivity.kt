/*
 * Hosts the configuration navigation graph under a shared toolbar and support button. onCreate
 * reads a nested bundle from the intent extras. When that bundle is present, it inflates the
 * configuration graph, sets the start destination from START_FLAG (defaulting to the branding
 * destination) and attaches the graph to the nav host. Fragments then call setTitleWithSupport to
 * replace the back-enabled title and to show or hide the support icon.
 */
package com.solsavan.lopaymerchant.presentation.ui.config

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityConfigurationBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigurationActivity : Hilt_ConfigurationActivity<ActivityConfigurationBinding>(ActivityConfigurationBinding::inflate) {

    companion object {
        const val START_FLAG = "start_destination_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an "intent_bundle_extra" bundle, the graph setup below is skipped entirely.
        val arg = intent.extras?.getBundle("intent_bundle_extra")
        if (arg != null) {
            val start = arg.getInt(START_FLAG, R.id.brandingFragment)

            val host = supportFragmentManager
                .findFragmentById(R.id.nav_host_config) as NavHostFragment

            val navController = host.navController

            val navGraph = host.navController
                .navInflater
                .inflate(R.navigation.configuration)

            // The start destination is set on the inflated graph before it is attached, so the
            // controller opens on that destination.
            navGraph.setStartDestination(start)

            // The bundle is passed as start-destination arguments only when it holds BUNDLE_DATA;
            // otherwise the start destination gets none.
            if (arg.containsKey("BUNDLE_DATA"))
                navController.setGraph(navGraph, arg)
            else
                navController.graph = navGraph
        }

        checkToolbar(binding.layoutToolbar)

        // The title stays as the activity's title until a fragment calls setTitleWithSupport.
        binding.layoutToolbar
            .setTitleWithBack(
                title.toString(), { finish() }
            )

        binding.imgSupport.setOnClickListener {
            supportService.openIntercom()
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden support icon gives up its layout space.
     */
    fun setTitleWithSupport(titleText: String, showSupport: Boolean) {
        binding.layoutToolbar.setTitleOnly(titleText)
        binding.imgSupport.visibility = if (showSupport) View.VISIBLE else View.GONE
    }
}
