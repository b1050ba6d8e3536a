/*
 * Shows the link screens inside a shared toolbar layout. onCreate sets a back-arrow toolbar, makes
 * the nav host fragment primary, then inflates link_nav_graph and attaches it to the controller.
 * The launching intent's nested bundle becomes the start destination's arguments only when it
 * carries "selected_option".
 */
package com.solsavan.lopaymerchant.presentation.ui.links

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinksActivity : Hilt_LinksActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseActivity.checkToolbar(binding.layoutToolbar)
        // The back arrow finishes the whole activity instead of popping the navigation stack.
        binding.layoutToolbar.setTitleWithBack(localisationService.titleRequests) { finish() }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.link_nav_graph)

        // A missing extras bundle or a missing nested key both give null here.
        val bundle = intent.extras?.getBundle("intent_bundle_extra")

        // The start destination only gets the arguments when an option was preselected
        if (bundle == null) {
            navController.graph = graph
        } else {
            // A bundle holding only other keys is ignored, and the graph starts without arguments.
            if (bundle.containsKey("selected_option")) {
                navController.setGraph(graph, bundle)
            } else {
                navController.graph = graph
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
