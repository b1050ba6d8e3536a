/*
 * Hosts the bank account flow in its own navigation graph, where the caller can choose the start
 * screen and its arguments through a bundle in the launching intent. onCreate sets up the nav
 * host, the toolbar and a start analytics event. finishWithRefresh returns an OK result that asks
 * the caller to refresh the user, then runs the back handling.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import app.analytics.events.AccountSetupEvent
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityGenericBinding
import keyevent.BundleBuilder

@AndroidEntryPoint
class BankActivity : Hilt_BankActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if nav_bank_host is not a NavHostFragment.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_bank_host) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost).commitNow()

        // The graph is inflated by hand so its start destination can be changed before setGraph.
        val graph = navHost.navController.navInflater.inflate(R.navigation.bank_navigation)

        val bundle = intent.extras?.getBundle("intent_bundle_extra")

        bundle?.let {
            // Without a start_destination_id key the add-account screen is used, and with no
            // bundle at all the graph's own start destination stays.
            graph.setStartDestination(it.getInt("start_destination_id", R.id.addAccountFragment))
        }

        // The same bundle becomes the start destination's arguments, or an empty bundle when none
        // was passed.
        navHost.navController.setGraph(graph, bundle ?: Bundle.EMPTY)


        BaseActivity.checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(title.toString()) { handleBackPress() }

        analyticsService.track(
            event = "bank.start",
            appKey = AccountSetupEvent,
            prevEvents = listOf("bank.complete")
        )
    }

    fun finishWithRefresh() {
        val bundle = BundleBuilder.bundleOf("REFRESH_USER" to true)
        // The result is set before the back handling, so it is already attached if that ends the
        // activity.
        setResult(RESULT_OK, Intent().putExtra("result_bundle_extra", bundle))
        handleBackPress()
    }
}
