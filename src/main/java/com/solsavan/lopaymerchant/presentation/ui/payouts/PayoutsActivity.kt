/*
 * Sets up the payout screens: the shared layout's nav host gets the transactions graph, its start
 * destination comes from the launching intent, and the same bundle becomes that destination's
 * arguments. The start destination has to be set on the inflated graph before setGraph runs. The
 * toolbar then gets a title whose back action closes the activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayoutsActivity : Hilt_PayoutsActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val navHostFragment =
			this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
		// The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
		supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
		val navController = navHostFragment.navController
		val inflater = navController.navInflater
		val graph = inflater.inflate(R.navigation.transactions_graph)
		val navigationBundle = intent.extras?.getBundle("intent_bundle_extra")
		// The id sits in a bundle nested in the intent extras under intent_bundle_extra. If that
		// bundle is missing, the safe call gives null and the elvis falls back to fragmentMain. If
		// only the key is missing, getInt returns fragmentMain itself.
		val startDestination = navigationBundle?.getInt("start_destination_id", R.id.fragmentMain)
			?: R.id.fragmentMain
		graph.setStartDestination(startDestination)

		// The nested bundle is passed on as the start destination's arguments, and a null bundle
		// means it gets none.
		navController.setGraph(graph, navigationBundle)
		binding.layoutToolbar.checkToolbar()
		binding.layoutToolbar.setTitle(
			localisationService.titleTransactions,
			actionBackClick = { finish() })

	}

	companion object {
		const val zero = 0
	}
}

/** The toolbar check every activity's toolbar goes through. */
private fun LayoutToolbar.checkToolbar() = BaseActivity.checkToolbar(this)

/** The title with a back button that runs [actionBackClick]. */
private fun LayoutToolbar.setTitle(titleText: String, actionBackClick: () -> Unit) = setTitleWithBack(titleText, actionBackClick)
