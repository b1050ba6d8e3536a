/*
 * Hosts the cash advance navigation flow under a generic toolbar layout. onCreate sets up a titled
 * toolbar whose back action finishes the activity, inflates the cash advance graph, optionally
 * overrides its start screen from a bundle nested in the intent, and passes that bundle to the
 * graph as start arguments. Fragments in the flow can then retitle the toolbar or pop the back
 * stack through the public methods.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashAdvanceV2Activity : Hilt_CashAdvanceV2Activity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseActivity.checkToolbar(binding.layoutToolbar)

        binding.layoutToolbar.setTitleWithBack(title.toString()) { finish() }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.cash_advance_nav_graph)

        // Without this nested bundle the graph keeps its own start destination and receives no
        // arguments.
        val bundle = intent.extras?.getBundle("intent_bundle_extra")
        // The caller may choose which screen of the graph opens first
        bundle?.let {
            graph.setStartDestination(
                it.getInt(
                    "start_destination_id",
                    R.id.preAutorizedCashAdvance
                )
            )
        }
        // The start destination must be changed before this call, since setGraph navigates to it
        // right away.
        navHostFragment.navController.setGraph(graph, bundle)
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }

    /** Back to the previous screen of the flow. */
    fun navigateBack() {
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.popBackStack()
    }
}
