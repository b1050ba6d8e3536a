/*
 * Holds the invite-member form and its permission switches, and turns UI events into Compose state
 * changes, emitted states and an invite request. memberType and typeDescription change together on
 * AccountTypeSelected, which then re-runs ValidateInviteForm to set canSubmit. The init block
 * builds rows once: a header, the admin switch and two permission sections whose switches call
 * back through InviteMemberActions or PermissionClickAction. UpdatePermission keeps
 * selectedPermissions and the switch rows in step, and InviteMemberRefresh sends the trimmed
 * fields with the String keys from selectedPermissions through SendInviteUseCase.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.addAllPermissionKeys
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.isValidEmail
import com.solsavan.core.utils.extensions.setPermissionKey
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchesBefore
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.ViewModelStateCollector
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.TeamsParam
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.useCase.SendInviteUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.team.AccountTypeSelected
import teaminvite.DismissInviteNavigation
import app.team.InviteMemberAction
import app.team.InviteMemberDismiss
import app.team.InviteMemberRefresh
import app.team.InviteMemberState
import teaminvite.NoInviteAction
import teaminvite.NoInviteNavigation
import app.team.PermissionUiModel
import teaminvite.SubmitInviteAction
import app.team.UpdatePermission
import teaminvite.ValidateInviteForm
import app.theme.ColorPalette
import com.solsavan.core.base.UiEvent

/**
 * Built by Hilt; teamsService is not kept as a property because it is read only in init, to decide
 * whether the permission lists are filtered.
 */
