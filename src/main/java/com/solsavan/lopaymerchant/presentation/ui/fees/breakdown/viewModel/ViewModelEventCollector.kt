/*
 * Routes values from many Kotlin flows to the screen or view model they belong to. Each collector
 * is built with a target object and an integer kind, and `emit` picks the branch for that kind,
 * casts the target and the value to the types that branch expects, and applies the value. Most
 * branches pass a `ResultResponse` to the target's `handleResult` along with two callback objects
 * built from the same target. The fee breakdown, vouchers, welcome-to-offers and sale-info
 * branches build or reset view-model state themselves from `Success` or `Failure`. Kinds 2 and 10
 * render activity state objects, reading a sheet or event first, then a navigation, then an error.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel

import analytics.AnalyticsEvent
import android.content.Intent
import android.graphics.Color as AndroidColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import com.solsavan.core.base.Failure
import com.solsavan.core.base.BaseResult as ReaderEvent
import com.solsavan.core.base.OnUpdateAvailable as ReaderUpdateScheduled
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.PayoutTypes
import com.solsavan.core.utils.extensions.navigateTo
import com.solsavan.core.utils.extensions.replaceAllPairs as replacePlaceholders
import com.solsavan.core.utils.extensions.replaceListContents as replaceWith
import com.solsavan.core.utils.extensions.getRowType as rowTypeFor
import com.solsavan.core.utils.extensions.toUiRow
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher as BankAccountsListCallbacks
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryCallbacks
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.AppUpdateListener
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityCallbacks
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityDialogActions
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityListeners
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragmentActionLambda as HomeFragmentCallbacks
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkEventHandler as CreateLinkCallbacks
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailStateUpdater as LinkDetailCallbacks
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListActionHandler as LinksListCallbacks
import com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel.LinksListViewModel
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailStateReducer as OfferDetailCallbacks
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui.WelcomeToOffersBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.viewModel.WelcomeToOffersViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.onboarding.viewModel.OnboardingActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailCallbacks
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction as CategoriesUiCallbacks
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesAction as CategoriesCallbacks
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryCallbacks
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1 as ProfileCallbacks
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ReceiptShareStateMapper as ShareReceiptCallbacks
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesCallback as CategorySalesCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportLambda as FeeReportCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ResultHandler as ReportsListCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportCallback as ProductReportCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel.ProductReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportCallback as RefundReportCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportCallback as TaxReportCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportCallbacks
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.sales.info.viewModel.SaleInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsResultHandler as RewardsActivityCallbacks
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel.RewardsActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.MerchantResultHandler as RecoveryCodesCallbacks
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.PasscodeResultHandler as SetupPasscodeCallbacks
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAActions as SetupTwoFACallbacks
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.OnboardingStepEvent
import com.solsavan.lopaymerchant.services.ServiceLauncher
import com.solsavan.lopaymerchant.utils.FeatureStatus
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.model.offers.VouchersDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.allTaxesList
import com.domain.domain.model.sale.getTotalPayments
import com.domain.domain.model.sale.isClosed
import com.domain.domain.model.sale.totalTaxes
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import com.sybevex.core.ui.extensions.startActivityNewTask
import app.report.DateFormat2
import app.error.NoError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import listeners.FragmentResultHandler
import listeners.TaskCompleteListener
import mainstate.AccountTypeEvent
import mainstate.ActivateCardEvent
import mainstate.AlertEvent
import mainstate.AppSecurityEvent
import mainstate.AuthenticateEvent
import mainstate.BadgeEvent
import mainstate.BankNavigation
import mainstate.BlockScreenNavigation
import main.FrozenNavigation
import mainstate.BusinessTerminalEvent
import mainstate.CardsNavigation
import mainstate.CartNavigation
import mainstate.CashAdvanceNavigation
import mainstate.CheckAppUpdateEvent
import mainstate.ConfigurationNavigation
import mainstate.ConfigurationResultNavigation
import mainstate.DefaultReaderUpsellEvent
import mainstate.DevicesNavigation
import mainstate.FeatureStatusEvent
import mainstate.InviteAcceptedEvent
import mainstate.LaunchServiceEvent
import mainstate.LinksNavigation
import app.main.MainActivityState
import mainstate.MenuEvent
import mainstate.MyAccountEvent
import mainstate.NavigateEvent
import mainstate.NoEvent
import mainstate.NoNavigation
import mainstate.OffersNavigation
import mainstate.OnboardingNavigation
import mainstate.OrderCardEvent
import mainstate.OrderS700Event
import mainstate.PasscodeRequiredEvent
import mainstate.PayoutsNavigation
import mainstate.PermissionUpdatedEvent
import mainstate.ProductsNavigation
import mainstate.ProfileUpdatedEvent
import mainstate.PromotionEvent
import mainstate.ReceiptsNavigation
import mainstate.ReferralCodeAppliedEvent
import mainstate.ReferralsEvent
import mainstate.RequestReviewEvent
import mainstate.SavingsEvent
import mainstate.SettingsEvent
import mainstate.SetupPasscodeEvent
import mainstate.SubscriptionNavigation
import mainstate.TabNavigation
import mainstate.TapToPayTermsEvent
import mainstate.TeamsNavigation
import mainstate.TransactionsFilterNavigation
import mainstate.TransactionsNavigation
import mainstate.TransactionsTabNavigation
import mainstate.TwoFactorRequiredEvent
import mainstate.ViewPinEvent
import mainstate.ViewCashAdvanceEvent
import mainstate.WelcomeToOffersEvent
import mainstate.YourCardNavigation
import onboardingstate.AccountSetupSheet
import onboardingstate.FinishOnboardingNavigation
import onboardingstate.NoOnboardingNavigation
import onboardingstate.NoSheet
import app.onboarding.OnboardingActivityState
import theme.AppColors
import vouchers.OpenVoucher
import java.util.Locale

/**
 * Implements `FlowCollector<Any?>`, so one instance can be handed to a flow's `collect` call. Both
 * fields are fixed at construction, so a collector serves exactly one target for its whole life.
 * The caller must pair `kind` with a `target` of the matching class. If the pairing or the emitted
 * value's type is wrong, the unchecked cast in the chosen branch throws `ClassCastException`.
 */
