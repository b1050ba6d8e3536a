/*
 * Dispatches every emitted value to one branch of a when on a, with b_2 and c as the objects that
 * branch captured when the collector was built. Branches 0 to 2 follow hover and press
 * interactions to drive a hover flag and ripple drawing. Branch 3 follows a back gesture, and
 * branch 4 forwards work constraint changes. The remaining branches react to LockState events or
 * ResultResponse values on behalf of view models. value, b_2 and c are cast without checks, so an
 * a that does not match the objects and flow it was paired with fails with ClassCastException when
 * that cast runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.compose.foundation.interaction

import app.account.ToHome.INSTANCE as ToHome
import app.account.ToTwoFAVerification.INSTANCE as ToTwoFAVerification
import ui.action.AuthenticationSucceeded as Close
import app.analytics.events.CashAdvanceApplicationStartedEvent
import app.analytics.events.ParamName
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.x_2
import coil.compose.F
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailResultHandler
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.ReceiptResultHandler
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel.FeatureIntroViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.HomeViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseResultHandler
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.VoucherRetryHandler
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryStateMapper
import com.solsavan.lopaymerchant.presentation.ui.products.image.viewModel.ImageLibraryViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.state.UpdateProfileActionType
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.UpdateProfileViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportLambda
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel.ReportInfoViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesCallbacks as ItemSalesCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownLambda
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel.ProductBreakdownViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportLambda
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryCallbacks as TeamSummaryCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel.TeamSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportCallbacks as TenderReportCallback
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel
import com.solsavan.lopaymerchant.services.LockState
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.images.ImageLibraryImageDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.user.UserResponseDomainModel
import com.sybevex.core.ui.composables.onboarding.ProgressPill
import app.holder.WorkSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import main.Reset
import yourcard.AuthenticationComplete as Back
import node.NodeUtils
import profile.AuthenticationSuccess
import app.screen.actions.MerchantBannedNavigation
import app.actions6.SetupAction

/**
 * Several flow collectors merged into one class: [a] selects the case, [b_2] and [c]
 * carry the values each case captured.
 */
