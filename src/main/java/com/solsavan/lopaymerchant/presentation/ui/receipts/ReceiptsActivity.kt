/*
 * Hosts the receipts navigation graph: onCreate sets a toolbar whose back action finishes the
 * activity, makes the fragment host primary, inflates the graph, may swap its start destination,
 * then installs it with the intent's nested bundle as start arguments.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptsActivity: Hilt_ReceiptsActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(title.toString()) { finish() }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.receipts_graph)

        // The launching intent may override the graph's start destination
        val bundle = intent.extras?.getBundle("intent_bundle_extra")
        bundle?.let {
            // With a bundle but no key, the viewed-receipt screen starts; with the key its int is
            // used, falling back to the list only if no int is stored. Without a bundle the
            // graph's own start stays.
            val startDestinationId = if (it.containsKey("start_destination_id")) it.getInt("start_destination_id", R.id.receiptsListFragment) else R.id.receiptViewedFragment
            navGraph.setStartDestination(startDestinationId)
        }

        // Must follow setStartDestination, because setGraph navigates to the start destination at
        // once.
        navHostFragment.navController.setGraph(navGraph, bundle)
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