class ViewModelEventCollector(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * Applies one `MainActivityState` emission in three independent passes over the same object:
     * the one-shot `event`, then `navigation`, then `errorState`. Because all three run on every
     * emission, a single state can open a sheet, start another activity and show an error
     * together. Each pass has a "nothing" case (`NoEvent`, `NoNavigation`, `NoError`) that does no
     * work.
     */
    private suspend fun handleMainActivityState(value: Any?) {
        val state = value as MainActivityState
        val event = state.event
        val activity = target as MainActivity
        // The `when` covers every listed event type. Most bottom-sheet branches create a new sheet
        // instance and show it under the sheet's own `tag`, so repeated events stack separate
        // instances instead of reusing one.
        when (event) {
            NoEvent -> {}
            CheckAppUpdateEvent -> {
                // The boolean holder is created set to true and handed to `AppUpdateListener`, so
                // the listener and this call share one mutable flag rather than each keeping its
                // own copy.
                val ref = Ref.BooleanRef()
                ref.element = true
                // The manager and its `appUpdateInfo` task are stored on the activity before the
                // listener is registered, because the next lines read them back through
                // `activity.appUpdateManager` and `activity.appUpdateInfoTask`.
                val manager = AppUpdateManagerFactory.create(activity)
                activity.appUpdateManager = manager
                activity.appUpdateInfoTask = manager.appUpdateInfo
                activity.appUpdateManager.registerListener(AppUpdateListener(ref, activity))
                val callbacks = MainActivityCallbacks(activity, 1)
                // The callbacks object is cast to a plain function type so that
                // `MainActivityListeners` can wrap it as the success listener of the update-info
                // task. The cast fails at runtime if `MainActivityCallbacks` does not implement
                // `(Any?) -> Any?`.
                activity.appUpdateInfoTask.addOnSuccessListener(MainActivityListeners(callbacks as (Any?) -> Any?, 1))
            }
            RequestReviewEvent -> {
                val manager = ReviewManagerFactory.create(activity)
                val task = manager.requestReviewFlow()
                // `requestReviewFlow` returns a task, and the follow-up work is left to
                // `TaskCompleteListener`, which is given both the manager and the activity so that
                // it can continue once the task completes.
                task.addOnCompleteListener(TaskCompleteListener(6, manager, activity))
            }
            is FeatureStatusEvent -> {
                // Only `AdminRequired` and `NotAvailable` produce a dialog, each with its own
                // title and body. Any other status falls through to the empty `else` and shows
                // nothing.
                when (event.status) {
                    FeatureStatus.AdminRequired -> activity.dialogUtils.showAlertDialog(
                        activity.localisationService.adminRequiredAlertTitle,
                        activity.localisationService.adminRequiredAlertBody, activity, true
                    )
                    FeatureStatus.NotAvailable -> activity.dialogUtils.showAlertDialog(
                        activity.localisationService.notAvailableAlertTitle,
                        activity.localisationService.notAvailableAlertBody, activity, true
                    )
                    else -> {}
                }
            }
            ActivateCardEvent -> {
                val sheet = CardInfoBottomSheet()
                // The sheet reads its mode from the `SELECTED_TYPE` argument, and this branch
                // fixes it to `ActivateCard`.
                sheet.arguments = bundleOf("SELECTED_TYPE" to CardInfoType.ActivateCard)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            OrderCardEvent -> {
                val sheet = OrderCardBottomSheet()
                // An empty bundle is set, so `arguments` is non-null but holds no keys.
                sheet.arguments = bundleOf()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            is ReferralsEvent -> {
                // Showing a dialog fragment after the fragment manager has saved its state throws
                // `IllegalStateException`. The referrals sheet is skipped entirely in that case,
                // and the event is not retried here.
                if (!activity.supportFragmentManager.isStateSaved) {
                    val sheet = ReferralsBottomSheet()
                    val reward = event.rewardReceived
                    // `REWARD_RECEIVED` is added only when the event carries a reward. A null
                    // reward leaves the sheet's `arguments` unset.
                    if (reward != null) {
                        sheet.arguments = bundleOf("REWARD_RECEIVED" to reward.asUIText())
                    }
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
            }
            // Launching goes through `ServiceLauncher` with the activity's `launchService`; this
            // handler adds no condition of its own.
            LaunchServiceEvent -> ServiceLauncher.launch(activity.launchService)
            is InviteAcceptedEvent -> activity.dialogUtils.showAlertDialog(
                activity.localisationService.inviteAcceptedTitle,
                activity.localisationService.inviteAcceptedMessage.replacePlaceholders("{{name}}" to event.name),
                activity, true
            )
            PermissionUpdatedEvent -> activity.dialogUtils.showAlertDialog(
                activity.localisationService.permissionUpdatedTitle,
                activity.localisationService.permissionUpdatedBody, activity, true
            )
            is BadgeEvent -> {
                // Badge on the bottom navigation item
                val badge = activity.binding.bottomNavigation.getOrCreateBadge(R.id.homeTab)
                // When the badge is visible it gets the notification colour. Its number is set to
                // 1 only if `showNumber` is true; otherwise the number is left untouched. Hiding
                // the badge changes only its visibility.
                if (event.visible) {
                    badge.backgroundColor = activity.getColor(R.color.notification_badge)
                    badge.setVisible(true)
                    if (event.showNumber) {
                        badge.number = 1
                    }
                } else {
                    badge.setVisible(false)
                }
            }
            DefaultReaderUpsellEvent -> {
                val sheet = UpsellBottomSheet()
                sheet.arguments = bundleOf("SELECTED_TYPE" to UpsellType.DefaultReader)
                sheet.show(activity.supportFragmentManager, sheet.tag)
                // The result listener under the `PROMOTION_SHEET_LISTENER` key is registered with
                // the activity as lifecycle owner. It is registered after `show` in the same
                // synchronous block, so it is in place before the sheet can post a result.
                activity.supportFragmentManager.setFragmentResultListener(
                    "PROMOTION_SHEET_LISTENER", activity, FragmentResultHandler(activity, 17)
                )
            }
            // This call passes `false` as the final argument, while the other `showAlertDialog`
            // calls in this method pass `true`.
            ProfileUpdatedEvent -> activity.dialogUtils.showAlertDialog(
                activity.localisationService.profileUpdateSuccessTitle,
                activity.localisationService.profileUpdateSuccessBody, activity, false
            )
            is AlertEvent -> {
                val dialogUtils = activity.dialogUtils
                // Title and body come straight from the event rather than from the localisation
                // service, so the sender decides the text.
                dialogUtils.showAlertDialog(event.title, event.body, activity, true)
            }
            is NavigateEvent -> activity.navigateTo(event.destination, false)
            is TapToPayTermsEvent -> {
                // Non-admins get an error dialog with admin-required text and never see the terms
                // sheet. Only admins reach the `TapToPayTermsBottomSheet`.
                if (!event.isAdmin) {
                    activity.dialogUtils.showErrorDialog(
                        activity.localisationService.ttpTermsAdminRequiredTitle,
                        activity.localisationService.ttpTermsAdminRequiredMessage, activity, cancelable = true
                    )
                } else {
                    val sheet = TapToPayTermsBottomSheet()
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
            }
            // Uses `showErrorDialog` with cancelable set to true, the same dialog style as the
            // non-admin tap-to-pay message above.
            ReferralCodeAppliedEvent -> activity.dialogUtils.showErrorDialog(
                activity.localisationService.referralCodeAppliedTitle,
                activity.localisationService.referralCodeAppliedBody, activity, cancelable = true
            )
            BusinessTerminalEvent -> {
                val sheet = BusinessTerminalBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            is OrderS700Event -> {
                val sheet = OrderS700BottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            SavingsEvent -> {
                // Same state-saved guard as the referrals branch. The savings sheet is simply not
                // shown if the activity has already saved its state.
                if (!activity.supportFragmentManager.isStateSaved) {
                    val sheet = SavingsBottomSheet()
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
            }
            WelcomeToOffersEvent -> {
                // Same state-saved guard again, applied to the welcome-to-offers sheet.
                if (!activity.supportFragmentManager.isStateSaved) {
                    val sheet = WelcomeToOffersBottomSheet()
                    sheet.show(activity.supportFragmentManager, sheet.tag)
                }
            }
            MyAccountEvent -> {
                val sheet = MyAccountBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            ViewCashAdvanceEvent -> {
                val sheet = ViewCashAdvanceBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            is AccountTypeEvent -> {
                val sheet = AccountTypeBottomSheet()
                // `SELECTED_TAGS` is fixed to the string `home`, and `SELECTED_TYPE` carries the
                // account type from the event.
                sheet.arguments = bundleOf("SELECTED_TAGS" to "home", "SELECTED_TYPE" to event.type)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            // Authentication is handed to `authenticationService` with the activity as its
            // argument; nothing else is read from the event.
            AuthenticateEvent -> activity.authenticationService.authenticate(activity)
            PasscodeRequiredEvent -> {
                val dialogUtils = activity.dialogUtils
                val appSecurityRequiredTitle = activity.localisationService.appSecurityRequiredTitle
                val appSecurityRequiredBody = activity.localisationService.appSecurityRequiredBody
                val appSecuritySetupNotNow = activity.localisationService.appSecuritySetupNotNow
                // Shows a two-button dialog. The positive button runs `MainActivityDialogActions`
                // with index 0 and the negative button runs `coil.f_2(21)`. Cancelable is true, so
                // the user can also dismiss the dialog without choosing either button.
                dialogUtils.showPositiveNegativeDialog(
                    appSecurityRequiredTitle, appSecurityRequiredBody, activity,
                    activity.localisationService.appSecuritySetupPasscode, appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = MainActivityDialogActions(activity, 0),
                    onNegativeAction = coil.f_2(21)
                )
            }
            SetupPasscodeEvent -> {
                val sheet = SetupPasscodeBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            AppSecurityEvent -> {
                val sheet = AppSecurityBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            // Built like the passcode branch above, with the same title and not-now label. It
            // differs in the body, the positive label, the index passed to
            // `MainActivityDialogActions` (1) and the negative action (`coil.f_2(22)`).
            TwoFactorRequiredEvent -> {
                val dialogUtils = activity.dialogUtils
                val appSecurityRequiredTitle = activity.localisationService.appSecurityRequiredTitle
                val appSecurityRequired2FABody = activity.localisationService.appSecurityRequired2FABody
                val appSecuritySetupNotNow = activity.localisationService.appSecuritySetupNotNow
                dialogUtils.showPositiveNegativeDialog(
                    appSecurityRequiredTitle, appSecurityRequired2FABody, activity,
                    activity.localisationService.appSecuritySetup2FA, appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = MainActivityDialogActions(activity, 1),
                    onNegativeAction = coil.f_2(22)
                )
            }
            is PromotionEvent -> {
                val sheet = PromotionBottomSheet()
                // The promotion sheet's variant comes entirely from the event's `type`, passed
                // under `SELECTED_TYPE`.
                sheet.arguments = bundleOf("SELECTED_TYPE" to event.type)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            is ViewPinEvent -> {
                val sheet = ViewPinBottomSheet()
                // The sheet gets the event's item under `SELECTED_ITEM`, with `selected_option`
                // fixed to `ViewPinSource.ShowPin`. Note the lowercase key here, unlike the
                // uppercase keys used elsewhere.
                sheet.arguments = bundleOf("SELECTED_ITEM" to event.item, "selected_option" to ViewPinSource.ShowPin)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            SettingsEvent -> {
                val sheet = SettingsBottomSheet()
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            is MenuEvent -> {
                // The menu is cleared before `inflateMenu` so the new resource replaces the old
                // items rather than being appended to them. After that, the first item of the new
                // menu is selected, which resets the selection on every `MenuEvent`.
                activity.binding.bottomNavigation.menu.clear()
                activity.binding.bottomNavigation.inflateMenu(event.menuRes)
                val navigationView = activity.binding.bottomNavigation
                val menu = activity.binding.bottomNavigation.menu
                navigationView.selectedItemId = menu.getItem(0).itemId
            }
        }
        // Navigation is read from the same state object after the event has been applied. Most
        // destinations start a new activity through `startActivityNewTask`, and any bundle is
        // forwarded from the navigation object or built here with a `start_destination_id` key.
        when (val navigation = state.navigation) {
            NoNavigation -> {}
            is TabNavigation -> activity.binding.bottomNavigation.selectedItemId = navigation.itemId
            is BankNavigation -> activity.startActivityNewTask(BankActivity::class.java, bundle = navigation.extras)
            is CardsNavigation -> activity.startActivityNewTask(CardsActivity::class.java, bundle = navigation.extras)
            is ConfigurationNavigation -> activity.startActivityNewTask(ConfigurationActivity::class.java, bundle = navigation.extras)
            is TransactionsNavigation -> activity.startActivityNewTask(TransactionsActivity::class.java, bundle = navigation.extras)
            // `LinksNavigation` is an object with no extras, so `LinksActivity` is started without
            // a bundle.
            LinksNavigation -> activity.startActivityNewTask(LinksActivity::class.java)
            is YourCardNavigation -> CardUiHelpers.openYourCard(activity, navigation.card)
            SubscriptionNavigation -> activity.startActivityNewTask(SubscriptionActivity::class.java)
            ConfigurationResultNavigation -> {
                // This is the only destination started through `configurationLauncher` with an
                // explicit `Intent` rather than `startActivityNewTask`. The start destination
                // bundle travels under the `intent_bundle_extra` key, and the slide transition is
                // applied right after the launch.
                val bundle = bundleOf("start_destination_id" to R.id.paymentSetupFragment)
                val intent = Intent(activity, ConfigurationActivity::class.java).putExtra("intent_bundle_extra", bundle)
                activity.configurationLauncher.launch(intent, null)
                activity.overridePendingSlideForward()
            }
            TransactionsTabNavigation -> {
                // Starts the transactions activity on its all-transactions page and also moves the
                // main screen's own bottom navigation to the history tab, so both changes happen
                // for this one navigation.
                activity.startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundleOf("start_destination_id" to R.id.allTransactionsFragment)
                )
                activity.binding.bottomNavigation.selectedItemId = R.id.historyTab
            }
            is OffersNavigation -> {
                val offerId = navigation.offerId
                val destinationId = navigation.destinationId
                // `SELECTED_ITEM` is added only when `offerId` is non-null. Both bundles carry the
                // navigation's `destinationId` as the start destination.
                val bundle = if (offerId != null) {
                    bundleOf("start_destination_id" to destinationId, "SELECTED_ITEM" to navigation.offerId)
                } else {
                    bundleOf("start_destination_id" to destinationId)
                }
                activity.startActivityNewTask(OffersActivity::class.java, bundle = bundle)
            }
            // The second positional argument to `startActivityNewTask` is passed as `false` here,
            // as it is for the teams and lock-screen starts.
            ReceiptsNavigation -> activity.startActivityNewTask(
                ReceiptsActivity::class.java, false, bundleOf("start_destination_id" to R.id.receiptInitFragment)
            )
            is PayoutsNavigation -> activity.startActivityNewTask(PayoutsActivity::class.java, bundle = navigation.extras)
            is CashAdvanceNavigation -> activity.startActivityNewTask(CashAdvanceV2Activity::class.java, bundle = navigation.extras)
            TeamsNavigation -> activity.startActivityNewTask(TeamsActivity::class.java, false)
            // The lock-screen start sets `BYPASS_BIOMETRICS` to true along with the
            // `lockScreenFragment` start destination.
            BlockScreenNavigation -> activity.startActivityNewTask(
                BlockScreenActivity::class.java, false,
                bundleOf("BYPASS_BIOMETRICS" to true, "start_destination_id" to R.id.lockScreenFragment)
            )
            // A frozen member leaves the main screen for the block screen's account-on-hold page, its start destination.
            FrozenNavigation -> activity.startActivityNewTask(BlockScreenActivity::class.java, true)
            // Devices, cart, products and onboarding are started with no bundle and default
            // options.
            DevicesNavigation -> activity.startActivityNewTask(DevicesActivity::class.java)
            CartNavigation -> activity.startActivityNewTask(CartActivity::class.java)
            // Opens transactions directly on the filter page and sets `is_for_filter` to true in
            // the same bundle.
            TransactionsFilterNavigation -> activity.startActivityNewTask(
                TransactionsActivity::class.java,
                bundle = bundleOf("start_destination_id" to R.id.transactionsFilterFragment, "is_for_filter" to true)
            )
            ProductsNavigation -> activity.startActivityNewTask(ProductsActivity::class.java)
            OnboardingNavigation -> activity.startActivityNewTask(OnboardingActivity::class.java)
        }
        // Errors are shown after the event and the navigation have been handled. `NoError` is the
        // only value that suppresses `showError`.
        val errorState = state.errorState
        val error = errorState.error
        if (error != NoError) {
            activity.showError(errorState.error)
        }
    }

    /**
     * Builds the sale detail list from a sale result. On success it stores the sale, updates the
     * closed flag, resets the state, then clears `rows` and appends sections in display order:
     * information, products, line summary, and payments when there are any. On failure the rows
     * are left as they were, and only the state gains the error.
     */
    private suspend fun handleSaleInfoResult(value: Any?) {
        val result = value as ResultResponse<*>
        val viewModel = target as SaleInfoViewModel
        if (result is Success<*>) {
            // The sale must be stored before anything else, since every later step reads it back
            // through `viewModel.sale`.
            viewModel.sale = result.data() as MerchantSaleDomainModel
            viewModel.closedState.value = viewModel.sale.isClosed()
            // The state is reset before any rows are added, which is the opposite order to the fee
            // breakdown branch.
            viewModel.setState(viewModel.initialState())
            val rows = viewModel.rows
            rows.clear()
            val endSubtitle = UIRowOption.ShowEndSubtitle
            val endSubtitleOptions = listOf(endSubtitle)
            val localisation = viewModel.localisationService
            rows.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisation.subInformationTitle,
                    imageVector = Icons.Outlined.Info
                )
            )
            val description = viewModel.sale.description
            // The description row appears only for a non-null description. Its click callback
            // captures that same description string.
            if (description != null) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.cartDescItemTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = description,
                        onClick = CategoriesUiCallbacks(15, viewModel, description) as () -> Unit
                    )
                )
            }
            val createdAt = viewModel.sale.createdAt
            // The date and status rows are added together only when `createdAt` is present, so a
            // sale without a creation time shows neither of them. The status row is typed `Last`
            // and adds bottom padding to close the information group.
            if (createdAt != null) {
                val dateRow = StandardItemData(
                    itemTitle = localisation.reportOnlyDateTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = endSubtitleOptions,
                    subtitleEnd = viewModel.dateFormatter.formatDate(createdAt, DateFormat2)
                )
                val statusOptions = listOf(endSubtitle, UIRowOption.BottomPadding)
                val status = if (viewModel.sale.isClosed()) localisation.saleStatusClosedTitle
                else localisation.saleStatusOpenTitle
                rows.addAll(
                    listOf(
                        dateRow,
                        StandardItemData(
                            itemTitle = localisation.subStatusTitle,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = statusOptions,
                            subtitleEnd = status
                        )
                    )
                )
            }
            val productOptions = listOf(UIRowOption.ShowImage, UIRowOption.RoundImage, endSubtitle)
            val variantOptions = listOf(UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.ShowSubtitle, endSubtitle)
            val productRows = viewModel.sale.products.mapIndexed { index, product ->
                val rowType = viewModel.sale.products.rowTypeFor(index, false)
                val variantId = product.variantId
                // A variant id that is null or blank counts as no variant. Only a non-blank id
                // adds `ShowSubtitle`, so that `variantName` (or an empty string) appears as a
                // subtitle.
                val options = if (variantId != null && !variantId.isBlank()) variantOptions else productOptions
                // The product quantity is drawn as the row's image text, and the product total is
                // shown as the end subtitle.
                StandardItemData(
                    itemTitle = product.name,
                    uiRowType = rowType,
                    uiRowOptions = options,
                    imageText = product.quantity.toString(),
                    imageColor = AppColors.secondaryColor,
                    subtitleEnd = product.total.asUIText(),
                    itemSubtitle = product.variantName ?: ""
                )
            }
            rows.addAll(productRows)
            rows.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisation.lineSummaryTitle,
                    imageVector = Icons.Outlined.ShoppingBasket
                )
            )
            val betweenType = UIRowType.Between
            rows.add(
                StandardItemData(
                    itemTitle = localisation.lineSubtotal,
                    uiRowType = betweenType,
                    uiRowOptions = endSubtitleOptions,
                    imageVector = Icons.Outlined.ShoppingBasket,
                    subtitleEnd = viewModel.sale.summary.gross.asUIText()
                )
            )
            val totalTaxes = viewModel.sale.totalTaxes
            // A positive tax total lists every tax from the products' `allTaxesList` on its own
            // row. A total of zero or less falls back to a single taxes row showing that total.
            if (totalTaxes.units > 0) {
                val taxRows = viewModel.sale.products.allTaxesList.map { tax ->
                    StandardItemData(
                        itemTitle = tax.toTaxNameString(),
                        uiRowType = UIRowType.Between,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = tax.toTaxAmountString(localisation.lineInclusiveTag)
                    )
                }
                rows.addAll(taxRows)
            } else {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.posFormTaxesTitle,
                        uiRowType = betweenType,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = totalTaxes.asUIText()
                    )
                )
            }
            // Any non-zero discount is shown, negative as well as positive, unlike the payment and
            // tip rows below, which require a value above zero.
            if (viewModel.sale.summary.discounts.units != 0) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.lineDiscounts,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = viewModel.sale.summary.discounts.asUIText()
                    )
                )
            }
            // The total and the remaining rows share these options, so both are drawn with bold
            // title and bold amount.
            val totalOptions = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.BoldTitle, UIRowOption.BoldEndSubtitle)
            val summaryType = UIRowType.Between
            rows.add(
                StandardItemData(
                    itemTitle = localisation.lineTotal,
                    uiRowType = summaryType,
                    uiRowOptions = totalOptions,
                    subtitleEnd = viewModel.sale.summary.total.asUIText()
                )
            )
            // With `false` the helper gives the payments total, and the row appears only when it
            // is above zero. For example, a value of 0 units hides the row.
            val totalPayments = viewModel.sale.getTotalPayments(false)
            if (totalPayments.units > 0) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.linePaymentsReceived,
                        uiRowType = summaryType,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = totalPayments.asUIText()
                    )
                )
            }
            if (viewModel.sale.summary.tips.units > 0) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.lineTipsReceived,
                        uiRowType = summaryType,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = viewModel.sale.summary.tips.asUIText()
                    )
                )
            }
            // With `true` the same helper gives the refunds total, and the row appears only when
            // it is below zero. A total of 0 or above hides the row.
            val totalRefunds = viewModel.sale.getTotalPayments(true)
            if (totalRefunds.units < 0) {
                rows.add(
                    StandardItemData(
                        itemTitle = localisation.lineRefundsMade,
                        uiRowType = summaryType,
                        uiRowOptions = endSubtitleOptions,
                        subtitleEnd = totalRefunds.asUIText()
                    )
                )
            }
            // The remaining row is added for every successful result, whatever the other totals
            // are, and it closes the summary group as `Last`.
            rows.add(
                StandardItemData(
                    itemTitle = localisation.lineRemaining,
                    uiRowType = UIRowType.Last,
                    uiRowOptions = totalOptions,
                    subtitleEnd = viewModel.sale.summary.outstanding.asUIText()
                )
            )
            // The payment header and rows are added only when the sale has at least one payment.
            if (viewModel.sale.payments.isNotEmpty()) {
                rows.add(
                    HeaderItemModel(
                        uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.BottomPadding, UIRowOption.TopPadding),
                        uiRowType = UIRowType.Header,
                        itemTitle = localisation.cartPaymentSummaryTitle
                    )
                )
                val paymentOptions = listOf(
                    UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.ShowSubtitle,
                    UIRowOption.ShowEndSubtitle
                )
                // Each payment row gets its own click callback capturing that payment, and its
                // position type comes from the payments list itself.
                val paymentRows = viewModel.sale.payments.mapIndexed { index, payment ->
                    val rowType = viewModel.sale.payments.rowTypeFor(index, false)
                    payment.toUiRow(
                        paymentOptions, rowType, viewModel.dateFormatter, viewModel.localisationService,
                        CategoriesUiCallbacks(16, viewModel, payment)
                    )
                }
                rows.addAll(paymentRows)
            }
        } else if (result is Failure<*>) {
            // The failure state is a fresh `initialState()` with the error set, so any earlier
            // state is replaced, while the rows already built stay unchanged.
            viewModel.setState(
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.withError(result.error())
                )
            )
        }
    }

    // Each kind handles the flow of the target this collector was created for.
    override suspend fun emit(value: Any?) {
        // `kind` picks exactly one branch. Any value not listed, including a negative one, falls
        // through to the final `else` branch.
        when (kind) {
            // Fee breakdown. On success the whole list is built into `items` first and swapped
            // into `rows` in one `addAll`, after which the state is reset to default. On
            // failure, only the error is set and the previous rows stay visible.
            0 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as FeesBreakdownViewModel
                if (result is Success<*>) {
                    // The breakdown is stored on the view model first, and every later read in
                    // this branch goes through `viewModel.feeBreakdown`.
                    viewModel.feeBreakdown = result.data as FeesBreakdownDomainModel
                    val rows = viewModel.rows
                    rows.clear()
                    val items = ArrayList<UiItem>()
                    val merchantService = viewModel.merchantService
                    val merchant = merchantService.getCurrentMerchant()
                    val endSubtitleOptions = listOf(UIRowOption.ShowEndSubtitle)
                    val paused = merchant.payoutSchedule.paused
                    val permissions = viewModel.memberPermissionsService
                    val localisation = viewModel.localisationService
                    // Only admins see a payout frequency. For anyone else it is an empty string,
                    // which later drops the separator from the subtitle and leaves the highlight
                    // text empty.
                    val payoutFrequency = if (permissions.isAdmin()) {
                        localisation.getPayoutFrequency(merchant)
                    } else {
                        ""
                    }
                    // There are three cases. An admin with an account type gets its localised
                    // name. A non-admin gets `teamsTeamMember` whatever the merchant's type is. An
                    // admin without an account type gets `feesBreakdownNoAccountType`.
                    val accountType = if (permissions.isAdmin() && merchant.accountType != null) {
                        localisation.getAccountType(merchant.accountType!!)
                    } else if (!permissions.isAdmin()) {
                        localisation.teamsTeamMember
                    } else {
                        localisation.feesBreakdownNoAccountType
                    }
                    // The separator is added only when a frequency exists. For example, account
                    // type `Standard` with frequency `Daily` gives `Standard | Daily`, while a
                    // non-admin gets the team-member text alone.
                    val accountSubtitle = if (payoutFrequency.length > 0) "$accountType | $payoutFrequency" else accountType
                    val infoIcon = Icons.Outlined.Info
                    val accountHeader = HeaderItemModel(
                        itemTitle = localisation.feesBreakdownAccountTitle,
                        imageVector = infoIcon
                    )
                    val currentPayoutTitle = localisation.feesBreakdownScheduleRowsCurrentPayout
                    val schedule = viewModel.feeBreakdown.schedule.schedule
                    val instant = PayoutTypes.Instant
                    // For an instant schedule the current-payout row is `Between`, because the
                    // automatic-payout row added below closes the group as `Last`. Any other
                    // schedule has no second row, so this row is `Last` itself.
                    val payoutRowType = if (schedule == instant.key) UIRowType.Between else UIRowType.Last
                    val frequencyWeight = FontWeight.Normal
                    // The highlighted frequency text is coloured by the merchant's `paused` flag:
                    // paused colour when the schedule is paused, active colour otherwise.
                    val frequencyColor = if (paused) AppColors.pausedColor else AppColors.activeColor
                    val frequencyHighlights = listOf(
                        Highlight(text = payoutFrequency, color = frequencyColor, fontWeight = frequencyWeight)
                    )
                    items.addAll(
                        listOf<UiItem>(
                            accountHeader,
                            StandardItemData(
                                itemTitle = currentPayoutTitle,
                                uiRowType = payoutRowType,
                                uiRowOptions = endSubtitleOptions,
                                subtitleEnd = accountSubtitle,
                                subtitleEndHighlights = frequencyHighlights
                            )
                        )
                    )
                    // Only an instant schedule adds the automatic-payout balance row and an info
                    // note. The note fills `{{amount}}` with that same balance.
                    if (viewModel.feeBreakdown.schedule.schedule == instant.key) {
                        items.add(
                            StandardItemData(
                                itemTitle = localisation.feesBreakdownScheduleRowsAutomaticPayout,
                                uiRowType = UIRowType.Last,
                                uiRowOptions = endSubtitleOptions,
                                subtitleEnd = viewModel.feeBreakdown.schedule.autoInstantPayoutBalance.asUIText()
                            )
                        )
                        val additionalInfo = localisation.feesBreakdownScheduleAdditionalInfo.replacePlaceholders(
                            "{{amount}}" to viewModel.feeBreakdown.schedule.autoInstantPayoutBalance.asUIText()
                        )
                        items.add(
                            HeaderItemModel(
                                uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.TopPadding, UIRowOption.BottomPadding),
                                itemTitle = additionalInfo
                            )
                        )
                    }
                    items.add(
                        HeaderItemModel(
                            itemTitle = localisation.feesBreakdownYourCardTitle,
                            imageVector = Icons.Outlined.CreditCard,
                            imageTint = AppColors.secondaryColor
                        )
                    )
                    val cardFeeRows = viewModel.feeBreakdown.cardProcessingFees.items.mapIndexed { index, item ->
                        val rowType = if (index == viewModel.feeBreakdown.cardProcessingFees.items.lastIndex) {
                            UIRowType.Last
                        } else {
                            UIRowType.Between
                        }
                        val locale = Locale.getDefault()
                        // The cents suffix is used only when the merchant uses dollars and the
                        // item has a price. Otherwise only the percent is printed, and the extra
                        // `units` argument is ignored by the format.
                        val format = if (merchantService.usesDollar() && item.price != null) "%.2f%% + %s\u00a2" else "%.2f%%"
                        // Percents are stored as fractions and scaled by 100 for display. For
                        // example, 0.0175 with a price of 10 units in the dollar format gives
                        // `1.75% + 10¢`.
                        val percent = item.percent?.let { it * 100.0 }
                        val units = item.price?.units
                        val feeText = String.format(locale, format, percent, units)
                        StandardItemData(
                            itemTitle = item.title,
                            uiRowType = rowType,
                            uiRowOptions = endSubtitleOptions,
                            subtitleEnd = feeText
                        )
                    }
                    items.addAll(cardFeeRows)
                    // Each `replaceFirst` fills the earliest placeholder that is still left, so
                    // the three `{{amount}}` slots take the example transaction amount, the Visa
                    // fee and the Amex fee, in that order. Changing the call order would swap the
                    // figures in the text.
                    val cardInfo = localisation.feesBreakdownYourCardAdditionalInfoType
                        .replaceFirst("{{type}}", accountType)
                        .replaceFirst(
                            "{{amount}}",
                            viewModel.feeBreakdown.cardProcessingFees.example.transactionAmount.asUIText()
                        )
                        .replaceFirst("{{amount}}", viewModel.feeBreakdown.cardProcessingFees.example.visaFee.asUIText())
                        .replaceFirst("{{amount}}", viewModel.feeBreakdown.cardProcessingFees.example.amexFee.asUIText())
                    items.add(
                        HeaderItemModel(
                            uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.TopPadding, UIRowOption.BottomPadding),
                            itemTitle = cardInfo
                        )
                    )
                    // Term groups with no items are dropped, so no header is ever shown without
                    // rows beneath it.
                    val termsAccepted = viewModel.feeBreakdown.termsAccepted.filter { it.items.isNotEmpty() }
                    val dateFormatter = viewModel.dateFormatter
                    for (terms in termsAccepted) {
                        val title = terms.title
                        val iconUrl = terms.icon.url
                        // The header tint comes from the group's `backgroundColourHex` through
                        // `Color.parseColor`, which throws `IllegalArgumentException` for a string
                        // it cannot parse.
                        items.add(
                            HeaderItemModel(
                                uiRowOptions = listOf(UIRowOption.TopPadding),
                                itemTitle = title,
                                imageUrl = iconUrl,
                                imageTint = Color(AndroidColor.parseColor(terms.icon.backgroundColourHex))
                            )
                        )
                        val termRows = terms.items.mapIndexed { index, item ->
                            val rowType = terms.items.rowTypeFor(index, true)
                            // Only one value is shown per item, chosen in this order: a date, then
                            // a percent, then a price. An item with none of them shows an empty
                            // string.
                            val itemValue = if (item.date != null) {
                                // Dates are rewritten to the `d MMM yyyy` pattern: the day without
                                // padding, an abbreviated month and a four-digit year.
                                dateFormatter.reformatDate(item.date!!, "d MMM yyyy", false)
                            } else if (item.percent != null) {
                                // A fraction is scaled by 100 and printed to two decimals, so
                                // 0.025 becomes `2.50%`.
                                String.format(Locale.getDefault(), "%.2f", item.percent?.let { it * 100.0 }) + "%"
                            } else if (item.price != null) {
                                item.price!!.asUIText()
                            } else {
                                ""
                            }
                            StandardItemData(
                                itemTitle = item.title,
                                uiRowType = rowType,
                                uiRowOptions = endSubtitleOptions,
                                subtitleEnd = itemValue
                            )
                        }
                        items.addAll(termRows)
                    }
                    val otherFeesTitle = localisation.feesBreakdownOtherFeesTitle
                    // The other-fees header takes its icon and tint from `extenuating` but uses a
                    // fixed localised title, unlike the term headers, which use their own titles.
                    val otherFeesIconUrl = viewModel.feeBreakdown.extenuating.icon.url
                    items.add(
                        HeaderItemModel(
                            uiRowOptions = listOf(UIRowOption.TopPadding),
                            itemTitle = otherFeesTitle,
                            imageUrl = otherFeesIconUrl,
                            imageTint = Color(
                                AndroidColor.parseColor(viewModel.feeBreakdown.extenuating.icon.backgroundColourHex)
                            )
                        )
                    )
                    // Uses the same date, then percent, then price precedence and the same formats
                    // as the term rows above.
                    val otherFeeRows = viewModel.feeBreakdown.extenuating.items.mapIndexed { index, item ->
                        val rowType = viewModel.feeBreakdown.extenuating.items.rowTypeFor(index, true)
                        val itemValue = if (item.date != null) {
                            dateFormatter.reformatDate(item.date!!, "d MMM yyyy", false)
                        } else if (item.percent != null) {
                            String.format(Locale.getDefault(), "%.2f", item.percent?.let { it * 100.0 }) + "%"
                        } else if (item.price != null) {
                            item.price!!.asUIText()
                        } else {
                            ""
                        }
                        StandardItemData(
                            itemTitle = item.title,
                            uiRowType = rowType,
                            uiRowOptions = endSubtitleOptions,
                            subtitleEnd = itemValue
                        )
                    }
                    items.addAll(otherFeeRows)
                    val extenuatingInfo = localisation.feesBreakdownExtenuatingAdditionalInfo
                    val extenuatingInfoBold = localisation.feesBreakdownExtenuatingAdditionalInfoBold
                    // This closing note has no divider and no horizontal padding. The
                    // `extenuatingInfoBold` text is passed as a highlight inside the title, so
                    // that part is drawn differently within the same sentence.
                    items.add(
                        StandardItemData(
                            itemTitle = extenuatingInfo,
                            uiRowType = UIRowType.None,
                            uiRowOptions = listOf(
                                UIRowOption.NoDivider, UIRowOption.TopPadding, UIRowOption.BottomPadding,
                                UIRowOption.SmallWrappedText, UIRowOption.NoHorizontalPadding
                            ),
                            titleHighlights = listOf(Highlight(text = extenuatingInfoBold))
                        )
                    )
                    // Adds the fully built list at once, so observers never see a half-built
                    // breakdown. It replaces the rows cleared at the start of this branch.
                    rows.addAll(items)
                    // The state is reset only after the rows are in place, which also clears any
                    // error left by an earlier failed load.
                    viewModel.setState(FeesBreakdownViewModel.defaultState())
                } else if (result is Failure<*>) {
                    viewModel.setState(
                        FeesBreakdownViewModel.defaultState().copy(
                            baseState = FeesBreakdownViewModel.defaultState().baseState.failure(result.error)
                        )
                    )
                }
            }
            // Kinds 1 and 4 to 7 follow a common pattern. The result goes to a `handleResult` call
            // (either the view model's own or `BaseViewModel`'s static one), with two callbacks
            // built from that view model and told apart by the number passed in.
            1 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as FeeSummaryViewModel
                viewModel.handleResult(result, FeeSummaryCallbacks(viewModel, 0), FeeSummaryCallbacks(viewModel, 1))
            }
            2 -> handleMainActivityState(value)
            // Only `OnUpdateAvailable` events are acted on. Any other event of this type is
            // ignored.
            3 -> {
                val event = value as ReaderEvent
                if (event is ReaderUpdateScheduled) {
                    val fragment = target as HomeFragment
                    // The popup body fills `{{time}}` and `{{date}}` from the event's time
                    // estimate and required-by value.
                    val body = fragment.localisationService.cardReaderUpdatePopupBody.replacePlaceholders(
                        "{{time}}" to event.timeEstimate,
                        "{{date}}" to event.requiredAt
                    )
                    // The dialog is shown only while the fragment is resumed. Otherwise the event
                    // is dropped, and nothing here keeps it for later.
                    if (fragment.isResumed) {
                        val dialogUtils = fragment.dialogUtils
                        val infoReaderUpdateTitle = fragment.localisationService.infoReaderUpdateTitle
                        val ctaYes = fragment.localisationService.ctaYes
                        val ctaLater = fragment.localisationService.ctaLater
                        val context = fragment.requireContext()
                        dialogUtils.showPositiveNegativeDialog(
                            infoReaderUpdateTitle, body, context, ctaYes, ctaLater,
                            onPositiveAction = HomeFragmentCallbacks(fragment, 3) as () -> Unit
                        )
                    }
                }
            }
            4 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as CreateLinkViewModel
                BaseViewModel.handleResult(viewModel, result, CreateLinkCallbacks(viewModel, 3), CreateLinkCallbacks(viewModel, 4))
            }
            5 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as LinkDetailViewModel
                BaseViewModel.handleResult(viewModel, result, LinkDetailCallbacks(viewModel, 3), LinkDetailCallbacks(viewModel, 4))
            }
            6 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as LinksListViewModel
                BaseViewModel.handleResult(viewModel, result, LinksListCallbacks(viewModel, 2), LinksListCallbacks(viewModel, 3))
            }
            7 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as OfferDetailViewModel
                // Unlike the branches around it, both callbacks here also receive the result
                // itself, not just the view model.
                viewModel.handleResult(
                    result,
                    OfferDetailCallbacks(viewModel, result, 0),
                    OfferDetailCallbacks(viewModel, result, 1)
                )
            }
            8 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as VouchersViewModel
                if (result is Success<*>) {
                    // `partition` puts vouchers with no `archivedAt` first, as active, and
                    // vouchers with an archive time second.
                    val (active, archived) = (result.data() as VouchersDomainModel).data.partition {
                        it.archivedAt == null
                    }
                    // Both lists are replaced in full rather than merged, so vouchers missing from
                    // this result disappear from the screen.
                    viewModel.activeVouchers.replaceWith(active)
                    val archivedVouchers = viewModel.archivedVouchers
                    archivedVouchers.replaceWith(archived)
                    // Each `show` call runs only when its list is non-empty. An empty result
                    // updates the lists but calls neither of them.
                    if (!viewModel.activeVouchers.isEmpty()) {
                        viewModel.showActiveVouchers()
                    }
                    if (!archivedVouchers.isEmpty()) {
                        viewModel.showArchivedVouchers()
                    }
                    // The state is reset after the lists are updated and before the pending
                    // voucher is opened.
                    viewModel.setState(VouchersViewModel.defaultState())
                    // A voucher id waiting for the load is opened once. The `OpenVoucher` event is
                    // sent and the id is then cleared, so a later emission does not open it again.
                    if (viewModel.pendingVoucherId.length > 0) {
                        val voucherId = viewModel.pendingVoucherId
                        viewModel.sendEvent(OpenVoucher(voucherId))
                        viewModel.pendingVoucherId = ""
                    }
                } else if (result is Failure<*>) {
                    viewModel.setState(
                        VouchersViewModel.defaultState().copy(
                            baseState = VouchersViewModel.defaultState().baseState.withError(result.error())
                        )
                    )
                }
            }
            9 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as WelcomeToOffersViewModel
                if (result is Success<*>) {
                    // A successful result is used only as a signal; its data is never read. The
                    // `Offers` popup is removed, and the welcome-seen analytics event is recorded.
                    viewModel.popupService.removePopup(MerchantPopup.Offers)
                    viewModel.analytics.trackEvent(AnalyticsEvent.OffersWelcomeSeen)
                } else if (result is Failure<*>) {
                    // The failure state is a fresh `initialState()` carrying only the error.
                    viewModel.setState(
                        viewModel.initialState().copy(
                            baseState = viewModel.initialState().baseState.withError(result.error())
                        )
                    )
                }
            }
            // Handles the onboarding activity state in the same order as the main activity: sheet
            // first, then navigation, then error. Each part has a "nothing" case.
            10 -> {
                val state = value as OnboardingActivityState
                val sheet = state.sheet
                val activity = target as OnboardingActivity
                when (sheet) {
                    NoSheet -> {}
                    AccountSetupSheet -> {
                        val bottomSheet = AccountSetupBottomSheet()
                        // The account setup sheet is opened with `ENABLE_ACTIONS` set to false.
                        bottomSheet.arguments = bundleOf("ENABLE_ACTIONS" to false)
                        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
                    }
                }
                when (state.navigation) {
                    NoOnboardingNavigation -> {}
                    // Completion is handed to the activity's own `finishOnboarding`.
                    FinishOnboardingNavigation -> activity.finishOnboarding()
                }
                val errorState = state.errorState
                val error = errorState.error
                // As with the main state, `NoError` is the only value that skips `showError`.
                if (error != NoError) {
                    activity.showError(errorState.error)
                }
            }
            11 -> {
                // The cast only checks the type of the value; nothing from the event itself is
                // read. A value of any other type throws `ClassCastException`.
                value as OnboardingStepEvent
                val viewModel = target as OnboardingActivityViewModel
                // The step comes from `onboardingService` at the moment of the event, not from the
                // event itself.
                val step = viewModel.onboardingService.currentStep()
                // Updating `stepIndex` from the service means the view model follows the service's
                // current step after every OnboardingStepEvent.
                viewModel.stepIndex.intValue = step
            }
            // Kinds 12 to 24, 26, 27 and 28 all pass the result through `handleResult` with two
            // callbacks built from their view model. The numbers given to the callbacks differ
            // from one view model to another.
            12 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as PayoutDetailViewModel
                viewModel.handleResult(result, PayoutDetailCallbacks(viewModel, 0), PayoutDetailCallbacks(viewModel, 1))
            }
            13 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as CategoriesViewModel
                BaseViewModel.handleResult(viewModel, result, CategoriesCallbacks(viewModel, 0), CategoriesCallbacks(viewModel, 1))
            }
            14 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as ImageLibraryViewModel
                // Here the two callbacks come from different classes. The first also captures the
                // result, while the second receives only the view model.
                viewModel.handleResult(
                    result,
                    BankAccountsListCallbacks(viewModel, result, 27),
                    ImageLibraryCallbacks(viewModel, 0)
                )
            }
            15 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as ShareReceiptViewModel
                viewModel.handleResult(result, ShareReceiptCallbacks(viewModel, 2), ShareReceiptCallbacks(viewModel, 3))
            }
            16 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as CategorySalesViewModel
                BaseViewModel.handleResult(viewModel, result, CategorySalesCallbacks(viewModel, 2), CategorySalesCallbacks(viewModel, 3))
            }
            17 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as FeeReportViewModel
                BaseViewModel.handleResult(viewModel, result, FeeReportCallbacks(viewModel, 2), FeeReportCallbacks(viewModel, 3))
            }
            18 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as ItemSalesViewModel
                viewModel.handleResult(result, ItemSalesCallbacks(viewModel, 2), ItemSalesCallbacks(viewModel, 3))
            }
            19 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as ReportsListViewModel
                viewModel.handleResult(result, ReportsListCallbacks(viewModel, 2), ReportsListCallbacks(viewModel, 3))
            }
            20 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as ProductReportViewModel
                BaseViewModel.handleResult(viewModel, result, ProductReportCallbacks(viewModel, 1), ProductReportCallbacks(viewModel, 2))
            }
            21 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as RefundReportViewModel
                BaseViewModel.handleResult(viewModel, result, RefundReportCallbacks(viewModel, 2), RefundReportCallbacks(viewModel, 3))
            }
            22 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as TaxReportViewModel
                BaseViewModel.handleResult(viewModel, result, TaxReportCallbacks(viewModel, 2), TaxReportCallbacks(viewModel, 3))
            }
            23 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as TeamSummaryViewModel
                viewModel.handleResult(result, TeamSummaryCallbacks(viewModel, 2), TeamSummaryCallbacks(viewModel, 3))
            }
            24 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as TenderReportViewModel
                viewModel.handleResult(result, TenderReportCallbacks(viewModel, 2), TenderReportCallbacks(viewModel, 3))
            }
            // The sale info result has its own method because it builds a full row list rather
            // than delegating to callbacks.
            25 -> handleSaleInfoResult(value)
            26 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as RewardsActivityViewModel
                BaseViewModel.handleResult(
                    viewModel, result,
                    RewardsActivityCallbacks(viewModel, 1),
                    RewardsActivityCallbacks(viewModel, 2)
                )
            }
            27 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as RecoveryCodesViewModel
                BaseViewModel.handleResult(viewModel, result, RecoveryCodesCallbacks(viewModel, 0), RecoveryCodesCallbacks(viewModel, 1))
            }
            28 -> {
                val result = value as ResultResponse<*>
                val viewModel = target as SetupPasscodeViewModel
                BaseViewModel.handleResult(viewModel, result, SetupPasscodeCallbacks(viewModel, 0), SetupPasscodeCallbacks(viewModel, 1))
            }
            else -> {
                // This branch catches every kind not matched above, so any unlisted kind expects a
                // `SetupTwoFAViewModel` target and a `ResultResponse` value. The second callback
                // is of a different class from the first and also captures the result.
                val result = value as ResultResponse<*>
                val viewModel = target as SetupTwoFAViewModel
                BaseViewModel.handleResult(viewModel, result, SetupTwoFACallbacks(viewModel, 2), ProfileCallbacks(24, viewModel, result))
            }
        }
    }
}
