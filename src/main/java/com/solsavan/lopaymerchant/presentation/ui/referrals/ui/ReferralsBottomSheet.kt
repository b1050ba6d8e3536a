/*
 * Shows the merchant's referrals as a bottom sheet: a list built by ListUiLambda sits above a
 * fixed section with the code and the invite button. onAfterStateChange turns a share action into
 * the system share of the stored URL, and a dismiss action into closing the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui

import actions.ShareReferralCode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.viewModels
import app.rewards.action.DismissRewards
import app.rewards.action.ReferralsUiState
import app.theme.CustomThemeExtras
import com.solsavan.core.base.UiEvent
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel.ReferralsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint

/** The referrals sheet, as analytics names it. */
object ReferralsScreen : EventType("referrals")

/**
 * The merchant's referrals: their code to share, the referred merchants and rewards
 * (ListUiLambda branch 7 lists them), and three help cards.
 */
@AndroidEntryPoint
class ReferralsBottomSheet : Hilt_ReferralsBottomSheet<ReferralsUiState, UiEvent, ReferralsViewModel>() {

    /** The help cards, in the order the sheet shows them. */
    enum class RewardsHelpItemCard { One, Two, Three }

    /**
     * Scoped to this fragment; the view model starts a referrals fetch when it is created.
     */
    override val viewModel: ReferralsViewModel by viewModels()

    override val analyticsScreen: EventType get() = ReferralsScreen

    val analyticsTracker get() = analyticsService

    @Composable
    override fun MainContent(state: ReferralsUiState) {
        val spacing = CustomThemeExtras.spacing
        Column(Modifier.fillMaxWidth()) {
            // fill = false lets the list take only the height its items need, so the section below
            // stays in view and a long list scrolls.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                // Branch 7 of ListUiLambda adds this sheet's rows to the list, and the built
                // lambda is then applied to the LazyColumn scope.
                ListUiLambda(7, this@ReferralsBottomSheet, spacing)(this)
            }
            ReferralsSection(Modifier.fillMaxWidth().padding(spacing.medium))
        }
    }

    /**
     * Only these two actions do anything. The share reads the URL from the store at that moment,
     * not from the state.
     */
    override fun onAfterStateChange(state: ReferralsUiState) {
        when (state.action) {
            ShareReferralCode -> shareText(viewModel.sharedPreferences.getUrl())
            // dismissAllowingStateLoss still closes the sheet when the state arrives after the
            // fragment has saved its instance state.
            DismissRewards.INSTANCE -> dismissAllowingStateLoss()
            else -> Unit
        }
    }

    @Composable
    fun Header(modifier: Modifier) {
        BottomSheetHeader(modifier, strings.referralsRewardsTitle, onClose = ReferralsSheetCallback(this, 3))
    }

    /** Header in the compiler's form (modifier, composer, changed), as the merged item bodies call it. */
    @JvmName("HeaderIn")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Header(modifier: Modifier, composer: Composer, changed: Int) {
        // Runs Header(modifier) with the given composer; changed is not used and 0 is passed.
        val content: @Composable () -> Unit = { Header(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The code (a tap copies it) and the invite button, which shares the code or loads it again. */
    @Composable
    fun ReferralsSection(modifier: Modifier) {
        val clipboard = LocalClipboardManager.current
        // Read once per composition, so the shown code and the copied text are the same value.
        val code = viewModel.sharedPreferences.getCode()
        Column(modifier) {
            // hasReferralCode reads the store again; an empty code shows the inactive message and
            // gives nothing to copy.
            if (viewModel.hasReferralCode()) {
                Text(strings.referralsRewardsInvitePillTitle)
                Text(code, Modifier.clickable {
                    clipboard.setText(AnnotatedString(code))
                    ReferralsSheetCallback(this@ReferralsBottomSheet, 1)()
                })
            } else {
                Text(strings.referralsRewardsInvitePillInactiveMessage)
            }
            Button(ReferralsSheetCallback(this@ReferralsBottomSheet, 4), Modifier.fillMaxWidth()) {
                Text(strings.referralsInviteCta)
            }
        }
    }

    @Composable
    fun HelpCard(card: RewardsHelpItemCard) {
        // The when covers all three cards with no else, so a new card entry will not compile until
        // it gets its strings here.
        val (title, body) = when (card) {
            RewardsHelpItemCard.One -> strings.referralsHelpTileTitleOne to strings.referralsHelpTileBodyOne
            RewardsHelpItemCard.Two -> strings.referralsHelpTileTitleTwo to strings.referralsHelpTileBodyTwo
            RewardsHelpItemCard.Three -> strings.referralsHelpTileTitleThree to strings.referralsHelpTileBodyThree
        }
        Column(Modifier.padding(CustomThemeExtras.spacing.small)) {
            Text(title)
            Text(body)
        }
    }
}
