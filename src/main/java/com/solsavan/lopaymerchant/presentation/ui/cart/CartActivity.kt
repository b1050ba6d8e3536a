/*
 * Builds the cart screen's view binding by hand and hosts the cart navigation graph under a
 * toolbar. inflateBinding inflates the layout and checks that both required views exist before the
 * activity base receives the binding. onCreate then sets up the toolbar and starts the graph with
 * the arguments the launching intent passed in.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.navigation.actions.ActivityInvoker
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar
import dagger.hilt.android.AndroidEntryPoint

/** Views of R.layout.activity_cart: the toolbar over the cart's navigation host. */
class ActivityCartBinding(private val rootView: ConstraintLayout, val toolbar: LayoutToolbar) : ViewBinding {
    override fun getRoot(): View = rootView
}

private fun inflateBinding(inflater: LayoutInflater): ActivityCartBinding {
    val view = inflater.inflate(R.layout.activity_cart, null, false)
    // missingId tracks the view being checked, so the exception names the first required view that
    // is not found: the toolbar, else the nav host.
    var missingId = R.id.toolbar
    val toolbar = ViewBindings.findChildViewById<LayoutToolbar>(view, R.id.toolbar)
    if (toolbar != null) {
        missingId = R.id.cart_nav_host
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.cart_nav_host) != null) {
            return ActivityCartBinding(view as ConstraintLayout, toolbar)
        }
    }
    // Reached only when a required view is absent.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
}

/** Hosts the cart (CartFragment) and the editing of one cart line (EditCartFragment). */
@AndroidEntryPoint
class CartActivity : Hilt_CartActivity<ActivityCartBinding>(::inflateBinding) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivity.checkToolbar(binding.toolbar)
        // The back arrow runs ActivityInvoker with this activity and 0.
        binding.toolbar.setTitleWithBack(title.toString()) { ActivityInvoker(this, 0).invoke() }

        val host = supportFragmentManager.findFragmentById(R.id.cart_nav_host) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.cart_nav_graph)
        // The nested bundle under "intent_bundle_extra" becomes the start destination's arguments;
        // with no extras, or no such bundle, the graph starts with null arguments.
        host.navController.setGraph(graph, intent.extras?.getBundle("intent_bundle_extra"))
    }

    /** Hosted fragments call this to replace the toolbar title. */
    fun setToolbarTitle(titleText: String) {
        binding.toolbar.setTitleOnly(titleText)
    }
}
