/*
 * Checks team-member work against the local server at two levels. The first level calls the use
 * cases over Retrofit. The second level signs a whole app graph in and drives TeamsActivity, the
 * upsell model and the socket channels. team() seeds an owner and two invites with raw OkHttp
 * calls, and the use-case tests build their repositories on the Retrofit it returns. Because the
 * later results arrive asynchronously, those tests poll with awaitUntil or until instead of
 * asserting straight away.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams

import android.app.Application
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragment
import localserver.GraphApplication
import localserver.tap
import localserver.toggle
import app.team.InviteMemberRefresh
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment
import localserver.until
import localserver.restartComposeDispatcher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.domain.data.dto.profile.PinCodeModel
import com.domain.data.params.ProfileParam
import com.domain.data.params.TeamsParam
import com.domain.data.remote.ProfileRDS
import com.domain.data.remote.TeamsRDS
import com.domain.data.repository.ProfileRepository
import com.domain.data.repository.TeamsRepository
import com.domain.di.ApiModule
import com.domain.domain.model.teams.InviteListDomainModel
import com.domain.domain.useCase.DeleteMemberUseCase
import com.domain.domain.useCase.GenerateMemberPinUseCase
import com.domain.domain.useCase.GetTeamMembersUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.signIn
import localserver.signInApp
import localserver.awaitUntil
import localserver.emitted
import localserver.appGraph
import localserver.post
import app.main.HandleInviteAccepted
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import androidx.core.os.bundleOf
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel.UpsellViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The team jobs' calls as MemberListViewModel and ViewPinViewModel make them (members of the
 * selected merchant, removal by invite id, a new PIN by member id), over the app's network stack,
 * against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamJobsTest : ServerBackedTest() {

    /** Signs an owner in on the local server, invites two members; returns the API and merchant id. */
    private fun team(): Pair<Retrofit, String> {
        val merchant = server.signIn(context, store, "Ann", "Lee")
        for (name in listOf("Bo", "Cy")) {
            OkHttpClient().newCall(
                Request.Builder().url(server.url + "merchant/${merchant.merchantId}/team/member").header("Authorization", "Bearer ${merchant.token}")
                    .post("""{"email":"${name.lowercase()}@example.com","firstName":"$name","lastName":"Ng","role":"standard","permissions":[]}""".toRequestBody("application/json".toMediaType()))
                    .build()
            ).execute().close()
        }
        return merchant.retrofit to merchant.merchantId
    }

    @Test
    fun removedMemberLeavesTheTeamList() = runBlocking {
        val (retrofit, merchantId) = team()
        val teams = TeamsRepository(TeamsRDS(ApiModule.provideTeamsApi(retrofit)))
        val members = result<InviteListDomainModel>(GetTeamMembersUseCase(teams).execute(TeamsParam.GetMembers(merchantId), IoExecution)).invites
        // The list comes back in the order the invites were posted.
        assertEquals(listOf("Bo", "Cy"), members.map { it.firstName })

        // first() waits for the delete's first emission, so the removal has finished before the
        // list is fetched again. That emission's value is discarded.
        DeleteMemberUseCase(teams).execute(TeamsParam.MemberParam(merchantId, members[0].inviteId), IoExecution).first()
        val left = result<InviteListDomainModel>(GetTeamMembersUseCase(teams).execute(TeamsParam.GetMembers(merchantId), IoExecution)).invites
        // Deleting members[0] by its inviteId removes Bo, and only Cy is left.
        assertEquals(listOf("Cy"), left.map { it.firstName })
    }

    @Test
    fun regeneratedPinIsTheMembersNewPin() = runBlocking {
        val (retrofit, merchantId) = team()
        val teams = TeamsRepository(TeamsRDS(ApiModule.provideTeamsApi(retrofit)))
        val member = result<InviteListDomainModel>(GetTeamMembersUseCase(teams).execute(TeamsParam.GetMembers(merchantId), IoExecution)).invites[0]

        val profile = ProfileRepository(ProfileRDS(ApiModule.provideProfileApi(retrofit)))
        // Unlike the delete above, the new PIN is requested by the member's id rather than their
        // invite id.
        val pin = result<PinCodeModel>(GenerateMemberPinUseCase(profile).execute(ProfileParam.PinParam(merchantId, member.id), IoExecution)).pinCode
        val after = result<InviteListDomainModel>(GetTeamMembersUseCase(teams).execute(TeamsParam.GetMembers(merchantId), IoExecution)).invites[0]
        assertEquals(pin, after.pinCode)
        // Comparing with the empty string stops the equality check above from passing when both
        // PINs are blank.
        assertNotEquals("", pin)
    }

    // An invited member's row offers Resend, Edit and Delete; Resend shares the invite link again
    @Test
    @Config(application = GraphApplication::class)
    fun invitedMembersRowResendsTheInvite() {
        val app = server.signInApp(context, "Ann", "Lee")
        (context as GraphApplication).graph = app.graph
        app.post("merchant/{m}/team/member", """{"email":"bo@example.com","firstName":"Bo","lastName":"Ng","role":"standard","permissions":[]}""")
        restartComposeDispatcher()
        val host = Robolectric.buildActivity(TeamsActivity::class.java).setup()
        // The nav host holds a single child fragment when it starts, and that child is the member
        // list.
        val list = (host.get().supportFragmentManager.findFragmentById(R.id.nav_host_teams) as NavHostFragment).childFragmentManager.fragments.single() as MemberListFragment
        // Waits until the members have loaded, because the row's "Action" control does not exist
        // before then.
        awaitUntil { list.viewModel.membersList.value.isNotEmpty() }
        tap("Action")
        tap("Resend")
        until { shadowOf(host.get()).peekNextStartedActivity() != null }
        // The started activity carries the share intent in EXTRA_INTENT, the way a chooser wraps
        // it.
        val shared = shadowOf(host.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the invited member's own url.
        assertEquals(list.viewModel.membersList.value.single().url, shared.getStringExtra(Intent.EXTRA_TEXT))
        // Takes the activity through the rest of its lifecycle, so it does not outlive the test.
        host.pause().stop().destroy()
    }

    // The invite form shows the permission switches, and the one ticked goes out with the invite
    @Test
    @Config(application = GraphApplication::class, qualifiers = "h2000dp")
    fun invitedMemberGetsThePermissionTickedOnTheForm() {
        val app = server.signInApp(context, "Ann", "Lee")
        (context as GraphApplication).graph = app.graph
        restartComposeDispatcher()
        val host = Robolectric.buildActivity(TeamsActivity::class.java).setup()
        val nav = host.get().supportFragmentManager.findFragmentById(R.id.nav_host_teams) as NavHostFragment
        nav.navController.navigate(R.id.inviteMemberFragment)
        toggle(MemberPermissions.Refunds.key)
        // The form's current destination fragment exposes the model that the fields are set on.
        val form = nav.childFragmentManager.primaryNavigationFragment as InviteMemberFragment
        form.viewModel.email.value = "bo@example.com"
        form.viewModel.onEvent(InviteMemberRefresh)
        // Polls the reply of a bodyless post to the member route until the invite shows a
        // permissions array that holds only refunds.
        awaitUntil { "\"permissions\":[\"refunds\"]" in app.post("merchant/{m}/team/member", null) }
    }

    // An empty team's upsell: its primary asks the sheet for the invite (OpenTeamsInvite, which it posts under
    // TEAMS_INVITE_SELECTED, the key the member list opens the invite form on)
    @Test
    fun emptyTeamsUpsellPrimaryOpensTheInvite() {
        val vm = server.signInApp(context, "Ann", "Lee").viewModels.upsellViewModelProvider.get() as UpsellViewModel
        // States are recorded before any event is sent, so none of them are missed.
        val states = vm.emitted()
        vm.onEvent(app.card2.ParseBundle(bundleOf("SELECTED_TYPE" to UpsellType.Teams)))
        // The non-null assertion relies on ParseBundle having filled upsellContent for the Teams
        // type.
        vm.upsellContent!!.onPrimaryClick()
        awaitUntil { states.any { it.action == app.card2.OpenTeamsInvite.INSTANCE } }
    }

    // Over the user's channel, the owner's main screen names who accepted the invite on their own
    // phone, and the member's app, signed in, takes the permissions the owner then gives them as a socket event (the alert's)
    @Test
    fun teamChannelNamesWhoJoinedAndHandsTheMemberNewPermissions() {
        val owner = server.signInApp(context, "Ann", "Lee")
        val socket = owner.graph.socketService.get().apply { userSocket.connect(); subscribeUserChannel() }
        // The invite is posted only once the owner's private channel is subscribed, so the
        // acceptance event cannot arrive unheard.
        awaitUntil { socket.userSocket.getPrivateChannel("private-user-${owner.graph.merchantServices.get().getUserId()}")?.isSubscribed == true }
        val states = (owner.viewModels.mainActivityViewModelProvider.get() as MainActivityViewModel).emitted()
        owner.post("merchant/{m}/team/member", """{"email":"bo@example.com","firstName":"Bo","lastName":"Ng","role":"standard","permissions":[]}""")
        server.accept("bo@example.com")
        // "Bo Ng" is made from the first and last names sent in the invite.
        awaitUntil { states.any { it.action == HandleInviteAccepted("Bo Ng") } }

        // The member runs in a second, separate graph from the owner's.
        val member = server.appGraph(context)
        // The userId returned by the magic-link request names the member's private channel.
        val bo = server.post("user/request-magic-link", """{"email":"bo@example.com","method":"code"}""")["userId"].asString
        member.signIn(server, bo, "bo@example.com") // as the sign-in screen: the session subscribes the user's channel
        // The permission is granted only after the member's channel is subscribed, so the socket
        // event reaches it.
        awaitUntil { member.socketService.get().userSocket.getPrivateChannel("private-user-$bo")?.isSubscribed == true }
        server.permit("bo@example.com", "refunds")
        // Both conditions must hold, so the update has to arrive as a socket event and also grant
        // refunds.
        awaitUntil { member.teamsService.get().run { permissionUpdates.value?.isSocketEvent == true && canRefund() } }
    }
}
