package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import android.os.Bundle
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.error.ErrorSource
import app.main.UpdateFlagAction
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.lopaymerchant.databinding.ActivityMainBinding
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeFragment
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragment
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.DeepLinkService
import com.solsavan.lopaymerchant.services.PostagePaymentService
import com.solsavan.lopaymerchant.services.TapAndPayManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The main shell: a top bar (MainActivityContentLambda), the tab's fragment, the reader popup and
 * the bottom navigation with the Home, Charge, Sale, Activity and Cards tabs. It checks for a
 * flexible in-app update and hosts the payment sheet that the charge and sale tabs open.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    companion object {
        const val STABILITY = 0

        @JvmStatic
        fun clearUpdateFlag(activity: MainActivity) = activity.clearUpdateFlag()
    }

    @Inject
    lateinit var deepLinkService: DeepLinkService

    @Inject
    lateinit var tapAndPayManager: TapAndPayManager

    @Inject
    lateinit var broadcastSender: BroadcastSender

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var postagePaymentService: PostagePaymentService

    val viewModel: MainActivityViewModel by viewModels()

    lateinit var appUpdateManager: AppUpdateManager

    /** The last update-info query, renewed by each update check. */
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>

    @Inject
    lateinit var authenticationService: AuthenticationService

    /** Opens a configuration screen and hears when it closes. */
    val configurationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The payment sheet on screen, cleared by the sheet when it is dismissed. */
    var paymentSheet: PaymentScreenBottomSheet? = null

    private var onPay: (() -> Any?)? = null

    /** The service the state's LaunchServiceEvent starts: the wallet's tap and pay. */
    val launchService = { tapAndPayManager.initTapAndPay(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mainCompose.setContent(
            MainActivityContentLambda(networkMonitor, 0, viewModel, localisationService) as @Composable () -> Unit
        )
        binding.readerPopupCompose.setContent(ReaderPopupContent(this, 1) as @Composable () -> Unit)

        val menu = binding.bottomNavigation.menu
        BottomNavTab.entries.forEach { menu.add(Menu.NONE, it.ordinal, it.ordinal, it.name) }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(BottomNavTab.entries[item.itemId])
            true
        }
        if (savedInstanceState == null) showTab(BottomNavTab.Home)

        // The first commit's main state handler: event, then navigation, then error.
        lifecycleScope.launch { viewModel.stateFlow.collect(ViewModelEventCollector(this@MainActivity, 2)) }
        // The section the senders ask the screen to open on, in the bundle startActivityNewTask puts.
        if (savedInstanceState == null) intent.getBundleExtra("intent_bundle_extra")?.let { viewModel.onEvent(app.main.ParseBundle(it)) }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(CallbackForwarder(AppUpdateInfoHandler(this, 0) as (Any?) -> Any?, 0))
        val listener = InstallStateListener(Ref.BooleanRef().apply { element = true }, this)
        appUpdateManager.registerListener(listener)
        // Released at destroy (Hilt_MainActivity's onDestroy is final).
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) appUpdateManager.unregisterListener(listener) })
        postagePaymentService.initPaymentSheet(this)
    }

    override fun onResume() {
        super.onResume()
        // A download finished while the app was away shows the restart snackbar again.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarder(AppUpdateInfoHandler(this, 1) as (Any?) -> Any?, 1))
    }

    private fun showTab(tab: BottomNavTab) {
        viewModel.selectedTab.value = tab
        val fragment: Fragment = when (tab) {
            BottomNavTab.Home -> HomeFragment()
            BottomNavTab.Charge -> ChargeFragment()
            BottomNavTab.Sale -> ShopFragment()
            BottomNavTab.Activity -> HistoryFragment()
            BottomNavTab.Cards -> YourCardFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.mainFragmentContainer.id, fragment, tab.name)
            .commit()
    }

    /** Opens a tab as if the user tapped it. */
    fun navigateToTab(tab: BottomNavTab) {
        binding.bottomNavigation.selectedItemId = tab.ordinal
    }

    /** Opens the payment sheet on the given payment; onPay runs once it is paid and closed. */
    fun showPaymentSheet(bundle: Bundle, onPay: (() -> Any?)?) {
        this.onPay = onPay
        val sheet = PaymentScreenBottomSheet()
        sheet.arguments = bundle
        paymentSheet = sheet
        sheet.show(supportFragmentManager, sheet.tag)
        supportFragmentManager.setFragmentResultListener("fragment_result_listener", this) { _, _ ->
            this.onPay?.invoke()
            this.onPay = null
        }
    }

    /** Shows a state's error. */
    fun showError(error: ErrorSource) = handleError(error)

    fun clearUpdateFlag() {
        viewModel.handleAction(UpdateFlagAction(false))
    }

    /** The restart snackbar of a downloaded update; a soft one can be dismissed. */
    fun showUpdateSnackbar(appUpdateManager: AppUpdateManager, softUpdate: Boolean) {
        Snackbar.make(
            binding.root,
            localisationService.compulsoryUpdateTitle,
            if (softUpdate) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
        ).setAction(localisationService.ctaUpdate) { appUpdateManager.completeUpdate() }
            .show()
    }
}
