/*
 * Hosts the reports navigation graph inside a generic layout with a toolbar, giving the graph the
 * nested bundle passed in the launching intent. It sets a back-arrow title that finishes the
 * activity and makes the container's host the primary navigation fragment before setting the
 * graph. Fragments in the graph change the title through setToolbarTitle.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsActivity : Hilt_ReportsActivity<ActivityGenericBinding>(
    ActivityGenericBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(title.toString()) { finish() }

        val bundleExtra = intent.extras
        // If the extras or this entry are missing, bundle is null and the graph starts with no
        // arguments.
        val bundle = bundleExtra?.getBundle("intent_bundle_extra")

         // The cast throws if the container view holds any fragment other than a NavHostFragment.
         val navHostFragment =  supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
         // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
         supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()

        val navController: NavController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_reports)
        // The graph is set only after commitNow has made this host primary, so back handling is in
        // place from the first destination.
        navController.setGraph(navGraph, bundle)
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }

}
