/*
 * Hosts the business setup navigation graph in a generic layout with a toolbar. In onCreate it
 * makes the NavHostFragment primary and inflates the graph. It then reads an optional bundle from
 * the intent extras and stores the purpose on the injected BusinessInfoForm. It takes the start
 * destination from an explicit id, or else from the purpose, before setting the graph with that
 * bundle as its arguments. setToolbarTitle replaces the toolbar content through setTitleOnly.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup

import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BusinessSetupActivity: Hilt_BusinessSetupActivity<ActivityGenericBinding>(ActivityGenericBinding::inflate) {
    @Inject lateinit var businessInfoService: BusinessInfoForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbarBinding = binding.layoutToolbar
        checkToolbar(toolbarBinding)

        // The back arrow goes through the dispatcher, so registered back callbacks run before the
        // default back handling.
        binding.layoutToolbar.setTitleWithBack(localisationService.titleRequests) {
            onBackPressedDispatcher.onBackPressed()
        }

        // The non-null cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The shared layout holds several hosts; this one takes the back presses (defaultNavHost).
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val navController = navHostFragment.navController

        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_business_setup)
        // With no extras or no inner bundle, the else branch keeps the graph's own start
        // destination and passes no arguments.
        val navArgs = intent.extras?.getBundle("intent_bundle_extra")

        if (navArgs != null) {
            val purposeFromArgs = if (navArgs.containsKey("PURPOSE")) {
                // On API 33 and above the typed overload is used, while older versions use a safe
                // cast, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    navArgs.getSerializable("PURPOSE", BusinessInfoPurpose::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    navArgs.getSerializable("PURPOSE") as? BusinessInfoPurpose
                }
            } else {
                null
            }

            // Without a PURPOSE entry this falls back to UpdateBusiness, so such a bundle starts
            // at businessInfoFragment unless start_destination_id is present.
            businessInfoService.purpose = purposeFromArgs ?: BusinessInfoPurpose.UpdateBusiness

            val startDestinationId = if (navArgs.containsKey("start_destination_id")) {
                // An explicit id wins over the purpose.
                navArgs.getInt("start_destination_id", R.id.businessCategoryFragment)
            } else {
                when (businessInfoService.purpose) {
                    // Start destination used when updating an existing business
                    BusinessInfoPurpose.UpdateBusiness -> R.id.businessInfoFragment
                    BusinessInfoPurpose.AccountSetup,
                    BusinessInfoPurpose.CreateBusiness,
                    BusinessInfoPurpose.CashAdvanceApplication -> R.id.businessCategoryFragment
                }
            }

            // This must happen before setGraph, because setGraph navigates to whatever start
            // destination the graph holds at that moment.
            navGraph.setStartDestination(startDestinationId)

            // The bundle becomes the arguments of the start destination.
            navController.setGraph(navGraph, navArgs)
        } else {
            navController.setGraph(navGraph, null)
        }
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
