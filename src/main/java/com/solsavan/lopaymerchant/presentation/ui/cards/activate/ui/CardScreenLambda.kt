package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.item
import androidx.compose.runtime.internal.items
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.l_2
import androidx.datastore.preferences.protobuf.d0_2
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.hasOption
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeContentLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeListItemLambda
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreenContent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardEmptyItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardRows
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.CollectionNameConstraints
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderItemsContentTypeLambda
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderItemsItemContent
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderItemsKeyLambda
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.ReorderItemsKeyNoop
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ProfileListItemContent
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cards.CardType
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData
import com.sybevex.core.ui.reorder.ReorderState

/**
 * Lambda shared by several screens; [kind] selects which list content or
 * constraint block is run.
 */
class CardScreenLambda private constructor(
    val kind: Int,
    val target: Any?,
    val dimens: Spacing,
    val state: Any?,
    val data: Any?,
    val extra: Any?,
) : Function1<Any?, Any> {

    /**
     * Builds a kind 9 instance. The parameters are stored out of their declared order:
     * saveButtonReference goes to state and passwordVisibility goes to extra. The kind 9 branch of
     * invoke reads them back from exactly those slots, so a change to this mapping needs a
     * matching change to the casts there.
     */
    constructor(
        ids: ConstrainedLayoutReference,
        spacing: Spacing,
        passwordVisibility: ConstrainedLayoutReference,
        saveButtonReference: ConstrainedLayoutReference,
        reference: MutableState<*>,
    ) : this(
        kind = 9,
        target = ids,
        dimens = spacing,
        state = saveButtonReference,
        data = reference,
        extra = passwordVisibility,
    )

    /**
     * Builds a kind 0 instance for an ActivateCardBottomSheet. The keyboard controller goes to
     * state, isViewModelChanged to data and icon to extra. The kind 0 branch casts each slot back
     * to these types, so a value placed in any other slot fails with a ClassCastException when the
     * list is built.
     */
    constructor(
        viewModel: ActivateCardBottomSheet,
        stringsMap: Spacing,
        isViewModelChanged: MutableState<*>,
        errorState: SoftwareKeyboardController,
        icon: MutableState<*>,
    ) : this(
        kind = 0,
        target = viewModel,
        dimens = stringsMap,
        state = errorState,
        data = isViewModelChanged,
        extra = icon,
    )

    /**
     * Builds a kind 1 instance for the order card list. The view model goes to target, the
     * LocalisationService to data, the Context to extra and the keyboard controller to state,
     * which matches the casts in the kind 1 branch.
     */
    constructor(
        viewModel: OrderCardViewModel,
        resolvedString: LocalisationService,
        spacing: Spacing,
        context: Context,
        scope: SoftwareKeyboardController,
    ) : this(
        kind = 1,
        target = viewModel,
        dimens = spacing,
        state = scope,
        data = resolvedString,
        extra = context,
    )

    /**
     * Lets the caller choose the kind directly, with Spacing as the second parameter. Target,
     * data, extra and state are all typed Any?, so the compiler cannot catch a value passed in the
     * wrong position. Each value must match the cast that the chosen kind's branch applies to that
     * slot.
     */
    constructor(
        target: Any?,
        dimens: Spacing,
        data: Any?,
        extra: Any?,
        state: Any?,
        kindId: Int,
    ) : this(
        kind = kindId,
        target = target,
        dimens = dimens,
        state = state,
        data = data,
        extra = extra,
    )

    /**
     * Same as the constructor above except that Spacing comes fifth. The position of Spacing is
     * the only thing that tells the two overloads apart, so moving it selects the other overload
     * and shifts data, extra and state into different slots.
     */
    constructor(
        target: Any?,
        data: Any?,
        extra: Any?,
        state: Any?,
        dimens: Spacing,
        kindId: Int,
    ) : this(
        kind = kindId,
        target = target,
        dimens = dimens,
        state = state,
        data = data,
        extra = extra,
    )

    /**
     * Dispatches on kind and returns Unit from every branch. Kinds 0, 1, 2, 5, 7 and 8 expect p1
     * to be a LazyListScope and add list items. Kinds 3, 4, 6, 9 and every other value expect a
     * ConstrainScope and set constraints. Each branch casts the stored slots to fixed types, so
     * the wrong scope or a wrong slot type throws ClassCastException at the first failing cast.
     */
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Activate card sheet, which adds two or three items. With hideHeader true, only
                // the two unconditional items are added; otherwise the header item comes first,
                // giving three.
                val LazyColumn = p1 as LazyListScope
                val viewModel = target as ActivateCardBottomSheet
                val isViewModelChanged = data as MutableState<*>
                val errorState = state as SoftwareKeyboardController
                val icon = extra as MutableState<*>
                val stringsMap = dimens
                if (!viewModel.viewModel.hideHeader) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(true, 1205587349, AccountTypeListItemLambda(7, stringsMap, viewModel)),
                    )
                }
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(true, -1548560646, LazyItemRenderer(viewModel, 5)),
                )
                // The first item gets the spacing and the sheet, and the second gets only the
                // sheet. This third item is the only one given both MutableStates and the keyboard
                // controller.
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        2147077233,
                        AccountTypeContentLambda(
                            2,
                            isViewModelChanged,
                            viewModel,
                            errorState,
                            icon,
                        ),
                    ),
                )
                return Unit
            }

            1 -> {
                // Order card list, whose item count depends on cardType. Virtual gives 6 items:
                // the first item, the Virtual item, three rows and the last item. Physical gives
                // 8: the first item, the else-branch item, three rows, two Physical-only items and
                // the last item. A type that is neither takes the else branch and skips the
                // Physical block, giving 6.
                val LazyColumn = p1 as LazyListScope
                val resolvedString = data as LocalisationService
                val viewModel = target as OrderCardViewModel
                val context = extra as Context
                val scope = state as SoftwareKeyboardController
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -995643755,
                        OrderCardEmptyItem(
                            resolvedString,
                            0,
                        ),
                    ),
                )

                // Only Virtual takes this branch; every other card type, Physical included, takes
                // the else branch.
                if (viewModel.cardType == CardType.Virtual) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -1240020262,
                            AccountTypeContentLambda(
                                3,
                                dimens,
                                resolvedString,
                                viewModel,
                                context,
                            ),
                        ),
                    )
                } else {
                    // The three OrderCardItems calls in this branch take the same three values in
                    // different orders. Here the order is Spacing, LocalisationService, view
                    // model; later calls use Spacing, view model, LocalisationService and then
                    // view model, LocalisationService, Spacing. With these distinct types each
                    // order resolves to a different constructor, so reordering the arguments
                    // changes which item is built.
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -641167503,
                            OrderCardItems(
                                dimens,
                                resolvedString,
                                viewModel,
                            ),
                        ),
                    )
                }
                // The three OrderCardRows items differ only in the trailing index 0, 1 and 2. They
                // are always added in that order, after the card-type item and before any
                // Physical-only items.
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -45908610,
                        OrderCardRows(
                            resolvedString,
                            viewModel,
                            0,
                        ),
                    ),
                )
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        1451537501,
                        OrderCardRows(
                            resolvedString,
                            viewModel,
                            1,
                        ),
                    ),
                )
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -1345983684,
                        OrderCardRows(
                            resolvedString,
                            viewModel,
                            2,
                        ),
                    ),
                )
                // This check is separate from the Virtual test above, and the earlier else branch
                // already covered Physical. A Physical card therefore gets that else item plus
                // these two.
                if (viewModel.cardType == CardType.Physical) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            1331469443,
                            OrderCardItems(
                                dimens,
                                viewModel,
                                resolvedString,
                            ),
                        ),
                    )
                    // This is the only item in this branch that receives the keyboard controller
                    // held in state.
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -67873300,
                            AccountTypeScreenContent(
                                viewModel,
                                resolvedString,
                                scope,
                            ),
                        ),
                    )
                }

                // Added for every card type, so it is always the last item in the list.
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        151462427,
                        OrderCardItems(
                            viewModel,
                            resolvedString,
                            dimens,
                        ),
                    ),
                )
                return Unit
            }

            2 -> {
                // Reorderable list with one item per element of the SnapshotStateList, using its
                // size at the time this runs; an empty list adds no items. Keys come from
                // ReorderItemsKeyLambda built with CollectionNameConstraints.collectionIdSelector
                // and the list. Compose lazy lists throw on duplicate keys, so the keys it returns
                // must be distinct for every element.
                val LazyColumn = p1 as LazyListScope
                val viewModel = target as SnapshotStateList<*>
                val reorderState = data as ReorderState
                val colors = extra as ColorScheme
                val shapes = state as CustomShapes
                val spacing = dimens
                LazyColumn.items(
                    count = viewModel.size,
                    key = ReorderItemsKeyLambda(
                        CollectionNameConstraints.collectionIdSelector,
                        viewModel,
                    ),
                    contentType = ReorderItemsContentTypeLambda(
                        ReorderItemsKeyNoop,
                        viewModel,
                    ),
                    itemContent = a_2(
                        true,
                        -632812321,
                        ReorderItemsItemContent(
                            viewModel,
                            reorderState,
                            colors,
                            shapes,
                            spacing,
                        ),
                    ),
                )
                return Unit
            }

            3 -> {
                // Kind 3 constraint block. Target must be a ConstrainedLayoutReference and data
                // must be a MainActivityViewModel. The two fixed links pass a zero margin; only
                // the last link, whose reference is chosen below, uses spacing.defaultSpacing.
                val viewModel = p1 as ConstrainScope
                val ids = target as ConstrainedLayoutReference
                val spacing = dimens
                val mainViewModel = data as MainActivityViewModel
                l_2.b(viewModel.e, ids.c, 0.0f, 6)
                l_2.b(viewModel.g, ids.e, 0.0f, 6)
                // isAlternateLayout picks the reference at composition time: extra when true,
                // state when false. Both must therefore hold ConstrainedLayoutReference references even though only one
                // is used.
                val reference = (if (mainViewModel.isAlternateLayout.value) extra else state) as ConstrainedLayoutReference
                l_2.c(viewModel.f, reference.b, spacing.defaultSpacing, 4)
                return Unit
            }

            4 -> {
                // Kind 4 payment sheet constraints. The first link always goes to target with a
                // zero margin. For the second link, ctaData wins when it is non-null, even if
                // tippingOptions is also set. tippingOptions is used only when ctaData is null,
                // and with both null the link falls back to viewModel.c.e. Example: ctaData null
                // and tippingOptions non-null picks tippingViewModel.c, with defaultSpacing from
                // dimens as the margin.
                val viewModel = p1 as ConstrainScope
                val ctaViewModel = target as ConstrainedLayoutReference
                val p = dimens
                val tippingViewModel = state as ConstrainedLayoutReference
                val amountViewModel = extra as ConstrainedLayoutReference
                val viewModel1 = data as PaymentScreenBottomSheet
                l_2.b(viewModel.e, ctaViewModel.e, 0.0f, 6)
                d0_2.z(
                    viewModel.g, when {
                        viewModel1.viewModel.ctaData.value != null -> amountViewModel.c
                        viewModel1.viewModel.tippingOptions.value != null -> tippingViewModel.c
                        else -> viewModel.c.e
                    }, p.defaultSpacing, 4, viewModel
                )
                return Unit
            }

            5 -> {
                // Category list with search, built in three parts in order: an optional
                // empty-result item, the rows, and an optional trailing item. query.value is cast
                // to CharSequence on each read, so the State must hold a non-null CharSequence or
                // the cast throws.
                val LazyColumn = p1 as LazyListScope
                val viewModel = target as CategoriesListFragment
                val colorsMap = dimens
                val typography = extra as CustomTypography
                val stringsMap = state as ColorScheme
                val query = data as State<*>
                // The empty-result item needs all three conditions: listState is neither loading
                // nor paginating, there are no filtered categories, and the query is non-empty.
                // Example: query "ab" with no matches while still loading adds nothing here; once
                // loading ends, the item is added. An empty query never shows this item, even when
                // there are no categories.
                if (!isLoadingOrPaginating(viewModel.viewModel.listState.value) && viewModel.viewModel.filteredCategories.isEmpty() && (query.value as CharSequence).isNotEmpty()) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -1725761814,
                            AccountTypeContentLambda(
                                viewModel,
                                typography,
                                stringsMap,
                                colorsMap,
                                8,
                            ),
                        ),
                    )
                }
                // The rows come from filtered categories when there are any. Otherwise they come
                // from an empty list if a query is typed, or from the full categories list if the
                // query is empty. Example: an empty query, empty filteredCategories and 3
                // categories shows all 3; query "ab" with no matches shows none.
                LazyColumn.addUIListItems(
                    if (viewModel.viewModel.filteredCategories.isEmpty()) {
                        if ((query.value as CharSequence).isNotEmpty()) {
                            emptyList()
                        } else {
                            viewModel.viewModel.categories
                        }
                    } else {
                        viewModel.viewModel.filteredCategories
                    },
                )

                // The trailing item appears for a query with matches, or for an empty query with
                // categories. With an empty query and non-empty filteredCategories, those filtered
                // rows are shown, but the trailing item then depends on categories rather than on
                // filteredCategories.
                if (((query.value as CharSequence).isNotEmpty() && (viewModel.viewModel.filteredCategories.isNotEmpty())) || ((query.value as CharSequence).isEmpty() && viewModel.viewModel.categories.isNotEmpty())) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -541682925,
                            AccountTypeScreenContent(
                                viewModel,
                                11,
                                typography,
                                colorsMap,
                            ),
                        ),
                    )
                }
                return Unit
            }

            6 -> {
                // Kind 6 claim reward constraints, where all three links use
                // spacing.defaultSpacing. The first link always targets successConstraint.e. The
                // second switches on isSuccess(): it uses extra's c when true and state's c when
                // false, so both slots must hold references.
                val viewModel = p1 as ConstrainScope
                val successConstraint = target as ConstrainedLayoutReference
                val spacing = dimens
                val claimSheet = data as ClaimRewardBottomSheet
                val icon = state as ConstrainedLayoutReference
                val reference = extra as ConstrainedLayoutReference
                l_2.b(viewModel.e, successConstraint.e, spacing.defaultSpacing, 4)
                if (claimSheet.viewModel.isSuccess()) {
                    l_2.b(viewModel.g, reference.c, spacing.defaultSpacing, 4)
                } else {
                    l_2.b(viewModel.g, icon.c, spacing.defaultSpacing, 4)
                }
                return Unit
            }

            7 -> {
                // Passcode sheet list. The header item is skipped on the confirmation step, and
                // the footer needs showFooter plus a non-confirmation step. Example: the
                // confirmation step yields 2 items; the first step yields 4 with showFooter true,
                // or 3 with showFooter false.
                val LazyColumn = p1 as LazyListScope
                val viewModel = target as SetupPasscodeBottomSheet
                // Data and extra are both FocusRequesters, so the compiler cannot catch them being
                // swapped. Data goes only to the second item, while extra goes to both the second
                // and third items. State must hold the keyboard controller.
                val isPasscodeSetupScreen = data as FocusRequester
                val focusRequester = extra as FocusRequester
                val isPasscodeConfirmScreen = state as SoftwareKeyboardController
                val resources = dimens
                if (!viewModel.viewModel.isConfirmationStep()) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -248986432,
                            ProfileListItemContent(
                                viewModel,
                                15,
                            ),
                        ),
                    )
                }

                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -522692037,
                        AccountTypeContentLambda(
                            10,
                            resources,
                            viewModel,
                            isPasscodeSetupScreen,
                            focusRequester,
                        ),
                    ),
                )
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        1403659364,
                        AccountTypeScreenContent(
                            viewModel,
                            15,
                            isPasscodeConfirmScreen,
                            focusRequester,
                        ),
                    ),
                )
                if (viewModel.viewModel.showFooter && !viewModel.viewModel.isConfirmationStep()) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -1853226583,
                            CreateProductComposable(
                                14,
                                resources,
                                viewModel,
                            ),
                        ),
                    )
                }

                return Unit
            }

            8 -> {
                // Uses the same item layout and conditions as kind 7, but target is a
                // SetupPasscodeFragment. Each item constructor also gets a different integer here
                // (16, 11, 16, 15 instead of 15, 10, 15, 14). A change to the conditions in one
                // branch does not carry over to the other.
                val LazyColumn = p1 as LazyListScope
                val viewModel = target as SetupPasscodeFragment
                val isPasscodeSetupScreen = data as FocusRequester
                val focusRequester = extra as FocusRequester
                val isPasscodeConfirmScreen = state as SoftwareKeyboardController
                val resources = dimens
                if (!viewModel.viewModel.isConfirmationStep()) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            1806542558,
                            ProfileListItemContent(
                                viewModel,
                                16,
                            ),
                        ),
                    )
                }

                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -433212263,
                        AccountTypeContentLambda(
                            11,
                            resources,
                            viewModel,
                            isPasscodeSetupScreen,
                            focusRequester,
                        ),
                    ),
                )
                LazyColumn.item(
                    key = null,
                    contentType = null,
                    content = a_2(
                        true,
                        -1542942334,
                        AccountTypeScreenContent(
                            viewModel,
                            16,
                            isPasscodeConfirmScreen,
                            focusRequester,
                        ),
                    ),
                )
                if (viewModel.viewModel.showFooter && !viewModel.viewModel.isConfirmationStep()) {
                    LazyColumn.item(
                        key = null,
                        contentType = null,
                        content = a_2(
                            true,
                            -917174649,
                            CreateProductComposable(
                                15,
                                resources,
                                viewModel,
                            ),
                        ),
                    )
                }

                return Unit
            }

            9 -> {
                // Kind 9 constraints. The first two links use spacing.extraSmall and the third a
                // zero margin. The last link depends on the text in data: a non-empty String picks
                // saveButtonReference.b, and an empty one picks parent.d. Example: a value of ""
                // uses parent.d. Data must hold a MutableState whose value is a non-null String,
                // or the cast at the check throws.
                val viewModel = p1 as ConstrainScope
                val ids = target as ConstrainedLayoutReference
                val spacing = dimens
                val passwordVisibility = extra as ConstrainedLayoutReference
                val saveButtonReference = state as ConstrainedLayoutReference
                val reference = data as MutableState<*>
                // Parent is viewModel.c; it is used both by the second link and by the empty-text
                // case below.
                val parent = viewModel.c
                l_2.b(viewModel.e, ids.e, spacing.extraSmall, 4)
                l_2.b(viewModel.g, parent.e, spacing.extraSmall, 4)
                l_2.c(viewModel.d, passwordVisibility.d, 0.0f, 6)
                if ((reference.value as String).isNotEmpty()) {
                    d0_2.A(
                        viewModel.f,
                        saveButtonReference.b,
                        0.0f,
                        6,
                        viewModel,
                    )
                } else {
                    d0_2.A(
                        viewModel.f, parent.d, 0.0f, 6, viewModel
                    )
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 9 lands here, so data must hold AuthorizationItemData and
                // extra and state must hold ConstrainedLayoutReference references.
                val viewModel = p1 as ConstrainScope
                val ids = target as ConstrainedLayoutReference
                val spacing = dimens
                val passwordVisibility = extra as ConstrainedLayoutReference
                val saveButtonReference = state as ConstrainedLayoutReference
                val reference = data as AuthorizationItemData
                // The first link uses a zero margin, and the second uses spacing.vertical toward
                // viewModel.c.e. Only the third link depends on the item data.
                l_2.b(viewModel.e, ids.e, 0.0f, 6)
                l_2.b(viewModel.g, viewModel.c.e, spacing.vertical, 4)
                // With UIRowOption.ShowSubSubtitle set, the third link goes to extra's d with
                // spacing.small. Without it, the link goes to state's b with a zero margin. Extra
                // and state must therefore both hold references, whichever option is set.
                if (hasOption(
                        reference,
                        UIRowOption.ShowSubSubtitle
                    )
                ) {
                    l_2.c(viewModel.d, passwordVisibility.d, spacing.small, 4)
                } else {
                    l_2.c(viewModel.d, saveButtonReference.b, 0.0f, 6)
                }
                // Runs after either branch, so both outcomes receive Dimension.fillToConstraints.
                viewModel.e(Dimension.fillToConstraints)

                return Unit
            }
        }
    }
}
