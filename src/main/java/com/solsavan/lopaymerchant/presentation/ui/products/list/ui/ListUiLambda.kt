/*
 * Dispatches many small Compose callbacks through one reusable single-argument function object:
 * constraint blocks for constraint layouts, lazy list and grid content builders, keyboard "done"
 * actions, text change handlers and click handlers. Each instance fixes a branch number at
 * construction and carries two captured values, owner and extra, whose concrete types depend on
 * that branch. When Compose invokes the object, the branch casts its argument and both captured
 * values to the types it expects, reads view-model or state values, and either emits list items,
 * sets constraints, or forwards an action. All branches return Unit except the disposable-effect
 * branch, which returns the value it builds.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import analyticsevents.UpsellEvent
import android.view.View
import androidx.compose.animation.core.F
import androidx.compose.foundation.lazy.grid.r
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.constraintlayout.compose.Dimension
import com.sybevex.core.ui.listRender.n_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2
import app.accounttype.ProductBreakdownState
import com.solsavan.core.base.UseCaseKt.Companion.isLoading as isLoadingState
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ButtonContentLambda
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter as loadingItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems as uiListItems
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.LazyItemContent
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantsListFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ConfirmEmailFragment
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ProfileListItemContent
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileFragment
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsHelpItemContent
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsRewardsItem
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.`FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$1`
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.`FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$3`
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.`FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$4`
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.ReorderKeyLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.GlobalLayoutKeyboardListener
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeContentRenderer
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui.SubscriptionListFragment
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.domain.model.DeviceAction
import com.domain.domain.model.DeviceDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.sybevex.core.ui.composables.cardNumber.CardNumberInputData
import com.sybevex.core.ui.composables.inputs.ChargeInputData
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.reorder.ReorderState
import java.text.DecimalFormatSymbols
import app.passcode.actions.SetPasscode
import profileactions.ConfirmEmail
import profileactions.UpdateProfile
import reportsstate.ReportsState
import app.sale.actions.SaleInfoState
import shopactions.SelectCollectionItem
import termsstate.TermsLoadState
import app.theme.Spacing
import app.transactions.TransactionDetailState
import app.variants.VariantsState

/**
 * Shared single-argument lambda; [branch] selects which body runs, [owner] and [extra] are its captured values.
 */
