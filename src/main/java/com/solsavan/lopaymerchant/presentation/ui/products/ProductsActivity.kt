/*
 * Hosts the nav_orders graph in merchantContainerView and picks its start destination from a
 * nested bundle stored under "intent_bundle_extra", passing that bundle on as arguments. The
 * toolbar gets a back action. It is blanked on every destination change, after which
 * setToolbarTitle can set it again.
 */
package com.solsavan.lopaymerchant.presentation.ui.products

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityPosBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity<ActivityPosBinding>(ActivityPosBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val navItemIds = listOf(R.id.merchantProfile, R.id.products, R.id.pos, R.id.orders)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.layoutToolbar.apply {
            checkToolbar(this)
            // The title starts as the activity's title and is cleared on the first destination change.
            setTitleWithBack(this@ProductsActivity.title.toString()) { super.onBackPressed() }
        }

        val navHostFragment: NavHostFragment =
            (supportFragmentManager.findFragmentById(R.id.merchantContainerView) as NavHostFragment)
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_orders)

        intent.extras?.getBundle("intent_bundle_extra")?.let {
            // The keys are checked in order: a bundle with both keys opens grabDash, and one with
            // neither opens merchantProfile.
            val transitionType = when {
                it.containsKey("selected_categories") -> R.id.grabDash
                it.containsKey("start_destination_id") -> it.getInt("start_destination_id")
                else -> R.id.merchantProfile
            }
            navGraph.setStartDestination(transitionType)
            // The same nested bundle becomes the arguments of the chosen start destination.
            navController.setGraph(navGraph, it)
        } ?: run {
            // Without the nested bundle, the graph keeps its own start destination and gets no
            // arguments.
            navController.setGraph(navGraph, null)
        }
        // Every navigation blanks the title, so a screen that wants a title must set it after
        // arriving.
        navController.addOnDestinationChangedListener { _, _, _ ->
            setToolbarTitle("")
        }
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
