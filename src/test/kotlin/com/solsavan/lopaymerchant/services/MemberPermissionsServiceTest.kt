/*
 * Checks how MemberPermissionsService turns a PermissionsDomainModel into its yes/no checks, and
 * when it publishes to permissionUpdates. Published values arrive through the main looper, so each
 * test idles it before reading the value and the checks.
 */
package com.solsavan.lopaymerchant.services

import android.app.Application
import android.os.Looper
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.TeamMemberType
import com.solsavan.core.enums.teams.MemberPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberPermissionsServiceTest {

    /**
     * PIN and frozen state are fixed; only the permission list and the role, Standard by default,
     * vary.
     */
    private fun model(vararg permissions: MemberPermissions, role: TeamMemberType = TeamMemberType.Standard) =
        PermissionsDomainModel(pinCode = null, isFrozen = false, role = role, permissions = permissions.toList())

    /** A socket update that changes a check is published, marked as coming from the socket. */
    @Test
    fun changedPermissionsArePublishedWithTheirSource() {
        val service = MemberPermissionsService()
        service.applyPermissions(model(MemberPermissions.Refunds), isWebSocketEvent = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(service.canRefund())
        assertEquals(listOf(MemberPermissions.Refunds), service.permissionUpdates.value?.permissions)
        // The update carries the isWebSocketEvent flag it was applied with.
        assertTrue(service.permissionUpdates.value!!.isSocketEvent)
    }

    /** The same list again is no change; updatePermissions replaces the checks without publishing. */
    @Test
    fun unchangedOrSilentUpdatesAreNotPublished() {
        val service = MemberPermissionsService()
        // A fresh service given an empty list sees no change, so nothing is published here.
        service.applyPermissions(model(), isWebSocketEvent = false)
        service.updatePermissions(model(MemberPermissions.Owner, role = TeamMemberType.PinOnly))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(service.permissionUpdates.value)
        // Owner alone grants refunds and the PinOnly role sets isPinOnly, yet owner does not imply
        // viewing all payments.
        assertTrue(service.isOwner() && service.canRefund() && service.isPinOnly)
        assertFalse(service.canViewAllPayments())
    }
}
