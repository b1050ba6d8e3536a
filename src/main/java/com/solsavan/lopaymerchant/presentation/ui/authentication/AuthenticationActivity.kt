/*
 * Runs the authentication flow in an activity whose view binding must contain both a toolbar and a
 * navigation host. onCreate builds the navigation graph from a bundle in the launching intent,
 * then sets up the toolbar's back action and registers a back-press callback. When a later intent
 * reaches the activity with a data URI, that URI is broadcast as a GoogleAuthEvent to the
 * SocialAuths handler. Fragments can switch the toolbar to a title-only form through
 * showToolbarTitle.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.F
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.navigation.actions.ActivityInvoker
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.GoogleAuthEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.sybevex.core.ui.extensions.applyStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewbinding.ActivityAuthenticationBinding

// Inflates the activity layout and fails when a required child view is missing
private fun inflateBinding(inflater: LayoutInflater): ActivityAuthenticationBinding {
    val view = inflater.inflate(R.layout.activity_authentication, null, false)
    // missingId moves forward with each check, so the error names the first absent view; for
    // example, if the toolbar is found but host_navigation is not, the message names
    // host_navigation.
    var missingId = R.id.layout_toolbar
    val layoutToolbar = ViewBindings.findChildViewById<LayoutToolbar>(view, R.id.layout_toolbar)
    if (layoutToolbar != null) {
        missingId = R.id.host_navigation
        val hostNavigation = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.host_navigation)
        if (hostNavigation != null) {
            // The root of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return ActivityAuthenticationBinding(view as ConstraintLayout, layoutToolbar, hostNavigation)
        }
    }
    // Reached only when one of the two required children is null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity<ActivityAuthenticationBinding>(::inflateBinding) {
    @Inject lateinit var broadcastService: BroadcastSender
    var toolbarShown: Boolean = true

    val onBackPressedCallback = F(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container must hold a NavHostFragment, or this cast throws.
        val host = supportFragmentManager.findFragmentById(R.id.host_navigation) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.authentication_nav_graph)
        // args is null when the intent has no extras or no bundle under this key; in that case the
        // graph keeps its own start destination.
        val args = intent.extras?.getBundle("intent_bundle_extra")
        // Optional: start destination from bundle
        args?.getInt("start_destination_id", R.id.email_input_fragment)?.let { graph.setStartDestination(it) }
        // The same bundle becomes the start destination's arguments, so callers can pass extra
        // values through it.
        host.navController.setGraph(graph, args)

        // Toolbar setup
        BaseActivity.checkToolbar(binding.layoutToolbar)
        binding.layoutToolbar.setTitleWithBack(
            title.toString(),
            { ActivityInvoker(this, 5).invoke() }
        )
        // Reset to true on every creation, including after recreation, which matches the back
        // button being shown next.
        toolbarShown = true
        binding.layoutToolbar.showBackButton()

        // Back press
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents that carry a data URI are forwarded; any other new intent goes no further
        // than the super call.
        intent.data?.let {
            broadcastService.sendBroadcast(UIHandler.SocialAuths, GoogleAuthEvent(it))
        }
    }

    fun showToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
        // The status bar style is applied again after each title change.
        applyStatusBarStyle()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