class ListUiLambda(
    val branch: Int,
    val owner: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Builds a branch-6 instance, storing the margin as owner and the layout reference as extra,
     * so that branch 6 reads its offset from owner and its anchor from extra.
     */
    constructor(reference: ConstrainedLayoutReference, margin: d0_2) : this(6, margin, reference)

    /**
     * Selects the body by branch; each body casts o, owner and extra to its own expected types, so
     * an instance built with mismatched values fails with a ClassCastException only when invoked,
     * not when constructed.
     */
    override fun invoke(o: Any?): Any? =
        when (branch) {
            // Constraint block for the products list: the last anchor choice depends on whether
            // the view model currently shows a header.
            0 -> {
                (o as ConstrainScope).run {
                    val parent = c
                    l_2.c(d, parent.b, 0.0f, 6)
                    l_2.c(f, parent.d, 0.0f, 6)
                    l_2.b(e, parent.c, 0.0f, 6)
                    // Read during the constraint pass, so the anchor reflects the header
                    // visibility at that moment; when the header is visible the element hangs off
                    // the reference passed in extra, otherwise off the parent.
                    val b2 = (owner as ProductsListFragment).viewModel.isHeaderVisible.value
                    if (b2) {
                        l_2.b(g, (extra as ConstrainedLayoutReference).c, 0.0f, 6)
                    } else {
                        l_2.b(g, parent.e, 0.0f, 6)
                    }
                    // Called after every link is set, in both header cases.
                    d(Dimension.fillToConstraints)
                }
                Unit
            }

            // Tag list content: rows come first, and an extra trailing item is added only while
            // the view model is not loading.
            1 -> {
                (o as LazyListScope).run {
                    (owner as TagsListFragment).let {
                        // When filtering yields nothing, the full tag list is shown instead, so an
                        // empty filter result never produces an empty list; if both lists are
                        // empty, nothing is emitted by this call.
                        val list =
                            it
                                .viewModel
                                .filteredTags
                                .ifEmpty {
                                    it
                                        .viewModel
                                        .tags
                                }
                        uiListItems(this, list)
                        if ((
                                it
                                    .viewModel
                                    .isLoading.value
                            ).not()
                        ) {
                            // Emitted only when not loading, so this trailing item and a loading
                            // state never appear together from this branch.
                            n_2.b(
                                this,
                                null,
                                a_2(true, -2053670424, CreateProductComposable(it, extra as Spacing, 3)),
                                3,
                            )
                        }
                    }
                }
                Unit
            }

            // Variant list content: every variant row, then a footer item whose visibility follows
            // the loading flag derived from the VariantsState in extra.
            2 -> {
                (o as LazyListScope).let {
                    uiListItems(
                        it,
                        (owner as VariantsListFragment)
                            .lazyViewModel
                            .value
                            .variantItems,
                    )
                    loadingItem(it, isLoadingState(extra as VariantsState))
                }
                Unit
            }

            // Keyboard action for the confirm-email form; nothing happens while confirming is
            // disabled.
            3 -> {
                (o as KeyboardActionScope).let {
                    // Both steps are skipped when the flag is false; when a controller was
                    // supplied, a() runs on it before the action, and a null controller is skipped
                    // by the safe call without blocking the action.
                    if ((owner as ConfirmEmailFragment).viewModel.isConfirmEnabled.value) {
                        (extra as SoftwareKeyboardController?)?.a()
                        owner.viewModel.onAction(
                            ConfirmEmail,
                        )
                    }
                }
                Unit
            }

            // Same flow as branch 3 for the update-profile form, gated on the save flag and
            // sending UpdateProfile.
            4 -> {
                (o as KeyboardActionScope).let {
                    if ((owner as UpdateProfileFragment).viewModel.isSaveEnabled.value) {
                        (extra as SoftwareKeyboardController?)?.a()
                        owner.viewModel.onAction(
                            UpdateProfile,
                        )
                    }
                }
                Unit
            }

            // Emits two fixed items in order; owner is passed to both item contents, and extra
            // supplies the spacing for the second.
            5 -> {
                (o as LazyListScope).let {
                    n_2.b(
                        it,
                        null,
                        a_2(true, -415939405, ProfileListItemContent(owner as RedeemCodeBottomSheet, 5)),
                        3,
                    )
                    n_2.b(
                        it,
                        null,
                        a_2(true, 2064947050, CreateProductComposable(11, extra as Spacing, owner)),
                        3,
                    )
                }
                Unit
            }

            // Constraint block whose offset comes from owner and whose anchor comes from the
            // reference in extra, matching the secondary constructor.
            6 -> {
                (o as ConstrainScope).run {
                    l_2.b(e, c.c, 0.0f, 6)
                    val anchor = (extra as ConstrainedLayoutReference).e
                    val offset = (owner as J0_2).q()
                    androidx.datastore.preferences.protobuf.d0_2.z(g, anchor, offset, 4, this)
                }
                Unit
            }

            // Referrals sheet content in a fixed order: a header item, the referral rows, the
            // reward rows, then three closing items built from the spacing and the sheet.
            7 -> {
                (o as LazyListScope).let {
                    n_2.b(
                        it,
                        null,
                        a_2(true, -1452997951, ProfileListItemContent(owner as ReferralsBottomSheet, 6)),
                        3,
                    )
                    // Each list is added only when non-empty, so an empty referral or reward list
                    // adds no rows but the fixed items after it still appear.
                    val size = owner.viewModel.referralItems.size
                    val modifier = androidx.compose.ui.Modifier
                    val spacing = extra as Spacing
                    if (size > 0) {
                        // Both lists use a modifier built from the same contentPadding, so
                        // referral and reward rows share that padding.
                        uiListItems(
                            it,
                            owner.viewModel.referralItems,
                            androidx.compose.foundation.layout.a_2.v(modifier, spacing.contentPadding, 0.0f, 2),
                        )
                    }
                    if (owner.viewModel.rewardItems.size > 0) {
                        uiListItems(
                            it,
                            owner.viewModel.rewardItems,
                            androidx.compose.foundation.layout.a_2.v(modifier, spacing.contentPadding, 0.0f, 2),
                        )
                    }
                    n_2.b(
                        it,
                        null,
                        a_2(true, -6842568, ReferralsHelpItemContent(spacing, owner)),
                        3,
                    )
                    n_2.b(
                        it,
                        null,
                        a_2(true, 1036945401, ReferralsRewardsItem(spacing, owner)),
                        3,
                    )
                    // Same content class as the item two steps earlier, but with the arguments in
                    // the opposite order, which yields a different item.
                    n_2.b(
                        it,
                        null,
                        a_2(true, 2080733370, ReferralsHelpItemContent(owner, spacing)),
                        3,
                    )
                }
                Unit
            }

            // Report list content: summary rows always precede report rows, followed by a loading
            // footer driven by the ReportsState in extra.
            8 -> {
                (o as LazyListScope).let {
                    uiListItems(it, (owner as ReportsListFragment).viewModel.summaryItems)
                    uiListItems(it, owner.viewModel.reportItems)
                    loadingItem(it, isLoadingState(extra as ReportsState))
                }
                Unit
            }

            // Breakdown list content where the loading footer appears only while loading and the
            // list is still empty.
            9 -> {
                (o as LazyListScope).let {
                    uiListItems(it, (owner as ProductBreakdownFragment).viewModel.breakdownItems)
                    // With three rows already loaded and a reload in progress, the condition is
                    // true && false, so no footer is added beneath the existing rows.
                    loadingItem(
                        it,
                        (extra as ProductBreakdownState).loadState.isLoading &&
                            owner.viewModel.breakdownItems.isEmpty(),
                    )
                }
                Unit
            }

            // Sale detail list with the same rule as branch 9: the loading footer shows only when
            // the state is loading and there are no sale items yet.
            10 -> {
                (o as LazyListScope).let {
                    uiListItems(it, (owner as SaleInfoFragment).viewModel.saleItems)
                    loadingItem(
                        it,
                        isLoadingState(extra as SaleInfoState) &&
                            owner.viewModel.saleItems.isEmpty(),
                    )
                }
                Unit
            }

            // Payout sheet content in a fixed order of schedule item, schedule options, info
            // banner and footer; each optional value adds an item only when it is non-null, and
            // the options item only when its flag is true.
            11 -> {
                (o as LazyListScope).run {
                    (owner as ScheduledPayoutBottomSheet).viewModel.scheduleItem.value?.let {
                        // The non-null schedule value captured here is the one handed to the item
                        // content, not a later re-read.
                        n_2.b(this, null, a_2(true, 1150297406, LazyItemContent(it, 1)), 3)
                    }
                    if (owner.viewModel.showScheduleOptions.value) {
                        n_2.b(
                            this,
                            null,
                            a_2(true, 1740200528, CreateProductComposable(owner, extra as Spacing, 12)),
                            3,
                        )
                    }
                    owner.viewModel.infoBanner.value?.let {
                        n_2.b(this, null, a_2(true, -1074787639, ProfileListItemContent(it, 12)), 3)
                    }
                    owner.viewModel.footerItem.value?.let {
                        n_2.b(this, null, a_2(true, -289881034, LazyItemContent(it, 2)), 3)
                    }
                }
                Unit
            }

            // Passcode entry for the bottom-sheet flow, with the text passed as o.
            12 -> {
                (o as String).let {
                    // Input longer than five characters is never forwarded. For example, "12345"
                    // is sent and then focus is requested, while "123456" is ignored entirely.
                    if (it.length <= 5) {
                        (owner as SetupPasscodeBottomSheet).viewModel.onAction(SetPasscode(it))
                    }
                    // Focus moves only on exactly five characters; for "1234" the passcode action
                    // is sent but focus stays put.
                    if (it.length == 5) {
                        (extra as androidx.compose.ui.focus.FocusRequester).requestFocus()
                    }
                }
                Unit
            }

            // Same passcode handling as branch 12 for the full-screen passcode flow, forwarding to
            // SetupPasscodeFragment's view model.
            13 -> {
                (o as String).let {
                    if (it.length <= 5) {
                        (owner as SetupPasscodeFragment).viewModel.onAction(
                            SetPasscode(it),
                        )
                    }
                    // As in branch 12, reaching exactly five characters both sends the value and
                    // requests focus on the requester in extra.
                    if (it.length == 5) {
                        (extra as androidx.compose.ui.focus.FocusRequester).requestFocus()
                    }
                }
                Unit
            }

            // Folder item grid that supports drag reordering: one grid entry per folder item, with
            // keys, content types and content derived from the same item list.
            14 -> {
                (o as LazyGridScope).run {
                    (owner as FolderItemsBottomSheet).let {
                        val items = it.viewModel.folderItems
                        // Keys are built from this shared key function and the item list, so each
                        // item keeps a stable key while the list is reordered.
                        val itemKey = ReorderKeyLambda.folderItemKey
                        val size = items.size
                        val key =
                            `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$1`(itemKey, items)
                        val contentType =
                            `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$3`(items)
                        // The ReorderState from extra is passed into the item content, so all
                        // entries share one drag state.
                        val reorderState = extra as ReorderState
                        val content =
                            `FolderItemsBottomSheet$MainContent$2$7$1$invoke$$inlined$itemsIndexed$default$4`(items, reorderState, it)
                        // Item count, key builder, content-type builder and content must all come
                        // from the same list snapshot taken above; mixing sources would let counts
                        // and keys disagree.
                        this.r(
                            size,
                            key,
                            null,
                            contentType,
                            a_2(true, 1229287273, content),
                        )
                    }
                }
                Unit
            }

            // Constraint block whose anchor depends on whether account setup progress is present:
            // when present, the element sits against the reference in extra, otherwise against the
            // parent.
            15 -> {
                (o as ConstrainScope).run {
                    l_2.b(
                        g,
                        if ((owner as ShopViewModel).accountSetupProgress.value != null) {
                            (extra as ConstrainedLayoutReference).c
                        } else {
                            c.e
                        },
                        0.0f,
                        6,
                    )
                }
                Unit
            }

            // Disposable effect that registers a global layout listener on the view in owner,
            // using the focus manager from extra.
            16 -> {
                (o as DisposableEffectScope).let {
                    val focusManager = extra as androidx.compose.ui.focus.FocusManager
                    val view = owner as View
                    // One listener instance is created per effect run and used both for
                    // registration and in the returned value, so the returned value refers to the
                    // very listener that was added.
                    val globalLayoutListener = GlobalLayoutKeyboardListener(view, focusManager)
                    view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                    // This value, built from the same view and listener, is the branch's result
                    // instead of Unit, making it the effect's dispose result.
                    F(
                        10,
                        view,
                        globalLayoutListener,
                    )
                }
            }

            // Click on a collection item: the selection is sent to the ShopViewModel first, then
            // the drag state is reset.
            17 -> {
                // The argument o must be the clicked CollectionItemDomainModel; it is wrapped
                // unchanged in the selection action.
                val finalChangedFolder =
                    SelectCollectionItem(
                        o as CollectionItemDomainModel,
                    )
                (owner as ShopViewModel).onAction(finalChangedFolder)
                (extra as ReorderState).resetDrag()
                Unit
            }

            // Emits two items that read the same State from extra; the first also uses the spacing
            // passed as owner.
            18 -> {
                (o as LazyListScope).run {
                    val spacing = owner as Spacing
                    val state = extra as State<*>
                    n_2.b(this, null, a_2(true, 1037602854, StripeContentRenderer(spacing, state, 0)), 3)
                    n_2.b(this, null, a_2(true, -2002794545, ProfileListItemContent(state, 18)), 3)
                }
                Unit
            }

            // Constraint block like branch 0 for the subscription list, with fewer links; the
            // anchor again depends on the header flag.
            19 -> {
                (o as ConstrainScope).run {
                    val parent = c
                    l_2.b(e, parent.c, 0.0f, 6)
                    l_2.c(d, parent.b, 0.0f, 6)
                    // When the header is visible, the element attaches to the reference in extra;
                    // otherwise it attaches to the parent.
                    val b2 = (owner as SubscriptionListFragment).viewModel.isHeaderVisible.value
                    if (b2) {
                        l_2.b(g, (extra as ConstrainedLayoutReference).c, 0.0f, 6)
                    } else {
                        l_2.b(g, parent.e, 0.0f, 6)
                    }
                    d(Dimension.fillToConstraints)
                }
                Unit
            }

            // Tax list content: all tax rows, then exactly one trailing item chosen by whether the
            // list is empty.
            20 -> {
                (o as LazyListScope).run {
                    (owner as TaxListBottomSheet).viewModel.taxItems.let {
                        // Called before the empty check, so with an empty list it adds nothing and
                        // only the empty-state item below appears.
                        uiListItems(this, it)
                        // An empty list gets the empty-state item, while a non-empty list gets the
                        // spacing-based footer instead; the two never appear together.
                        if (it.isEmpty()) {
                            n_2.b(
                                this,
                                null,
                                a_2(true, 459075803, ProfileListItemContent(owner, 20)),
                                3,
                            )
                        } else {
                            n_2.b(
                                this,
                                null,
                                a_2(true, -1996047740, CreateProductComposable(owner, extra as Spacing, 18)),
                                3,
                            )
                        }
                    }
                }
                Unit
            }

            // Terms sheet content; here owner holds the load state and extra holds the sheet, the
            // reverse of most list branches.
            21 -> {
                (o as LazyListScope).run {
                    // The loading footer comes first, so it sits above the terms content whenever
                    // both are present.
                    loadingItem(this, isLoadingState(owner as TermsLoadState))
                    (extra as TermsBottomSheet)
                        .viewModel
                        .uiState.value.content?.let {
                            // Added only when the sheet's current uiState has content; a null
                            // value adds nothing.
                            n_2.b(this, null, a_2(true, 221125777, ButtonContentLambda(it, 3)), 3)
                        }
                }
                Unit
            }

            // Transaction detail list: all detail rows, then a loading footer that follows the
            // load state in extra, even when rows already exist.
            22 -> {
                (o as LazyListScope).run {
                    uiListItems(this, (owner as TransactionDetailFragment).viewModel.detailItems)
                    loadingItem(this, (extra as TransactionDetailState).loadState.isLoading)
                }
                Unit
            }

            // Link click in upsell content; the clicked string is only type-checked and not
            // otherwise used.
            23 -> {
                (o as String)
                (owner as UpsellContentData).onLinkClick?.invoke()
                // The click is tracked even when onLinkClick is null, so analytics records clicks
                // that trigger no action.
                trackEvent(extra as AnalyticsService, UpsellEvent.CLICKED)
                Unit
            }

            // Done action for the card number input: when a controller was supplied, a() runs on
            // it first, then the field's optional onDone callback.
            24 -> {
                (o as KeyboardActionScope).let {
                    (owner as SoftwareKeyboardController?)?.a()
                    (extra as CardNumberInputData).onDone?.invoke()
                }
                Unit
            }

            // Device action click: the action is passed to the device's onClick, then the shared
            // boolean state is set to false.
            25 -> {
                // The argument o must be the DeviceAction chosen by the user; it is forwarded
                // unchanged.
                val action = o as DeviceAction
                (owner as DeviceDomainModel).onClick.invoke(action)
                (extra as MutableState<Boolean>).value = false
                Unit
            }

            // Done action for the charge input, same order as branch 24: a() on the controller
            // when present, then the optional onDone.
            26 -> {
                (o as KeyboardActionScope).let {
                    (owner as SoftwareKeyboardController?)?.a()
                    (extra as ChargeInputData).onDone?.invoke()
                }
                Unit
            }

            // Contact number change: the local state is updated before the callback, so the
            // callback receives the same text that the state now holds.
            27 -> {
                val text = o as String
                val state = extra as MutableState<String>
                state.value = text
                (owner as ContactNumberInputData).onValueChange.invoke(state.value)
                Unit
            }

            // Text field change handler; decimal fields are reformatted with no length limit,
            // while other fields are accepted only up to maxLength.
            28 -> {
                val value = o as String
                val field = owner as TextFieldData
                // Chooses between the formatting path and the length-checked path below.
                val isDecimal = field.isDecimal
                val fieldId = field.fieldId
                val onValueChange = field.onValueChange
                val state = extra as MutableState<String>
                if (isDecimal) {
                    // Taken from the default locale, so the accepted separator is '.' or ','
                    // depending on the device locale.
                    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
                    // Keep leading digits, one decimal separator and a limited number of decimals
                    val formatted =
                        if (androidx.privacysandbox.ads.adservices.java.internal.a_2.j("\\D", value)) {
                            ""
                        } else if (androidx.privacysandbox.ads.adservices.java.internal.a_2.j("0+", value)) {
                            "0"
                        } else {
                            // The builder keeps digits before the separator, the first separator
                            // once at least one digit exists, and at most three digits after it;
                            // everything else is dropped.
                            val builder = StringBuilder()
                            var hasSeparator = false
                            for (ch in value) {
                                // With '.' as the separator, "12.3456" becomes "12.345": each
                                // digit after the separator is appended while the text from the
                                // separator to the end is at most three characters long.
                                if (Character.isDigit(ch) && !hasSeparator) {
                                    builder.append(ch)
                                } else if (ch == decimalSeparator && !hasSeparator && builder.length > 0) {
                                    builder.append(ch)
                                    hasSeparator = true
                                } else if (Character.isDigit(ch) && hasSeparator &&
                                    builder.substring(builder.indexOf(decimalSeparator), builder.length).length <= 3
                                ) {
                                    builder.append(ch)
                                }
                            }
                            builder.toString()
                        }
                    // The state always receives the formatted text, not the raw input, and the
                    // callback reads that same formatted value.
                    state.value = formatted
                    onValueChange?.invoke(state.value, fieldId)
                } else if (value.length <= field.maxLength) {
                    state.value = value
                    onValueChange?.invoke(value, fieldId)
                }
                Unit
            }

            else -> {
                (o as KeyboardActionScope).let {
                    (owner as SoftwareKeyboardController?)?.a()
                    (extra as TextFieldData).onDone?.invoke()
                }
                Unit
            }
        }
}
