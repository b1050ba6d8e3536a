/*
 * Routes two-argument callbacks from many screens through one function object, where the receiver
 * captured at construction and the fixed caseIndex decide which branch invoke runs. Input branches
 * cast the first argument, and sometimes the second, to a value and hand it to the receiver's view
 * model as an event or a property write. Composable branches treat the first argument as a
 * Composer and the second as change flags, skip when allowed, and otherwise emit UI built from the
 * receiver. The intro branch reads the intro view model's state during composition and turns its
 * error, offline, dialog and navigation fields into dialogs and activity starts. Receiver and
 * caseIndex are fixed vals, so a given instance always takes the same branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.g_2
import androidx.sqlite.db.framework.h_2
import com.solsavan.lopaymerchant.R
import keyevent.BundleBuilder as BundleUtils
import com.solsavan.core.base.UseCaseKt
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ReaderConnectivityPopup
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui.UnavailableBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.IntroNavigation
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.ReaderConnectivityPopupData
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActionCallback
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.viewModel.IntroScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListFragment
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsCard
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsHeader
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPill
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderNameBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.domain.domain.model.grid.GridItemType
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.savings.ReferralsCardData
import com.sybevex.core.ui.composables.savings.SavingsOverviewData
import com.sybevex.core.ui.extensions.UiExtensions
import com.sybevex.core.ui.reorder.ReorderItem
import app.product.ReorderVariants
import app.action.UpdateCode
import app.error.NoError
import intro.RootedDevice as DeviceRootedDialog
import introstate.DialogHandled
import app.screen.events.IntroScreenState
import introstate.NetworkErrorDialog
import introstate.NetworkErrorShown
import app.income.NoAction.INSTANCE as NoDialog
import intro.NoNavigation
import intro.ToWelcome
import app.screen.events.ShowErrorDialog
import app.screen.events.ToAuthentication
import introstate.ToBlockScreen
import introstate.ToCashAdvance
import app.screen.events.ToHome
import introstate.ToSecurity
import app.screen.events.ToTeams
import introstate.ToUnavailable
import introstate.ToVerifyMobile
import app.login.state.UpdateEmail
import options.SetOptionSetName
import ordercard.EditAddressClicked
import products.filter.ProductSelected
import app.velvelix.base.AddProductToCart
import app.theme.AppLocals
import app.alerts.UpdateCode as VerifyMobileUpdateCode
import java.util.Collections
import java.util.Locale

/**
 * Dispatches to one of several UI callbacks, selected by [caseIndex], each acting on [receiver].
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
class DispatchingFunction2(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Every branch casts receiver, and usually obj or obj2, to the exact type it expects. A wrong
     * type, or null where a non-null cast is used, ends the call with a ClassCastException or
     * NullPointerException before any event is sent. The call returns nothing and works only
     * through side effects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?) {
        // Values 0 to 17 each have their own branch. Every other value, negatives included, falls
        // into the else branch.
        when (caseIndex) {
            0 -> {
                // Case 0 sends the typed email to the login view model as an UpdateEmail event and
                // ignores obj2.
                val email = obj as String
                (receiver as LoginFragment).viewModel.onEvent(UpdateEmail(email))
            }
            // Case 1 ignores both arguments and always sends the same EditAddressClicked event.
            1 -> {
                (receiver as OrderCardViewModel).onEvent(EditAddressClicked)
            }
            2 -> {
                val string = obj as String
                val viewModel = receiver as ChargeViewModel
                // The refresh runs after this assignment, so anything it reads from
                // transactionDescription already holds the new text. Swapping the two lines would
                // refresh with the old description.
                viewModel.transactionDescription = string
                viewModel.refreshChargeState()
            }
            3 -> {
                val composer = obj as Composer
                // Skip when the group's inputs are unchanged.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The alignment places the popup in the top-end corner of the box created
                    // below.
                    val alignment = androidx.compose.ui.Alignment.TopEnd
                    val background = androidx.compose.foundation.d_2.f(Modifier, x_2.j, I_2.a)
                    // The horizontal padding comes from the dimens read through
                    // AppLocals.LocalDimens at this point in the composition, so it follows
                    // whatever dimens the surrounding tree provides.
                    val modifier = androidx.compose.foundation.layout.a_2.v(
                        background,
                        composer.consume(AppLocals.LocalDimens).horizontalPadding,
                        0.0f,
                        2
                    )
                    // Emits a box layout node around the popup.
                    val measurePolicy = l_2.e(alignment, false)
                    // The key hash and the local map are read before the node starts, so they
                    // describe the surrounding composition position that the new node inherits.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = g_2.b
                    // When the composer's applier is not an Applier, the branch calls v_2.C() and
                    // then throws. No node is started in that case, so the
                    // startReusableNode/endNode pair stays unbalanced only if that exception is
                    // caught.
                    if (composer.applier !is Applier<*>) {
                        v_2.C()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh node is built from factory. On later passes the
                    // node already in the tree is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v_2.S(composer, measurePolicy, g_2.f)
                    v_2.S(composer, localMap, g_2.e)
                    val setCompositeKeyHash = g_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash. A recomposition at the same position
                    // therefore skips the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v_2.S(composer, materializedModifier, g_2.d)
                    // The popup receives the receiver's ReaderConnectivityPopupData and becomes
                    // the box's child because it runs between the node start and endNode.
                    ComposeWidgets.ReaderConnectivityPopup(
                        Modifier,
                        receiver as ReaderConnectivityPopupData,
                        composer,
                        6
                    )
                    // This closes the node opened by startReusableNode. Every path that starts the
                    // node must reach this line, or later emitted content would nest inside this
                    // box.
                    composer.endNode()
                }
            }
            // Case 4 renders the intro screen and reacts to its state. It relies on the same skip
            // rule as case 3: skip only when obj2 and 3 equals 2, for example flags 6, and the
            // composer is skipping.
            4 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = receiver as IntroActivity
                    val stateFlow = activity.introViewModel.stateFlow
                    // The state collects stateFlow and starts from loadingState(), so the first
                    // frame shows the loading state until the flow emits.
                    val state = v_2.q(stateFlow, activity.introViewModel.loadingState(), null, composer, 0, 2)
                    val isLargeScreen = UiExtensions.isLargeScreen(activity)
                    val isLoading = UseCaseKt.isLoading(state.value as IntroScreenState)
                    val localisationService = activity.localisationService
                    val referrerChecked = activity.introViewModel.referrerChecked.value
                    // Only the country codes are compared. A default locale of en-US or es-US
                    // gives true, and en-GB gives false.
                    val isUsLocale = Locale.getDefault().country == Locale.US.country

                    // Each callback is remembered in its own replace group. It is rebuilt only
                    // when a different activity instance is seen or nothing has been stored yet,
                    // so recompositions with the same activity hand IntroScreen the same lambda
                    // objects.
                    composer.startReplaceGroup(-1952649852)
                    val primaryChanged = composer.changedInstance(activity)
                    var onPrimaryAction = composer.rememberedValue()
                    if (primaryChanged || onPrimaryAction === Composer.Empty) {
                        // Indices 1 and 2 select the primary and secondary IntroActionCallback
                        // actions. Index 0 is used later for the error dialog's positive action.
                        onPrimaryAction = IntroActionCallback(activity, 1)
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1952645855)
                    val secondaryChanged = composer.changedInstance(activity)
                    var onSecondaryAction = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryAction === Composer.Empty) {
                        onSecondaryAction = IntroActionCallback(activity, 2)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    composer.endReplaceGroup()

                    // IntroScreen gets the loading, US-locale, large-screen and referrer flags,
                    // null in the fifth position, and the two remembered callbacks.
                    IntroNavigation.IntroScreen(
                        isLoading,
                        isUsLocale,
                        isLargeScreen,
                        referrerChecked,
                        null,
                        localisationService,
                        onPrimaryAction as Function0<Unit>,
                        onSecondaryAction as Function0<Unit>,
                        composer,
                        0
                    )

                    // Any error other than NoError is passed to h_2.s together with the activity,
                    // the "launch" label and the activity's dialog, support, analytics and
                    // localisation services.
                    val error = (state.value as IntroScreenState).baseState.error
                    if (error != NoError) {
                        val currentError = (state.value as IntroScreenState).baseState.error
                        val dialogUtils = activity.dialogUtils
                        val supportService = activity.supportService
                        val analyticsService = activity.analyticsService
                        val errorLocalisationService = activity.localisationService
                        h_2.s(
                            currentError,
                            activity,
                            "launch",
                            activity,
                            dialogUtils,
                            supportService,
                            analyticsService,
                            errorLocalisationService
                        )
                    }

                    // When the state is offline, the network dialog is shown first and
                    // NetworkErrorShown is then sent to the view model, in that order.
                    if ((state.value as IntroScreenState).baseState.isOffline) {
                        activity.dialogUtils.showNetworkErrorDialog(activity, activity.localisationService)
                        activity.introViewModel.handleEvent(NetworkErrorShown)
                    }

                    val value = state.value as IntroScreenState
                    val dialog = value.action
                    // NoDialog and DialogHandled mean there is nothing to show. Any other action
                    // picks one of three dialogs, and an unknown action throws.
                    if (dialog != NoDialog && dialog != DialogHandled) {
                        if (dialog == NetworkErrorDialog) {
                            activity.dialogUtils.showNetworkErrorDialog(activity, activity.localisationService)
                        } else if (dialog is ShowErrorDialog) {
                            val dialogUtils = activity.dialogUtils
                            val errorDialog = value.action
                            dialogUtils.showErrorDialog(
                                errorDialog.title,
                                errorDialog.message,
                                activity,
                                onPositiveAction = IntroActionCallback(activity, 0) as () -> Unit
                            )
                        } else {
                            // The rooted-device action is the only remaining accepted value. Its
                            // positive button finishes the activity.
                            if (dialog != DeviceRootedDialog) {
                                throw NoWhenBranchMatchedException()
                            }
                            activity.dialogUtils.showErrorDialog(
                                activity.localisationService.deviceRootedAlertTitle,
                                activity.localisationService.deviceRootedAlertBody,
                                activity,
                                onPositiveAction = activity::finish
                            )
                        }
                    }

                    val navigationValue = state.value as IntroScreenState
                    val navigation = navigationValue.navigation
                    // NoNavigation leaves the screen in place. Each other target starts an
                    // activity through startActivityNewTask, except ToUnavailable, which shows a
                    // bottom sheet in this activity.
                    if (navigation != NoNavigation) {
                        if (navigation is ToUnavailable) {
                            val sheet = UnavailableBottomSheet()
                            // The unavailable sheet is always opened with is_server_down set to
                            // false.
                            sheet.arguments = BundleUtils.bundleOf("is_server_down" to false)
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        } else if (navigation is ToHome) {
                            // ToHome is the only branch that also finishes the intro activity
                            // right after starting MainActivity with the navigation's bundle.
                            UiExtensions.startActivityNewTask(activity, MainActivity::class.java, true, navigation.bundle)
                            activity.finish()
                        } else if (navigation == ToWelcome) {
                            // ToWelcome and ToCashAdvance both open MainActivity. Only cash
                            // advance adds SHOW_CASH_ADVANCE set to true.
                            UiExtensions.startActivityNewTask(activity, MainActivity::class.java, true)
                        } else if (navigation == ToCashAdvance) {
                            UiExtensions.startActivityNewTask(
                                activity,
                                MainActivity::class.java,
                                true,
                                BundleUtils.bundleOf("SHOW_CASH_ADVANCE" to true)
                            )
                        } else if (navigation is ToTeams) {
                            // ToTeams and ToAuthentication pass false as the third argument. Every
                            // other activity start here passes true.
                            UiExtensions.startActivityNewTask(activity, TeamsActivity::class.java, false, navigation.bundle)
                        } else if (navigation is ToBlockScreen) {
                            UiExtensions.startActivityNewTask(activity, BlockScreenActivity::class.java, true, navigation.extras)
                        } else if (navigation is ToSecurity) {
                            UiExtensions.startActivityNewTask(activity, SecurityActivity::class.java, true, navigation.extras)
                        } else if (navigation is ToVerifyMobile) {
                            // Verify-mobile reuses SecurityActivity and builds its own extras: the
                            // twoFAFragment start destination, the navigation's phone number and
                            // JUST_LOGGED_IN set to true.
                            UiExtensions.startActivityNewTask(
                                activity,
                                SecurityActivity::class.java,
                                true,
                                BundleUtils.bundleOf(
                                    "start_destination_id" to R.id.twoFAFragment,
                                    "phone_number" to navigation.phoneNumber,
                                    "JUST_LOGGED_IN" to true
                                )
                            )
                        } else {
                            // After all the known targets are checked, anything that is not
                            // ToAuthentication throws NoWhenBranchMatchedException.
                            if (navigation !is ToAuthentication) {
                                throw NoWhenBranchMatchedException()
                            }
                            UiExtensions.startActivityNewTask(
                                activity,
                                AuthenticationActivity::class.java,
                                false,
                                navigation.bundle
                            )
                        }
                    }
                }
            }
            5 -> {
                // Case 5 turns the dragged and target items' keys into strings and sends them as a
                // ReorderVariants event. A null key becomes the text "null".
                val from = obj as ReorderItem
                val to = obj2 as ReorderItem
                (receiver as CreateProductFragment).viewModel.onEvent(
                    ReorderVariants(from.key.toString(), to.key.toString())
                )
            }
            6 -> {
                // Case 6 forwards the tapped product through handleEvent rather than onEvent.
                val item = obj as ProductDomainModel
                (receiver as ProductsListFragment).viewModel.handleEvent(ProductSelected(item))
            }
            7 -> {
                // Case 7 sends the typed option-set name as a SetOptionSetName event.
                val name = obj as String
                (receiver as CreateOptionSetFragment).viewModel.onEvent(SetOptionSetName(name))
            }
            8 -> {
                // Case 8 writes the redeem code straight to the view model property, with no event
                // and no length check.
                val code = obj as String
                (receiver as RedeemCodeBottomSheet).viewModel.code = code
            }
            9 -> {
                // Case 9 renders SavingsMainPill.Holder from the receiver's data, with null as the
                // modifier-position argument.
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SavingsMainPill.Holder(receiver as SavingsMainPillData, null, composer, 0)
                }
            }
            10 -> {
                val code = obj as String
                // Input longer than six characters is dropped, so the view model keeps the last
                // accepted code. For example, "1234567" is ignored, while "123456" and the empty
                // string pass through.
                if (code.length <= 6) {
                    (receiver as EnterTwoFAFragment).viewModel.onEvent(UpdateCode(code))
                }
            }
            11 -> {
                // Case 11 applies the same six-character limit, but sends the verify-mobile
                // UpdateCode type instead.
                val code = obj as String
                if (code.length <= 6) {
                    (receiver as VerifyMobileFragment).viewModel.onEvent(VerifyMobileUpdateCode(code))
                }
            }
            12 -> {
                val from = obj as ReorderItem
                val to = obj2 as ReorderItem
                val viewModel = (receiver as FolderItemsBottomSheet).viewModel
                val fromId = from.key.toString()
                val toId = to.key.toString()
                val items = viewModel.items
                // Items are matched by product id against the string form of each reorder key.
                val fromIndex = items.indexOfFirst { it.product.id == fromId }
                val toIndex = items.indexOfFirst { it.product.id == toId }
                // The swap happens only when both ids are found and both products have non-empty
                // names. Otherwise the drag changes nothing and nothing is saved.
                if (fromIndex >= 0 && toIndex >= 0 &&
                    items[fromIndex].product.name.length > 0 &&
                    items[toIndex].product.name.length > 0
                ) {
                    // The swap works in place on the list returned by items. With fromId at index
                    // 0 and toId at index 3, those two entries trade positions and the rest stay
                    // put.
                    Collections.swap(items, fromIndex, toIndex)
                    // Only entries of type GridItem are saved after the swap, so entries of any
                    // other type are left out of the saved list.
                    val gridItems = items.filter { it.itemType == GridItemType.GridItem }
                    viewModel.saveFolderItems(gridItems.toMutableList())
                }
            }
            13 -> {
                // Case 13 sets the folder name state value directly to the typed text.
                val name = obj as String
                (receiver as FolderNameBottomSheet).viewModel.folderName.value = name
            }
            14 -> {
                val product = obj as ProductDomainModel
                // The coordinates cast is nullable, so a null obj2 still adds the product to the
                // cart, only without layout coordinates.
                val coordinates = obj2 as LayoutCoordinates?
                (receiver as ShopViewModel).handleEvent(AddProductToCart(product, coordinates))
            }
            15 -> {
                // Case 15 builds a centered box with the plain Modifier. The node sequence matches
                // case 3.
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a box layout node around the content.
                    val measurePolicy = l_2.e(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, Modifier)
                    val factory = g_2.b
                    if (composer.applier !is Applier<*>) {
                        v_2.C()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v_2.S(composer, measurePolicy, g_2.f)
                    v_2.S(composer, localMap, g_2.e)
                    val setCompositeKeyHash = g_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y0_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v_2.S(composer, materializedModifier, g_2.d)
                    (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(
                        androidx.compose.foundation.layout.o_2.a,
                        composer,
                        6
                    )
                    // This closes the centered box after the receiver's content has been emitted
                    // inside it.
                    composer.endNode()
                }
            }
            16 -> {
                // Case 16 passes the receiver's ReferralsCardData to SavingsCard, with 6 as the
                // final argument.
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUiHelpers.SavingsCard(
                        p0_2.e(Modifier, 1.0f),
                        receiver as ReferralsCardData,
                        composer,
                        6
                    )
                }
            }
            17 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 17 passes the used amount, the remaining amount and the comparison
                    // percentage, in that order, to SavingsHeader, with 3072 as the final
                    // argument.
                    val data = receiver as SavingsOverviewData
                    val remainingAmount = data.remainingAmount
                    val modifier = p0_2.e(Modifier, 1.0f)
                    ComposeWidgets.SavingsHeader(
                        data.usedAmount,
                        remainingAmount,
                        data.comparisonPercentage,
                        modifier,
                        composer,
                        3072
                    )
                }
            }
            else -> {
                // The fallback branch treats the receiver as a two-argument function and calls it
                // with the composer and 0, unless the same skip rule applies.
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (receiver as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
            }
        }
    }
}