class f_2(
    @JvmField val a: Int,
    @JvmField val b_2: Any?,
    @JvmField val c: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the back-gesture collector for branch 3. The arguments are placed crosswise,
     * progressState into b_2 and visibleState into c, which is the order the casts in branch 3
     * expect.
     */
    constructor(visibleState: MutableState<Boolean>, progressState: MutableFloatState) : this(3, progressState, visibleState)

    /**
     * Most branches act on the current value alone. Branches 0, 1 and 2 depend on state held in
     * the captured objects: the list in branch 0, the cached container and view in branch 1, and
     * the state layer in branch 2. For those, the order of emissions decides the result.
     */
    override suspend fun emit(value: Any?) {
        // a is fixed at construction, so every emission to one instance takes the same branch. The
        // else branch takes 29 and any other unlisted value, including negatives.
        when (a) {
            // Example: Enter A, Enter B, then Exit carrying A leaves [B] and the flag stays true.
            // An Exit carrying B then empties the list and the flag turns false.
            0 -> {
                val interaction = value as Interaction
                // The list is mutated in place and survives between emissions. Two collectors
                // given the same list would see each other's hover entries.
                val interactions = b_2 as MutableList<Any?>
                // After each emission the flag in c is true while at least one HoverInteraction.Enter remains in the
                // list.
                if (interaction is HoverInteraction.Enter) {
                    // The list holds every HoverInteraction.Enter that has not yet been matched. A HoverInteraction.Exit removes the
                    // HoverInteraction.Enter it carries in a.
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    // remove drops one occurrence only, so a HoverInteraction.Enter added twice needs two HoverInteraction.Exit to
                    // clear. A HoverInteraction.Exit whose HoverInteraction.Enter is absent leaves the list unchanged.
                    interactions.remove(interaction.a)
                }
                (c as MutableState<Any?>).value = !interactions.isEmpty()
            }
            1 -> {
                val interaction = value as Interaction
                // b_2 is cast to j_2 for every interaction, but to a_2 only in the press-type
                // branches. The final else branch therefore needs nothing beyond j_2.
                val instance = b_2 as androidx.compose.material.ripple.j_2
                if (interaction is PressInteraction.Press) {
                    val androidInstance = instance as androidx.compose.material.ripple.a_2
                    var container: RippleContainer? = androidInstance.h
                    // The container is created lazily on the first PressInteraction.Press and cached in h, so later
                    // presses on the same instance reuse it.
                    if (container == null) {
                        // The container comes from o_2.a applied to g. Storing it in h on the next
                        // line makes later presses skip this call.
                        container = androidx.compose.material.ripple.o_2.a(androidInstance.g)
                        androidInstance.h = container
                    }
                    val view: RippleHostView = container!!.a(androidInstance)
                    val size = androidInstance.k
                    val radius = androidInstance.l
                    // e and f are read through getValue at the moment of each press rather than
                    // cached in this collector. A press uses whatever color and alpha those hold
                    // right then.
                    val color = (androidInstance.e.getValue() as x_2).a
                    val alpha = (androidInstance.f.getValue() as androidx.compose.material.ripple.f_2).d
                    val onInvalidate = androidInstance.m
                    // The c passed here belongs to androidInstance and is distinct from this
                    // collector's own c.
                    view.b(interaction, androidInstance.c, size, radius, color, alpha, onInvalidate)
                    // The view is stored in i so that the PressInteraction.Release and PressInteraction.Cancel branches can reach it later.
                    androidInstance.i.setValue(view)
                } else if (interaction is PressInteraction.Release) {
                    // PressInteraction.Release and PressInteraction.Cancel both end the same way, by calling d() on the view stored in i.
                    // If no view has been stored yet, nothing happens.
                    val releasedPress = interaction.a
                    // This lookup reads i at release time. A Release arriving before any Press has
                    // stored a view finds null and does nothing.
                    val hostView = (instance as androidx.compose.material.ripple.a_2).i
                        .getValue() as RippleHostView?
                    hostView?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    // Cancel takes the same path as Release, so an aborted press and a completed
                    // one end the stored view identically.
                    val cancelledPress = interaction.a
                    val hostView = (instance as androidx.compose.material.ripple.a_2).i
                        .getValue() as RippleHostView?
                    hostView?.d()
                } else {
                    // Every interaction other than PressInteraction.Press, PressInteraction.Release and PressInteraction.Cancel is passed to b along with the
                    // scope captured in c.
                    instance.b.b(interaction, c as CoroutineScope)
                }
            }
            2 -> {
                val interaction = value as Interaction
                // v and s are read on every emission rather than captured once. Changing v between
                // emissions changes where the next PressInteraction goes.
                val rippleNode = b_2 as androidx.compose.material.ripple.l_2
                if (interaction is PressInteraction) {
                    // A PressInteraction goes to V0 when v is true and to w otherwise. It never reaches the
                    // state layer.
                    if (rippleNode.v) {
                        rippleNode.V0(interaction)
                    } else {
                        rippleNode.w.b(interaction)
                    }
                } else {
                    var stateLayer = rippleNode.s
                    // The state layer is built on the first non-PressInteraction interaction. The node is
                    // invalidated only at that point; later interactions reuse s without
                    // invalidating.
                    if (stateLayer == null) {
                        val bounded = rippleNode.o
                        val rippleAlpha = rippleNode.r
                        stateLayer = androidx.compose.material.ripple.p_2(bounded, rippleAlpha)
                        // invalidate is called exactly once per node, on the emission that creates
                        // s. The state layer is assigned on the next line, so it is in place when
                        // this emission's interaction reaches it.
                        NodeUtils.invalidate(rippleNode)
                        rippleNode.s = stateLayer
                    }
                    // The !! cannot fail here, because when s was null the branch above just
                    // assigned a freshly constructed p_2.
                    stateLayer!!.b(interaction, c as CoroutineScope)
                }
            }
            3 -> {
                // Each back event sets the flag to true, even one whose a() is 0. Nothing in this
                // collector ever sets the flag back to false.
                val backEvent = value as androidx.activity.BackEventCompat
                (c as MutableState<Any?>).value = true
                // Example: events with a() of 0.1 and then 0.4 leave the float state at 0.4 and
                // the flag true. Only the latest value is kept.
                val progress = backEvent.a()
                (b_2 as MutableFloatState).s(progress)
            }
            4 -> {
                // Each ConstraintsState is handed straight to the listener in b_2 together with
                // the WorkSpec from c. No filtering or deduplication happens here.
                val constraintsState = value as androidx.work.impl.constraints.ConstraintsState
                (b_2 as androidx.work.impl.constraints.OnConstraintsStateChangedListener).a(c as WorkSpec, constraintsState)
            }
            5 -> {
                val result = value as ResultResponse<*>
                // On Success the merchant is saved first, then the progress pill is adjusted, the
                // user may be refreshed, announcements are refreshed and the optional action is
                // dispatched, in that order. On Failure only the error state is emitted.
                val viewModel = b_2 as AccountSetupViewModel
                if (result is Success) {
                    val merchant = result.data as MerchantDomainModel
                    // saveMerchant runs before any of the checks below, so it happens on every
                    // Success.
                    viewModel.merchantServices.saveMerchant(merchant)
                    val progressState: MutableState<*> = viewModel.progressPillState
                    val progress = progressState.getValue() as ProgressPill?
                    // Only refresh the pill when the onboarding percentage changed (or there is no pill yet).
                    if (progress != null) {
                        // Example: a pill at 60 and a merchant at 80 gives a copy of the pill with
                        // 80. A pill already at 80 is left untouched.
                        val onBoardingPercentage = merchant.getOnBoardingPercentage()
                        if (progress.onBoardingPercentage != onBoardingPercentage) {
                            val current = progressState.getValue() as ProgressPill?
                            progressState.setValue(
                                current?.copy(onBoardingPercentage = merchant.getOnBoardingPercentage())
                            )
                        }
                    } else {
                        val current = progressState.getValue() as ProgressPill?
                        progressState.setValue(
                            current?.copy(onBoardingPercentage = merchant.getOnBoardingPercentage())
                        )
                    }
                    // refreshUser runs only when no refresh is pending and onboarding is exactly
                    // 100. At 99, or with isPendingRefresh true, it is skipped.
                    if (!viewModel.isPendingRefresh && merchant.getOnBoardingPercentage() == 100) {
                        viewModel.refreshUser()
                    }
                    // The announcement refresh runs on every Success whatever the percentage.
                    viewModel.homeAnnouncementService.refresh()
                    // c may be null; then no action is dispatched after the refreshes.
                    val setupAction = c as SetupAction?
                    if (setupAction != null) {
                        viewModel.dispatchAction(setupAction)
                    }
                } else if (result is Failure) {
                    // On Failure the whole state is replaced by defaults whose baseState carries
                    // the error. Any other fields the view model held are dropped rather than
                    // kept.
                    val state = AccountSetupViewModel.defaultState()
                    val defaults = AccountSetupViewModel.defaultState()
                    val error = result.error
                    viewModel.emitState(state.copy(baseState = defaults.baseState.failure(error)))
                }
            }
            6 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as RegistrationViewModel
                if (result is Success) {
                    // The config is saved before any effect is sent. The user in c, fixed at
                    // construction, decides the effect: ToTwoFAVerification when smsOtpRequired is
                    // true, ToHome otherwise.
                    viewModel.sessionService.saveConfig(result.data as MerchantConfigDomainModel)
                    if ((c as UserResponseDomainModel).smsOtpRequired) {
                        viewModel.sendEffect(ToTwoFAVerification)
                    } else {
                        viewModel.sendEffect(ToHome)
                    }
                } else if (result is Failure) {
                    // Failure emits defaults carrying the error and sends no navigation effect.
                    val state = RegistrationViewModel.defaultState()
                    val defaults = RegistrationViewModel.defaultState()
                    val error = result.error
                    viewModel.emitState(state.copy(baseState = defaults.baseState.failure(error)))
                }
            }
            7 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as BlockScreenViewModel
                val navigation = c as MerchantBannedNavigation
                // This branch does not inspect result itself. Both callback objects are built
                // before handleResult runs, each capturing result, and handleResult decides which
                // of them applies.
                BaseViewModel.handleResult(
                    viewModel, result, F(viewModel, 2, result, navigation),
                    LambdaDispatcher(2, result, viewModel)
                )
            }
            8 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as AuthorizationDetailViewModel
                val id = c as String
                // The id in c reaches the view model only through the first callback object. The
                // second one is built from the view model alone.
                BaseViewModel.handleResult(
                    viewModel, result, LambdaDispatcher(4, viewModel, id),
                    AuthorizationDetailResultHandler(viewModel, 2)
                )
            }
            9 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as AuthorizationReceiptViewModel
                val id = c as String
                // This follows the same pattern as the branch above for the receipt view model.
                // The id in c is captured only by the first callback.
                BaseViewModel.handleResult(
                    viewModel, result, LambdaDispatcher(6, viewModel, id),
                    ReceiptResultHandler(viewModel, 1)
                )
            }
            10 -> {
                // Only PasscodeEvent values act; other LockState values pass with no effect.
                // Cancelling the scope in c stops this collection if it runs in that scope.
                // CoroutineScope.cancel throws IllegalStateException when the scope has no Job.
                if ((value as LockState) is PasscodeEvent) {
                    (b_2 as YourCardViewModel).handleEvent(Back)
                    (c as CoroutineScope).cancel()
                }
            }
            11 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as CashApplicationViewModel
                if (result is Success) {
                    val analyticsService: AnalyticsService = viewModel.analyticsService
                    val event = CashAdvanceApplicationStartedEvent
                    // Both parameters fall back to the text unknown. Example: type null with c of
                    // home yields type unknown and opened_from home, so the event always carries
                    // both keys.
                    val typeParam = ParamName("type")
                    val type = (result.data as BusinessInformationModel).type
                    val typePair = typeParam to (type ?: "unknown")
                    val openedFromParam = ParamName("opened_from")
                    val openedFrom = c as String?
                    ComposeUiHelpers.trackMixpanelEvent(
                        analyticsService, event,
                        typePair, openedFromParam to (openedFrom ?: "unknown")
                    )
                    // buildUiRows runs only on Success, and only after the event has been sent to
                    // the analytics service.
                    viewModel.buildUiRows()
                } else if (result is Failure) {
                    val state = CashApplicationViewModel.defaultState()
                    val defaults = CashApplicationViewModel.defaultState()
                    val error = result.error
                    viewModel.emitState(state.copy(baseState = defaults.baseState.failure(error)))
                }
            }
            12 -> {
                // This has the same shape as branch 10, sending Close to the settings view model
                // before cancelling the scope in c. A non-passcode LockState is ignored.
                if ((value as LockState) is PasscodeEvent) {
                    (b_2 as SettingsViewModel).handleEvent(Close)
                    (c as CoroutineScope).cancel()
                }
            }
            13 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as FeatureIntroViewModel
                if (result is Success) {
                    // Success marks the popup captured in c as seen. Failure uses setState, where
                    // most other failure paths here use emitState.
                    viewModel.popupService.markSeen(c as MerchantPopup)
                } else if (result is Failure) {
                    val state = FeatureIntroViewModel.defaultState()
                    val defaults = FeatureIntroViewModel.defaultState()
                    val error = result.error
                    viewModel.setState(state.copy(baseState = defaults.baseState.failure(error)))
                }
            }
            14 -> {
                // This has the same shape as branches 10 and 12, sending Reset to the main
                // activity view model and then cancelling the scope in c.
                if ((value as LockState) is PasscodeEvent) {
                    (b_2 as MainActivityViewModel).handleEvent(Reset)
                    (c as CoroutineScope).cancel()
                }
            }
            15 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as HomeViewModel
                if (result is Success) {
                    // The config is updated with true as the second argument. The optional
                    // callback in c runs only afterwards, and only on Success.
                    viewModel.merchantServices.updateConfig(result.data as MerchantConfigDomainModel, true)
                    val onUpdated = c as Function0<*>?
                    onUpdated?.invoke()
                } else if (result is Failure) {
                    val state = HomeViewModel.defaultState()
                    val defaults = HomeViewModel.defaultState()
                    val error = result.error
                    viewModel.emitState(state.copy(baseState = defaults.baseState.failure(error)))
                }
            }
            16 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as PurchaseGiftCardViewModel
                // The success handler is built before c is cast. The retry handler captures both
                // the id from c and the same result.
                val onSuccess = PurchaseResultHandler(viewModel, result, 2)
                val id = c as String
                BaseViewModel.handleResult(viewModel, result, onSuccess, VoucherRetryHandler(viewModel, id, result))
            }
            17 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as ImageLibraryViewModel
                val image = c as ImageLibraryImageDomainModel
                // image from c is captured only by the success callback. The failure mapper is
                // built from the view model alone.
                BaseViewModel.handleResult(
                    viewModel, result, F(viewModel, 9, result, image),
                    ImageLibraryStateMapper(viewModel, 1)
                )
            }
            18 -> {
                if ((value as LockState) is PasscodeEvent) {
                    // c is cast only when a PasscodeEvent arrives. Unlike branches 10, 12 and 14,
                    // no scope is cancelled here, so the collector keeps receiving lock states.
                    val actionType = c as UpdateProfileActionType
                    val event = AuthenticationSuccess(actionType)
                    (b_2 as UpdateProfileViewModel).onEvent(event)
                }
            }
            19 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as CategorySalesViewModel
                val format = c as ReportFormats
                // The report branches from here to the end share one pattern. A report format or
                // type from c is captured by a SwitchedFunction1, and a view-model-specific
                // callback goes alongside it into handleResult.
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(4, viewModel, format),
                    CategorySalesCallback(viewModel, 1)
                )
            }
            20 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as FeeReportViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(6, viewModel, format),
                    FeeReportLambda(viewModel, 1)
                )
            }
            21 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as ReportInfoViewModel
                // Branches 21 and 22 both serve ReportInfoViewModel. They differ in what c holds:
                // a ReportFormats here and a ReportType in the next branch.
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(8, viewModel, format),
                    ReportInfoCallback(viewModel, 2)
                )
            }
            22 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as ReportInfoViewModel
                // This differs from branch 21 only in capturing a ReportType and in the integer
                // and callback variant passed. A wrong c type fails at this cast.
                val reportType = c as ReportType
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(9, viewModel, reportType),
                    ReportInfoCallback(viewModel, 3)
                )
            }
            23 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as ItemSalesViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(11, viewModel, format),
                    ItemSalesCallback(viewModel, 1)
                )
            }
            24 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as ProductBreakdownViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(13, viewModel, format),
                    ProductBreakdownLambda(viewModel, 2)
                )
            }
            25 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as RefundReportViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(15, viewModel, format),
                    RefundReportCallback(viewModel, 1)
                )
            }
            26 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as SalesReportViewModel
                // The dropdown is disabled on every emission, Success or Failure, before
                // handleResult runs. It stays disabled unless one of the callbacks enables it
                // again.
                setDropdownEnabled(viewModel.uiRows, false)
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(17, viewModel, format),
                    SalesReportLambda(viewModel, 1)
                )
            }
            27 -> {
                val result = value as ResultResponse<*>
                val viewModel = b_2 as TaxReportViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(19, viewModel, format),
                    TaxReportCallback(viewModel, 1)
                )
            }
            28 -> {
                val result = value as ResultResponse<*>
                // Same pattern as the other report branches, with TeamSummaryViewModel in b_2 and
                // a ReportFormats in c.
                val viewModel = b_2 as TeamSummaryViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(21, viewModel, format),
                    TeamSummaryCallback(viewModel, 1)
                )
            }
            else -> {
                // Any a not matched above, 29 or otherwise, lands here. It needs a
                // TenderReportViewModel in b_2 and a ReportFormats in c.
                val result = value as ResultResponse<*>
                val viewModel = b_2 as TenderReportViewModel
                val format = c as ReportFormats
                BaseViewModel.handleResult(
                    viewModel, result, SwitchedFunction1(23, viewModel, format),
                    TenderReportCallback(viewModel, 1)
                )
            }
        }
    }
}
