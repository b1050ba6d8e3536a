/*
 * Shows the blocked-account screen and turns the view model's BlockScreenState into UI, side
 * effects and navigation. onResume and the pull-to-refresh gesture both send ScreenResumedEvent.
 * onBeforeStateChange reads state.navigation to leave the activity or restart at the intro screen.
 * onAfterStateChange reads state.action to open the account sheet, a browser or an email app.
 * MainContent draws four rows through MerchantBannedItems, which read view-model state directly
 * from this fragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.login.ActionBase
import app.analytics.events.AccountOnHold
import app.screen.actions.BlockScreenState
import app.screen.actions.EmailSupportEffect
import app.screen.actions.NavigateToCards
import app.screen.actions.NavigateToIntro
import app.screen.actions.NoEffect
import app.screen.actions.NoNavigation
import app.screen.actions.OpenUrlAction
import app.screen.actions.ScreenResumedEvent
import app.screen.actions.ViewMyAccountAction
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class MerchantBannedFragment : Hilt_MerchantBannedFragment<BlockScreenState,ActionBase,BlockScreenViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so the rows in MerchantBannedItems,
     * which reach it through fragment.viewModel, use this same instance.
     */
    override val viewModel : BlockScreenViewModel by viewModels()

    override fun onAfterStateChange(state: BlockScreenState) {
        val action = state.action

        when(action){
            is ViewMyAccountAction -> {
                // The arguments mark the sheet as opened from the blocked screen and hand it the
                // review data carried by the action.
                val myAccountBottomSheet = MyAccountBottomSheet().apply {
                    arguments = bundleOf(
                        "FROM_BLOCKED_SCREEN" to true,
                        "ACCOUNT_IN_REVIEW" to action.accountInReviewData
                    )
                }
                myAccountBottomSheet.show(parentFragmentManager, myAccountBottomSheet.tag)
            }
            is OpenUrlAction -> {
                openUrlInBrowser(requireContext(), action.url, false)
            }
            EmailSupportEffect ->{
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The
                // recipient is fixed, the subject is localised and the body starts empty.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@merchant.example"))
                    putExtra(Intent.EXTRA_SUBJECT, localisationService.blockScreenReviewEmail)
                    putExtra(Intent.EXTRA_TEXT, "")
                }
                // Catching the exception keeps the screen running when no email app exists; the
                // tap then has no visible result.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles mailto links.
                }
            }
            NoEffect ->{}
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, for example after returning from the browser, email
        // app or account sheet, and it is the same event the pull-to-refresh sends.
        viewModel.onEvent(ScreenResumedEvent)
    }

    override fun onBeforeStateChange(viewModelState: BlockScreenState) {
        when(viewModelState.navigation){
            NavigateToCards -> {
                exitFragmentActivity()
            }
            NavigateToIntro -> {
                // IntroActivity starts in a new task and the hosting activity is then finished, so
                // Back does not lead to the blocked screen again.
                requireActivity().startActivityNewTask(IntroActivity::class.java)
                requireActivity().finish()
            }
            NoNavigation -> {}
        }

    }

    /**
     * The screen name reported to analytics for this fragment.
     */
    override val analyticsScreen get() = AccountOnHold.accountOnHold

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun MainContent(
        state: BlockScreenState,
        spacing: Spacing,
        isEnabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {


        (requireActivity() as BlockScreenActivity).binding.toolbar.setTitleOnly(localisationService.blockScreenTitle)
        // The same remembered state goes to both the box and its indicator, so the spinner follows
        // the user's pull gesture.
        val pullState = rememberPullToRefreshState()


        // The spinner shows while state.isLoading() is true. A pull sends ScreenResumedEvent, the
        // same event as onResume.
        PullToRefreshBox(
            isRefreshing = state.isLoading(),
            onRefresh = {
                viewModel.onEvent(ScreenResumedEvent)
            },
            modifier = Modifier.fillMaxSize(),
            state = pullState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    isRefreshing = state.isLoading(),
                    state = pullState
                )
            },
            content = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = spacing.extraLarge)
                ) {
                    // The four indices 0 to 3 select the rows in MerchantBannedItems; index 3
                    // falls into its else branch.
                    item { MerchantBannedItems(this@MerchantBannedFragment, 0) }
                    item { MerchantBannedItems(this@MerchantBannedFragment, 1) }
                    item { MerchantBannedItems(this@MerchantBannedFragment, 2) }
                    item { MerchantBannedItems(this@MerchantBannedFragment, 3) }
                }
            }
        )
    }
}
