package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.teams.MemberPermissions
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.TeamMemberType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the member's permissions and derives capability checks from them. Owner implies Admin,
 * refunds, reports and POS products.
 */
class MemberPermissionsService {

    /**
     * With the empty defaults, every check is false until updatePermissions or applyPermissions
     * runs.
     */
    var memberId: String = ""
    var isPinOnly: Boolean = false
    var permissions = emptyList<MemberPermissions>()
        private set

    /** Id of the team invite the app was opened with; empty when there is none. */
    var inviteId: String = ""

    fun updateInviteId(id: String) {
        inviteId = id
    }

    /** Tax settings are open to members with tax write access and to the owner. */
    fun hasTaxAccess(): Boolean = permissions.contains(MemberPermissions.TaxWriteAccess) || isOwner()

    /** Team settings the shop reads (again on TeamsSettingsChanged); nothing here turns them on. */
    fun messageTeamsEnabled(): Boolean = false
    fun offlineTransactionEnabled(): Boolean = false

    val permissionUpdates = MutableStateFlow<PermissionsDomainModel?>(null)

    /**
     * Either the own-links or the all-links permission is enough.
     */
    fun canManageLinks(): Boolean {
        return permissions.contains(MemberPermissions.Links)
                || permissions.contains(MemberPermissions.AllLinks)
    }

    fun canManageSubscriptions(): Boolean {
        return permissions.contains(MemberPermissions.PaymentSubscriptions)
                || permissions.contains(MemberPermissions.ViewAllSubscriptions)
    }

    fun canRefund(): Boolean {
        return permissions.contains(MemberPermissions.Refunds) || isOwner()
    }

    fun canViewAllPayments(): Boolean {
        return permissions.contains(MemberPermissions.AllPayments)
    }

    fun canViewBalance(): Boolean {
        return permissions.contains(MemberPermissions.BalanceVisibility)
    }

    fun canAccessReports(): Boolean {
        // Goes through isAdmin(), so Admin and Owner also grant reports.
        return permissions.contains(MemberPermissions.AccessToReports) || isAdmin()
    }

    fun canManagePosProducts(): Boolean {
        return permissions.contains(MemberPermissions.ManagePosProducts) || isOwner()
    }

    /** Business details, branding and receipts: admins and the owner. */
    fun canManageBusiness(): Boolean = isAdmin()

    /** Payment and security settings: the owner alone. */
    fun canManageSettings(): Boolean = isOwner()

    /** Fees follow the balance: those who may see the balance, and admins. */
    fun canViewFees(): Boolean = canViewBalance() || isAdmin()

    /** Payouts (their frequency, pause and resume) follow the balance too. */
    fun canViewPayouts(): Boolean = canViewBalance() || isOwner()

    /** Transfers out of the account: the owner alone. */
    fun canViewTransfers(): Boolean = isOwner()

    fun isAdmin(): Boolean {
        return permissions.contains(MemberPermissions.Admin) || isOwner()
    }

    fun isOwner(): Boolean {
        return permissions.contains(MemberPermissions.Owner)
    }

    /** The checks above, under the names their other callers read. */
    val isOwner: Boolean
        @JvmName("isOwnerValue") get() = isOwner()

    val isAdmin: Boolean
        @JvmName("isAdminValue") get() = isAdmin()

    val canManagePosProducts: Boolean
        @JvmName("canManagePosProductsValue") get() = canManagePosProducts()

    val canViewBalance: Boolean
        @JvmName("canViewBalanceValue") get() = canViewBalance()

    fun isAccountOwner(): Boolean = isOwner()

    /** The sale list's team filter: the owner, or a member who sees every payment (as the activity list's). */
    fun isTeamOwner(): Boolean = isOwner()
    fun isTeamMember(): Boolean = canViewAllPayments()

    fun setPermissions(newPermissions: PermissionsDomainModel) = updatePermissions(newPermissions)

    /**
     * Replaces the permissions without publishing to permissionUpdates.
     */
    fun updatePermissions(newPermissions: PermissionsDomainModel) {
        newPermissions.isFrozen

        permissions = newPermissions.permissions

        isPinOnly = newPermissions.role == TeamMemberType.PinOnly
    }

    /**
     * Compares current checks with the raw new list and publishes only if some differ. Derived
     * checks such as canRefund() include isOwner(), so for an owner a list without Refunds counts
     * as a change.
     */
    fun applyPermissions(newPermissions: PermissionsDomainModel, isWebSocketEvent: Boolean) {
        var shouldNotify = false

        if (canManageLinks() != newPermissions.permissions.contains(MemberPermissions.AllLinks)) {
            shouldNotify = true
        }

        if (permissions.contains(MemberPermissions.Links) != newPermissions.permissions.contains(
                MemberPermissions.Links
            )
        ) {
            shouldNotify = true
        }

        if (isAdmin() != newPermissions.permissions.contains(MemberPermissions.Admin)) {
            shouldNotify = true
        }

        if (canRefund() != newPermissions.permissions.contains(MemberPermissions.Refunds)) {
            shouldNotify = true
        }

        if (canViewAllPayments() != newPermissions.permissions.contains(MemberPermissions.AllPayments)) {
            shouldNotify = true
        }

        if (permissions.contains(MemberPermissions.AllLinks) != newPermissions.permissions.contains(
                MemberPermissions.AllLinks
            )
        ) {
            shouldNotify = true
        }

        if (permissions.contains(MemberPermissions.ViewAllSubscriptions) != newPermissions.permissions.contains(
                MemberPermissions.ViewAllSubscriptions
            )
        ) {
            shouldNotify = true
        }

        if (permissions.contains(MemberPermissions.PaymentSubscriptions) != newPermissions.permissions.contains(
                MemberPermissions.PaymentSubscriptions
            )
        ) {
            shouldNotify = true
        }

        if (canAccessReports() != newPermissions.permissions.contains(MemberPermissions.AccessToReports)) {
            shouldNotify = true
        }

        if (canViewBalance() != newPermissions.permissions.contains(MemberPermissions.BalanceVisibility)) {
            shouldNotify = true
        }

        if (canManagePosProducts() != newPermissions.permissions.contains(MemberPermissions.ManagePosProducts)) {
            shouldNotify = true
        }

        if (permissions.contains(MemberPermissions.TaxWriteAccess) != newPermissions.permissions.contains(
                MemberPermissions.TaxWriteAccess
            )
        ) {
            shouldNotify = true
        }

        newPermissions.isFrozen

        // Must come after every comparison, since the checks above read the old list.
        permissions = newPermissions.permissions

        isPinOnly = newPermissions.role == TeamMemberType.PinOnly

        if (shouldNotify) {
            // isSocketEvent records whether the change came from a web socket event.
            val updatedNewPermissions = newPermissions.copy(
                isSocketEvent = isWebSocketEvent
            )

            // Published on the main dispatcher. StateFlow drops a value equal to the current one,
            // so an identical copy is not delivered again.
            CoroutineScope(Dispatchers.Main).launch {
                permissionUpdates.update { updatedNewPermissions }
            }
        }
    }
}

/** The permissions service's other name in the callers; one service under both. */
typealias TeamsService = MemberPermissionsService
