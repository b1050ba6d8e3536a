/*
 * Holds an editable copy of one team member and turns screen events into changes of that copy,
 * requests and one-off actions. SetMemberInfo must come first: `member` is lateinit, and every
 * path that reads it, from UpdatePin to save, delete and the PIN, activity and delete actions,
 * throws before it is set. Permission and freeze toggles change `selectedPermissions` or `frozen`
 * and the matching switch rows in `listItems` together, so the list and the saved data agree. Save
 * sends both through UpdateMemberUseCase; delete goes through DeleteMemberUseCase keyed by the
 * member's invite id. Each action or navigation is emitted on a fresh state from
 * createInitialState, so an earlier action is not carried into the next state.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.setValue
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.teams.member.AccountTypeSelected
import app.teams.member.AskDeleteConfirmation
import app.teams.member.ManageMemberDismiss
import app.teams.member.ManageMemberRefresh
import app.teams.member.ManageMemberState
import app.teams.member.PermissionUiModel
import app.teams.member.SetMemberInfo
import app.teams.member.ShowPin
import app.teams.member.ToggleChangeAction
import app.teams.member.UpdatePermission
import app.teams.member.UpdatePin
import app.teams.member.ViewActivity
import com.domain.data.local.LocalisationService
import com.domain.data.params.TeamsParam
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.teams.MemberItemDomainModel
import com.domain.domain.useCase.DeleteMemberUseCase
import com.domain.domain.useCase.UpdateMemberUseCase
import com.domain.mapper.teams.getDisplayName
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import app.error.NoError
import dagger.hilt.android.lifecycle.HiltViewModel
import events.DismissMember
import events.FieldEdited
import events.ManageMemberAction
import events.ManageMemberUiAction
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import member.BackNavigation
import teams.CancelRequest
import teams.DeleteRequest
import teams.SaveRequest

/**
 * One team member: their name, account type, permissions and frozen flag. Saves the permissions
 * and the frozen flag, removes the member, and opens their PIN or their activity.
 */
