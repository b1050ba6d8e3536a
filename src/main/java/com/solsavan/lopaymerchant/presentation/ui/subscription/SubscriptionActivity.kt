/*
 * Hosts the subscription screens: sets up the toolbar, makes the layout's navigation host primary,
 * then installs the subscription graph. Start arguments are passed to the graph only when the
 * launching intent carries a nested bundle with "selected_option".
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionActivity :
    Hilt_SubscriptionActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkToolbar(binding.layoutToolbar)
        // The back arrow finishes the whole activity rather than popping the navigation stack.
        binding.layoutToolbar.setTitleWithBack(localisationService.subsListTitle){finish()}

        var fragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(fragment).commitNow()
        var navController: NavController = fragment.navController
        var navGraph: NavGraph = navController.navInflater.inflate(R.navigation.my_subscription_nav_graph)

        // Null when the intent has no extras or no bundle under this key; both cases install the
        // graph without arguments.
        val bundle = intent.extras?.getBundle("intent_bundle_extra")

        if (bundle == null) {
            navController.graph = navGraph
        } else {
            // A bundle lacking "selected_option" is ignored entirely, so its other keys never
            // reach the start destination.
            if (bundle.containsKey("selected_option")) {
                navController.setGraph(navGraph, bundle)
            } else {
                navController.graph = navGraph
            }
        }
    }

    /**
     * Uses setTitleOnly, so no back callback is passed, unlike the title set in onCreate.
     */
    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