@HiltViewModel
class InviteMemberViewModel @Inject constructor(
    teamsService: MemberPermissionsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val sendInviteUseCase: SendInviteUseCase,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<InviteMemberState, UiEvent>() {

    /**
     * The text fields start empty; InviteMemberRefresh trims each one before building the request
     * body, and only email takes part in validation.
     */
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    /**
     * Stays false until AccountTypeSelected picks a key other than PinOnly's; isLastNameRequired
     * and isExtraItemVisible return this same state object.
     */
    val standardSelected = mutableStateOf(false)
    /** Whether a field (the email, for a standard member) follows the last name. */
    val isLastNameRequired get() = standardSelected
    /**
     * Written only by ValidateInviteForm, so it stays false until that event runs, even though the
     * default PinOnly type would validate as true.
     */
    val canSubmit = mutableStateOf(false)
    var typeDescription by mutableStateOf("")


    /**
     * Filled once in init; each switch row's tag is a MemberPermissions key, which is how
     * UpdatePermission finds the row to change through setSwitchChecked.
     */
    val rows = SnapshotStateList<UiItem>()
    /** The rows under the form, and whether the email row follows the last name (standard members). */
    val listItems get() = rows
    val isExtraItemVisible get() = standardSelected


    /**
     * Defaults to PinOnly, so an invite sent before any type is picked carries the PinOnly role
     * key; only AccountTypeSelected changes it.
     */
    var memberType = TeamMemberType.PinOnly
        private set

    /** The account-type dropdown's value: the picked type's text, set as typeDescription (empty until a pick). */
    val accountType: androidx.compose.runtime.State<String> =
        androidx.compose.runtime.derivedStateOf { typeDescription }
    /**
     * Holds the keys added and removed by addAllPermissionKeys and setPermissionKey; it is typed
     * Any?, so the request body keeps only its String entries.
     */
    private val selectedPermissions: ArrayList<Any?> = arrayListOf()

    /**
     * Read from the current merchant in init and used there to filter the offered permissions for
     * non-owners.
     */
    private var permissions: List<MemberPermissions> = listOf()
    /**
     * Each state emitted here is built from this one, with no action, no navigation and a default
     * BaseState, so every emit replaces the previous action and navigation.
     */
    override fun initialState(): InviteMemberState {
        return InviteMemberState(action = NoInviteAction, navigation = NoInviteNavigation, baseState = BaseState())
    }

    override fun loadingState(): InviteMemberState {
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    /**
     * Same empty action and navigation as initialState, but with a BaseState built from NoError
     * and two flags.
     */
    override fun idleState(): InviteMemberState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * InviteMemberAction and InviteMemberDismiss emit a new state, while AccountTypeSelected,
     * UpdatePermission and ValidateInviteForm only change the Compose state and lists held by this
     * view model.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is InviteMemberRefresh -> {
                // The request runs on the injected dispatcher inside the base class's
                // triggerActionWithLoading, and the use case is handed a ViewModelStateCollector
                // bound to this view model.
                triggerActionWithLoading(
                    dispatcher = dispatcher
                ) {
                    // The role key is sent only for PinOnly members and is null for Standard ones.
                    // Only String entries of selectedPermissions are sent, so a list holding two
                    // key strings sends exactly those two.
                    val sendInviteBody =
                        requestBodyUtils.getSendInviteBody(
                            firstName = firstName.value.trim(),
                            lastName = lastName.value.trim(),
                            email = email.value.trim(),
                            role = if (memberType == TeamMemberType.PinOnly) memberType.key else null,
                            permissions = selectedPermissions.filterIsInstance<String>()
                        )
                    // The merchant id is read from merchantServices at send time, not cached when
                    // the view model is created.
                    val paramsInviteEmail = TeamsParam.SendInvite(
                        merchantId = merchantServices.getMerchantId(),
                        requestBody = sendInviteBody
                    )
                    sendInviteUseCase.invoke(
                        paramsInviteEmail,
                        DispatcherProvider,
                        ViewModelStateCollector(this@InviteMemberViewModel, 4)
                    )
                }
            }

            is AccountTypeSelected -> {
                // Any key other than PinOnly's, including an unknown one, falls through to
                // Standard.
                if (event.accountType == TeamMemberType.PinOnly.key) {
                    standardSelected.value = false
                    memberType = TeamMemberType.PinOnly
                    typeDescription = localisationService.teamsV2EditTypePinNew
                } else {
                    standardSelected.value = true
                    memberType = TeamMemberType.Standard
                    typeDescription = localisationService.teamsV2EditTypeStandardNew
                }
                // Re-validates straight away because the rule depends on the type: PinOnly always
                // passes, while Standard needs a valid email.
                onEvent(ValidateInviteForm)
            }

            is InviteMemberAction -> {
                // Emits a state carrying only SubmitInviteAction; the invite request itself is
                // built and sent in the InviteMemberRefresh branch.
                emitState(initialState().copy(action = SubmitInviteAction))
            }

            is UpdatePermission -> {
                // Turning Admin on adds every permission key and updates the switch rows through
                // setSwitchesBefore. Turning Admin off, or toggling any other switch, changes just
                // that one key through setPermissionKey and setSwitchChecked; for example, turning
                // Admin off calls setSwitchChecked with the Admin key and false.
                if (event.permission == MemberPermissions.Admin && event.isChecked) {
                    selectedPermissions.addAllPermissionKeys()
                    rows.setSwitchesBefore()
                } else {
                    selectedPermissions.setPermissionKey(
                        event.isChecked,
                        event.permission
                    )
                    rows.setSwitchChecked(
                        event.permission.key,
                        event.isChecked
                    )
                }
            }

            is InviteMemberDismiss -> {
                // Goes out through emitClearingState rather than emitState, carrying
                // DismissInviteNavigation on a fresh initial state.
                emitClearingState(
                    newState = initialState().copy(
                        navigation = DismissInviteNavigation
                    )
                )
            }


            is ValidateInviteForm -> {
                // The when covers both member types, so each has its own rule and no else branch
                // is needed.
                val valid = when (memberType) {
                    TeamMemberType.PinOnly -> true

                    TeamMemberType.Standard -> {
                        // isNotBlank rejects an empty or space-only email before isValidEmail is
                        // consulted; for example, an email of two spaces gives false.
                        email.value.isNotBlank() && email.value.isValidEmail()
                    }
                }
                canSubmit.value = valid
            }
        }
    }


    /**
     * Runs once at construction: it reads the merchant's permissions, then builds the header and
     * admin row, followed by the two permission sections.
     */
    init {

        this.permissions = merchantServices.getCurrentMerchant().permissions.permissions
        // Clearing first leaves rows holding only the items built below.
        rows.clear()
        // The default options for permission rows, which show the subtitle.
        val rowOptions = listOf(
            UIRowOption.ShowSubtitle
        )
        // The merchant-level section in display order; it is a var because non-owners get a
        // filtered copy.
        var merchantLevelPermissions = listOf(
            PermissionUiModel(
                MemberPermissions.Links,
                localisationService.teamsV2EditOptionsPaymentLinksTitle,
                localisationService.teamsV2EditOptionsPaymentLinksBody
            ),
            PermissionUiModel(
                MemberPermissions.AllLinks,
                localisationService.teamsV2EditOptionsAllPaymentLinksTitle,
                localisationService.teamsV2EditOptionsAllPaymentLinksBody
            ),
            PermissionUiModel(
                MemberPermissions.PaymentSubscriptions,
                localisationService.teamsV2EditOptionsPaymentSubscriptionTitle,
                localisationService.teamsV2EditOptionsPaymentSubscriptionBody
            ),
            PermissionUiModel(
                MemberPermissions.ViewAllSubscriptions,
                localisationService.teamsV2EditOptionsAllSubscriptionsTitle,
                localisationService.teamsV2EditOptionsAllSubscriptionsBody
            ),
            PermissionUiModel(
                MemberPermissions.ManagePosProducts,
                localisationService.teamsV2EditOptionsManagePosProductTitle,
                localisationService.teamsV2EditOptionsManagePosProductBody
            )
        )
        // The account-level section in display order; it is filtered for non-owners in the same
        // way as the merchant-level one.
        var accountLevelPermissions = listOf(
            PermissionUiModel(
                MemberPermissions.BalanceVisibility,
                localisationService.teamsV2EditOptionsBalanceVisibilityTitle,
                localisationService.teamsV2EditOptionsBalanceVisibilityBody
            ),
            PermissionUiModel(
                MemberPermissions.AllPayments,
                localisationService.teamsV2EditOptionsAllTransactionsTitle,
                localisationService.teamsV2EditOptionsAllTransactionsBody
            ),
            PermissionUiModel(
                MemberPermissions.Refunds,
                localisationService.teamsV2EditOptionsRefundsTitle,
                localisationService.teamsV2EditOptionsRefundsBody
            ),
            PermissionUiModel(
                MemberPermissions.AccessToReports,
                localisationService.teamsV2EditOptionsAccessToReportsTitle,
                localisationService.teamsV2EditOptionsAccessToReportsBody
            ),
            PermissionUiModel(
                MemberPermissions.TaxWriteAccess,
                localisationService.teamsV2EditOptionsTaxWriteAccessTitle,
                localisationService.teamsV2EditOptionsTaxWriteAccessBody
            )
        )
        // Unless isOwner() holds, only the permissions the current merchant has are offered
        if (!teamsService.isOwner()) {
            merchantLevelPermissions = merchantLevelPermissions.filter { permissions.contains(it.permission) }
        }
        if (!teamsService.isOwner()) {
            accountLevelPermissions = accountLevelPermissions.filter { permissions.contains(it.permission) }
        }
        // The final order is the header, the admin switch, the merchant-level rows and then the
        // account-level rows. Every switch starts unchecked, which matches the empty
        // selectedPermissions.
        rows.addAll(
            buildList<UiItem> {
                addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowOptions = emptyList(),
                            itemTitle = localisationService.teamsSectionPermission
                        ),
                        SwitchItemData(
                            itemTag = MemberPermissions.Admin.key,
                            itemTitle = localisationService.teamsV2EditOptionsAdminTitle,
                            itemSubtitle = localisationService.teamsV2EditOptionsAdminBody,
                            uiRowOptions = listOf(
                                UIRowOption.ShowSubtitle,
                                UIRowOption.BottomPadding,
                                UIRowOption.BoldTitle
                            ),
                            isChecked = false,
                            checkedTrackColor = ColorPalette.darkOnError,
                            onCheck = { InviteMemberActions(this@InviteMemberViewModel, 0)(it) },
                            uiRowType = UIRowType.Single,
                        )
                    )
                )
                // getRowType gets each row's index within its own filtered section. For example, a
                // non-owner who holds only Refunds and AccessToReports gets account-level rows
                // with indexes 0 and 1. Each switch's callback is a PermissionClickAction built
                // with the item and 0 here, and with 1 in the account-level section.
                merchantLevelPermissions.forEachIndexed { index, item ->
                    add(
                        SwitchItemData(
                            itemTag = item.permission.key,
                            itemTitle = item.itemTitle,
                            itemSubtitle = item.itemSubtitle,
                            uiRowOptions = rowOptions,
                            isChecked = false,
                            onCheck = PermissionClickAction(this@InviteMemberViewModel, item, 0),
                            uiRowType = merchantLevelPermissions.getRowType(index, false),
                        )
                    )
                }
                accountLevelPermissions.forEachIndexed { index, item ->
                    add(
                        SwitchItemData(
                            itemTag = item.permission.key,
                            itemTitle = item.itemTitle,
                            itemSubtitle = item.itemSubtitle,
                            uiRowOptions = if (index == 0) {
                                // Only the first account-level row adds TopPadding to the default
                                // options, so padding appears at the start of that section; if
                                // filtering empties the section, no row carries it.
                                listOf(
                                    UIRowOption.ShowSubtitle,
                                    UIRowOption.TopPadding
                                )
                            } else {
                                rowOptions
                            },
                            isChecked = false,
                            onCheck = PermissionClickAction(this@InviteMemberViewModel, item, 1),
                            uiRowType = accountLevelPermissions.getRowType(index, false),
                        )
                    )
                }
            }
        )


    }

}
