/*
 * Hosts the offer screens in a generic layout. It reads an optional nested bundle from the intent
 * and picks the start screen from it, with tab_offer_list as the default. It then makes the
 * container's NavHostFragment primary and installs offer_graph with that start screen and those
 * arguments. Last, it sets up the postage payment sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.services.PostagePaymentService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OffersActivity : Hilt_OffersActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var postagePaymentService: PostagePaymentService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkToolbar(binding.layoutToolbar)
        // The back arrow finishes the whole activity instead of popping the navigation stack.
        binding.layoutToolbar.setTitleWithBack(titleText = title.toString()) {
            finish()
        }
        val args = intent.extras?.getBundle("intent_bundle_extra")
        // A missing bundle and a missing key both end at tab_offer_list: getInt returns its
        // default when the key is absent, and the elvis covers a null bundle.
        val startDestination = args?.getInt("start_destination_id", R.id.tab_offer_list)
            ?: R.id.tab_offer_list

        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost).commitNow()

        val graph = navHost.navController.navInflater.inflate(R.navigation.offer_graph)
        graph.setStartDestination(startDestination)
        navHost.navController.setGraph(graph, args)
        postagePaymentService.initPaymentSheet(this)
    }
}
