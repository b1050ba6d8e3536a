/*
 * Hosts the card screens. On creation it builds the cards navigation graph, lets a nested launch
 * bundle choose the start destination, wires the toolbar's back and support actions, and sets up
 * the postage payment sheet. It handles results for request codes 5003 and 8000: success sends
 * analytics and broadcasts the card token locally, while result code 500 logs a failure and shows
 * an error dialog. Fragments set the toolbar title through setToolbarTitle or its two wrappers.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.services.PostagePaymentService
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CardAddedToWallet
import app.analytics.events.CardAddingToWalletFailed
import app.analytics.events.Message
import app.analytics.events.ReasonEvent
import app.analytics.events.ServerError
import app.analytics.events.TypeEvent
import io.sentry.Sentry
import javax.inject.Inject
import viewbinding.ToolbarImageBinding

@AndroidEntryPoint
class CardsActivity : Hilt_CardsActivity<ToolbarImageBinding>(
    ToolbarImageBinding::inflate
) {

    /**
     * Hilt injects this during super.onCreate, so it is usable only from that point on.
     */
    @Inject
    lateinit var postagePaymentService: PostagePaymentService

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleText(titleText)
        // Setting any title also hides the support icon, even though onCreate gives it a click
        // listener.
        binding.imgSupport.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed to super only.
        if (requestCode == 5003 ||
            requestCode == 8000
        ) {
            /**
             * failures while handling the wallet result are reported instead of crashing
             */
            try {
                // Any other result code, such as RESULT_CANCELED (0), does nothing here.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        trackMixpanelEvent(
                            analyticsService,
                            CardAddedToWallet,
                            TypeEvent to "google"
                        )
                        analyticsService.trackEvent(
                            CardAddedToWallet,
                            arrayOf(TypeEvent to "google"),
                            analyticsPlatform = AnalyticsPlatform.Intercom
                        )
                        // If data or its extras are missing, SELECTED_ITEM is null, and receivers
                        // of CARD_ADDED_TO_WALLET get no token.
                        val returnIntent = Intent("CARD_ADDED_TO_WALLET")
                            .putExtra(
                                "SELECTED_ITEM",
                                data?.extras?.getString("cardTokenId")
                            )
                        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(returnIntent)
                    }
                    // This is the resultCode value, not a request code.
                    500 -> {
                        // If no message arrives, errorMessage.toString() gives the text "null",
                        // and that text is both logged and shown.
                        val errorMessage: String? = data?.extras?.getString("errorMessage")
                        trackMixpanelEvent(
                            analyticsService,
                            CardAddingToWalletFailed,
                            TypeEvent to "google",
                            Message to errorMessage.toString(),
                            ReasonEvent to ServerError
                        )
                        dialogUtils.showAlertDialog(
                            title = localisationService.genericErrorTitle,
                            message = errorMessage.toString(),
                            context = this,
                            cancelable = false
                        )
                    }
                }
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    /** The card screens' name for setting the toolbar title. */
    fun showTitle(title: String) = setToolbarTitle(title)

    companion object {
        const val defaultCode: Int = 0

        // Same as the instance showTitle, but callers pass the activity.
        fun showTitle(activity: CardsActivity, title: String) = activity.setToolbarTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment
            ) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_cards)
        // This bundle, if present, also becomes the graph's arguments in setGraph.
        val bundle = intent.extras?.getBundle("intent_bundle_extra")
        if (bundle != null) {
            // If the bundle lacks start_destination_id, cardsFragment is used; if there is no
            // bundle at all, the graph's own start destination is kept.
            graph.setStartDestination(bundle.getInt(
                "start_destination_id",
                R.id.cardsFragment
            ))
        }
        // The start destination must be set before this call, because setGraph navigates to it at
        // once.
        navHostFragment.navController
            .setGraph(graph, bundle)

        binding.apply {

            checkToolbar(layoutToolbar)

            // The initial title is the greeting, and back finishes the activity.
            layoutToolbar.setTitleWithBack(
                localisationService.greeting
            ) { finish() }
            imgSupport.setOnClickListener { supportService.openIntercom() }
        }
        // Runs last, after the navigation and toolbar are set up.
        postagePaymentService.initPaymentSheet(this)
    }

}
