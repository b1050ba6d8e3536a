/*
 * Hosts the cash advance navigation flow. On creation it inflates the cash_advance_nav graph into
 * the NavHostFragment in container_transactions, and starts that graph at the destination id taken
 * from the launching intent's nested bundle. It then sets a toolbar with a back arrow, titled from
 * the localisation service.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityCashAdvanceBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashAdvanceActivity :
    Hilt_CashAdvanceActivity<ActivityCashAdvanceBinding>(ActivityCashAdvanceBinding::inflate) {

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.container_transactions
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.cash_advance_nav)
        // The nested bundle stored under intent_bundle_extra supplies start_destination_id and
        // also the arguments for the start destination.
        val bundle = intent.extras?.let { it.getBundle("intent_bundle_extra") }
        // The graph is only set when a start destination is passed in
        bundle?.let { gotBundle ->
            graph.setStartDestination(gotBundle.getInt("start_destination_id"))
            // The whole bundle is passed as the start destination's arguments, so it can read keys
            // such as selected_transaction from it.
            navController.setGraph(graph, gotBundle)
        }
        checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(localisationService.titleRequests) {
            // The back arrow goes through the back dispatcher, so any registered back callbacks
            // run before the default back behaviour.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