@HiltViewModel
class ManageMemberViewModel @Inject constructor(
    val teamsService: MemberPermissionsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val merchantServices: MerchantServices,
    private val updateMemberUseCase: UpdateMemberUseCase,
    private val deleteMemberUseCase: DeleteMemberUseCase,
    val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ManageMemberState, UiEvent>() {

    /**
     * Assigned only in setMember, so it holds whatever SetMemberInfo last delivered; it is then
     * replaced only by UpdatePin, which copies it with a new pinCode.
     */
    lateinit var member: MemberItemDomainModel
        private set
    /**
     * These Compose states are written in this class only by setMember, so they show the loaded
     * member until SetMemberInfo arrives again.
     */
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var email by mutableStateOf("")
    /**
     * Holds the key of `selectedType`; setMember and AccountTypeSelected both update the two
     * together.
     */
    val accountType = mutableStateOf("")
    /**
     * True exactly when the selected type is Standard; set in the same places as `accountType`.
     */
    val isExtraItemVisible = mutableStateOf(false)
    /** The rows under the member's buttons: the permission switches, once Permissions is tapped. */
    val listItems = SnapshotStateList<UiItem>()
    /**
     * The type derived from the member's role when they were loaded; unlike `selectedType`, no
     * event other than SetMemberInfo changes it.
     */
    var originalType = TeamMemberType.Standard
        private set
    var selectedType = TeamMemberType.Standard
        private set
    /**
     * The frozen flag as loaded, while `frozen` follows the freeze switch and is the value save
     * sends.
     */
    var wasFrozen = false
        private set
    var frozen = false
        private set
    /**
     * The working set of permission keys that save sends. It is a plain list, so UpdatePermission
     * filters out keys already present to keep each key once.
     */
    private val selectedPermissions = mutableListOf<String>()

    val memberType get() = selectedType
    val isStandard get() = selectedType == TeamMemberType.Standard
    /**
     * Picks the localised label from `isStandard`, so it changes as soon as AccountTypeSelected
     * picks another type.
     */
    val typeLabel: String
        get() = if (isStandard) localisationService.teamsStandardAccount else localisationService.teamsPinTypeAccount

    /**
     * The base of every state this class emits: no action, no navigation and a default BaseState.
     */
    fun createInitialState() = ManageMemberState(action = NoAction, navigation = NoNavigation, baseState = BaseState())

    override fun initialState() = createInitialState()

    /**
     * Builds a default BaseState and asks it for its loading form; the rest of the state stays as
     * in createInitialState.
     */
    override fun loadingState() = createInitialState().copy(baseState = createInitialState().baseState.loading())

    override fun idleState() = createInitialState().copy(baseState = BaseState(NoError, false, true))

    /** The member the screen was opened on; their role key is their account type. */
    private fun setMember(value: MemberItemDomainModel) {
        member = value
        firstName = value.firstName
        lastName = value.lastName
        email = value.email
        // A role that TeamMemberType.find does not recognise, or a null result for any other
        // reason, falls back to Standard instead of failing.
        originalType = TeamMemberType.find(value.role) ?: TeamMemberType.Standard
        selectedType = originalType
        wasFrozen = value.isFrozen
        frozen = value.isFrozen
        // Clearing first makes a second SetMemberInfo replace the permissions rather than merge
        // them with the previous member's.
        selectedPermissions.clear()
        selectedPermissions.addAll(value.permissions)
        accountType.value = selectedType.key
        // Recomputed from the new type, since `isStandard` reads `selectedType`, which was set two
        // lines up.
        isExtraItemVisible.value = isStandard
    }

    /**
     * Permissions: the Admin switch, a switch for each permission the current merchant may grant
     * (all for an owner) and the freeze switch, each set as the member holds it.
     */
    private fun showPermissions() {
        // Rebuilds the permission rows from `selectedPermissions` and `frozen` as they are now, so
        // reopening the list shows any toggles made since.
        val l = localisationService
        // The permission keys the current merchant itself holds; it limits which switches a
        // non-owner is offered.
        val granted = merchantServices.getCurrentMerchant().permissions.permissions
        // An owner sees all ten options. Anyone else sees only the options whose permission is in
        // `granted`: with just Refunds and AllPayments granted, the list is Admin, those two
        // switches and the freeze switch.
        val options = listOf(
            PermissionUiModel(MemberPermissions.Links, l.teamsV2EditOptionsPaymentLinksTitle, l.teamsV2EditOptionsPaymentLinksBody),
            PermissionUiModel(MemberPermissions.AllLinks, l.teamsV2EditOptionsAllPaymentLinksTitle, l.teamsV2EditOptionsAllPaymentLinksBody),
            PermissionUiModel(MemberPermissions.PaymentSubscriptions, l.teamsV2EditOptionsPaymentSubscriptionTitle, l.teamsV2EditOptionsPaymentSubscriptionBody),
            PermissionUiModel(MemberPermissions.ViewAllSubscriptions, l.teamsV2EditOptionsAllSubscriptionsTitle, l.teamsV2EditOptionsAllSubscriptionsBody),
            PermissionUiModel(MemberPermissions.ManagePosProducts, l.teamsV2EditOptionsManagePosProductTitle, l.teamsV2EditOptionsManagePosProductBody),
            PermissionUiModel(MemberPermissions.BalanceVisibility, l.teamsV2EditOptionsBalanceVisibilityTitle, l.teamsV2EditOptionsBalanceVisibilityBody),
            PermissionUiModel(MemberPermissions.AllPayments, l.teamsV2EditOptionsAllTransactionsTitle, l.teamsV2EditOptionsAllTransactionsBody),
            PermissionUiModel(MemberPermissions.Refunds, l.teamsV2EditOptionsRefundsTitle, l.teamsV2EditOptionsRefundsBody),
            PermissionUiModel(MemberPermissions.AccessToReports, l.teamsV2EditOptionsAccessToReportsTitle, l.teamsV2EditOptionsAccessToReportsBody),
            PermissionUiModel(MemberPermissions.TaxWriteAccess, l.teamsV2EditOptionsTaxWriteAccessTitle, l.teamsV2EditOptionsTaxWriteAccessBody),
        ).filter { teamsService.isOwner() || it.permission in granted }
        // Every switch row shows its subtitle under the title.
        val subtitled = listOf(UIRowOption.ShowSubtitle)
        // Clearing first means a second tap on Permissions rebuilds the rows instead of appending
        // a duplicate set.
        listItems.clear()
        listItems.add(HeaderItemModel(uiRowOptions = emptyList(), itemTitle = l.teamsSectionPermission))
        // Admin is always offered, whatever the merchant holds. Its tag is Admin's key, the same
        // key UpdatePermission passes to setSwitchChecked when Admin is toggled.
        listItems.add(SwitchItemData(uiRowOptions = subtitled, uiRowType = UIRowType.Single, itemTitle = l.teamsV2EditOptionsAdminTitle, itemTag = MemberPermissions.Admin.key,
            itemSubtitle = l.teamsV2EditOptionsAdminBody, isChecked = MemberPermissions.Admin.key in selectedPermissions, onCheck = { ManageMemberActionHandler(this, 0)(it as Boolean) }))
        // Row types come from each option's index in the filtered list, so the grouping follows
        // only the switches actually shown.
        options.forEachIndexed { index, item ->
            listItems.add(SwitchItemData(uiRowOptions = subtitled, uiRowType = options.getRowType(index, false), itemTitle = item.itemTitle, itemTag = item.permission.key,
                itemSubtitle = item.itemSubtitle, isChecked = item.permission.key in selectedPermissions, onCheck = { ManageMemberToggleCallback(this, item, 0).invoke(it) }))
        }
        // Tagged "isFrozen", the same string ToggleChangeAction passes to setSwitchChecked.
        listItems.add(SwitchItemData(uiRowOptions = subtitled, uiRowType = UIRowType.Single, itemTitle = l.teamsV2EditOptionsFreezeTitle, itemTag = "isFrozen",
            itemSubtitle = l.teamsV2EditOptionsFreezeBody, isChecked = frozen, onCheck = { ManageMemberActionHandler(this, 1)(it as Boolean) }))
    }

    /**
     * Falls back to the generic team-member label when the member's display name is empty.
     */
    private fun displayName() = member.getDisplayName().ifEmpty { localisationService.teamsTeamMember }

    private fun back() = emitState(createInitialState().copy(navigation = BackNavigation))

    /**
     * Runs the update under the loading state; the request carries the merchant id and the
     * member's invite id, and the use case runs on the IO dispatcher.
     */
    private fun save() {
        triggerActionWithLoading(dispatcher) {
            // `toList()` copies the keys, so a toggle made while the request runs does not change
            // the permissions being sent.
            val body = requestBodyUtils.getUpdateMemberBody(selectedPermissions.toList(), frozen)
            updateMemberUseCase(
                TeamsParam.MemberParam(merchantServices.getMerchantId(), member.inviteId, body),
                DispatcherProvider.io,
                ManageMemberResultCollector(this, 1),
            )
        }
    }

    /**
     * Needs no body: the merchant id and the member's invite id identify whom to remove.
     */
    private fun delete() {
        triggerActionWithLoading(dispatcher) {
            deleteMemberUseCase(
                TeamsParam.MemberParam(merchantServices.getMerchantId(), member.inviteId),
                DispatcherProvider.io,
                ManageMemberResultCollector(this, 0),
            )
        }
    }

    fun handleEvent(event: UiEvent) = onEvent(event)

    /**
     * Routes each screen event; some events share a branch, so different screen elements do the
     * same thing.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is SetMemberInfo -> setMember(event.member)
            is UpdatePin -> member = member.copy(pinCode = event.pin)
            is UpdatePermission -> {
                // Admin carries every permission with it.
                val keys = if (event.permission == MemberPermissions.Admin) {
                    // Admin expands to every permission except Owner, Admin included. Ticking it
                    // adds each missing key; unticking it removes all of them, even keys that were
                    // granted one by one before.
                    MemberPermissions.entries.filter { it != MemberPermissions.Owner }.map { it.key }
                } else {
                    listOf(event.permission.key)
                }
                if (event.isChecked) {
                    // Skips keys already held, so ticking Admin twice does not duplicate any key.
                    selectedPermissions.addAll(keys.filter { it !in selectedPermissions })
                } else {
                    selectedPermissions.removeAll(keys)
                }
                // Every affected switch is set to the new state, so ticking Admin ticks each
                // permission row as well.
                keys.forEach { listItems.setSwitchChecked(it, event.isChecked) }
            }
            is ToggleChangeAction -> {
                frozen = event.isFrozen
                listItems.setSwitchChecked("isFrozen", event.isFrozen)
            }
            is AccountTypeSelected -> {
                // An unknown account-type key falls back to Standard, as it does in setMember.
                selectedType = TeamMemberType.find(event.accountType) ?: TeamMemberType.Standard
                accountType.value = selectedType.key
                isExtraItemVisible.value = isStandard
            }
            // These events need no handling here.
            FieldEdited, UiEvent.OnRefresh -> Unit
            // A refresh request saves again with the current permissions and frozen flag.
            SaveRequest, ManageMemberRefresh -> save()
            DeleteRequest -> delete()
            CancelRequest, DismissMember, ManageMemberDismiss -> back()
            is UiEvent.OnAction -> when (event.action) {
                // Hands the member's current PIN and id to the PIN screen; a PIN changed there
                // returns through OnViewPinResult, which sends UpdatePin.
                ManageMemberAction.ViewPinClicked -> emitState(createInitialState().copy(action = ShowPin(member.pinCode, member.id)))
                ManageMemberAction.ViewActivity -> emitState(createInitialState().copy(action = ViewActivity(member.userId, displayName())))
                // Only asks for confirmation; the delete runs when the DeleteAlert dismissal comes
                // back confirmed.
                ManageMemberAction.DeleteClicked -> emitState(createInitialState().copy(action = AskDeleteConfirmation(displayName())))
                ManageMemberAction.ManagePermission -> showPermissions()
                ManageMemberAction.OnSave -> save()
                ManageMemberAction.OnCancel -> back()
            }
            is UiEvent.OnDismiss -> when (val action = event.action) {
                is ManageMemberUiAction.DeleteAlert -> if (action.confirmed) delete()
                is ManageMemberUiAction.OnViewPinResult ->
                    action.bundle.getString("SELECTED_ITEM")?.let { onEvent(UpdatePin(it)) }
                // The member was saved or removed: the screen closes.
                else -> back()
            }
        }
    }
}
