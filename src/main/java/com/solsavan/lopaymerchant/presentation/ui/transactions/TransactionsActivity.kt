/*
 * Hosts the transactions navigation graph inside the generic activity layout. The start
 * destination and its arguments come from a bundle nested in the launching intent. The toolbar
 * shows a back arrow, and fragments can later replace its title through setToolbarTitle.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ViewActionCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsActivity :
    Hilt_TransactionsActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A ClassCastException is thrown if the container view is not a NavHostFragment.
        val navHostFragment = (supportFragmentManager.findFragmentById(R.id.container_create_account_activity) as NavHostFragment)
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated on every onCreate, including after a recreation.
        val graph = inflater.inflate(R.navigation.transactions_nav_graph)

        // Without extras or a nested "intent_bundle_extra", setGraph is never called and no graph
        // is attached.
        intent.extras?.let { bundle ->
            (bundle.getBundle("intent_bundle_extra")?.apply {
                // Bundle.getInt returns 0 when "start_destination_id" is absent, so the launcher
                // must always supply a real destination id.
                graph.setStartDestination(getInt("start_destination_id"))
                // The same nested bundle is passed as the start destination's arguments.
                navController.setGraph(graph, this)

            })
        }

        checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(
            titleText = localisationService.titleTransactions,
            onBackClick = { ViewActionCallback(this, 29)() }
        )

    }

    /**
     * Replaces the title via setTitleOnly, which does not take a back handler the way
     * setTitleWithBack does.
     */
    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
