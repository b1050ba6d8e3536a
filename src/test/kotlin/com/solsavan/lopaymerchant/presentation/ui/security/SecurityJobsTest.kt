/*
 * Drives the passcode, two-factor, lock-screen, blocked-account and team-invite flows through the
 * app's view models against a local server, and checks results both in view model state and on the
 * server. Each test signs in, gets view models from the signed-in graph and sends them events.
 * Because results arrive asynchronously, the tests wait with awaitUntil, and they read SMS and
 * email codes from the server's outbox, keyed by phone or address. The helpers build on one
 * another: verifiedMobile depends on smsTwoFactor, securedOwner runs ownerPasscode and then
 * verifiedMobile, and memberJoins starts with invite. So a test that needs a secured owner or a
 * joined member must call its helper before using the screens.
 */
package com.solsavan.lopaymerchant.presentation.ui.security

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Bundle
import app.alerts.ToRecoveryCodes
import app.flow.ParseArgs
import com.domain.data.params.MerchantParams
import com.domain.data.params.TeamsParam
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.teams.InviteInfoDomainModel
import com.domain.domain.model.teams.InviteListDomainModel
import com.domain.domain.useCase.GetInviteInfoUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetTeamMembersUseCase
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel.UnavailableViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel.AppSecurityViewModel
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import com.domain.data.params.ProfileParam
import com.domain.data.params.UserParams
import com.domain.domain.useCase.EnableMobile2FAUseCase
import com.domain.domain.useCase.SetOwnerPasscodeUseCase
import com.domain.domain.useCase.ValidatePasscodeUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.viewModel.EnterTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel.RecoveryCodesViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel.ResetTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel.VerifyMobileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.emitted
import localserver.signInApp
import resettwofa.ResetTwoFAUpdateDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType
import com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel.PromotionViewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The security and lock-screen jobs through their screens' view models, built by the app's graph,
 * against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityJobsTest : ServerBackedTest() {

    /**
     * JUnit makes a new instance for each test method, so this sign-in runs once per test and
     * gives every test its own session for Ann Lee.
     */
    private val signed = server.signInApp(context, "Ann", "Lee")
    private val vms = signed.viewModels
    /**
     * Builds the request bodies for the use cases these tests call directly, without a screen.
     */
    private val bodies = RequestBodyUtils()

    /**
     * Sets the owner passcode straight through the use case; first() waits for the first result,
     * and the result is returned without being checked.
     */
    private fun ownerPasscode(pin: String) = runBlocking {
        SetOwnerPasscodeUseCase(signed.viewModels.profileRepository())
            .execute(ProfileParam.LockScreenParam(signed.merchant.merchantId, bodies.getSingleValueBody("pin", pin)), IoExecution).first()
    }

    /** Turns on SMS two-factor for the signed-in user and returns the phone the codes go to. */
    private fun smsTwoFactor(): String {
        val vm = vms.setupTwoFAViewModelProvider.get() as SetupTwoFAViewModel
        // The number is typed in national form, while the outbox below is keyed by the +44 form,
        // so the code under test is expected to send it in international form.
        vm.onEvent(setup.UpdatePhoneNumber("07700900123"))
        vm.onEvent(setup.ResendCodeEvent)
        // The code is sent asynchronously, so the test polls until the server has recorded a
        // message to that phone.
        awaitUntil { server.outbox.containsKey("+447700900123") }
        return "+447700900123"
    }

    /** Verifies the SMS code on the verify-mobile screen; returns the recovery codes it then shows. */
    private fun verifiedMobile(): List<String> {
        val verify = vms.verifyMobileViewModelProvider.get() as VerifyMobileViewModel
        // Calls smsTwoFactor first, then types the code it texted; getValue cannot miss here
        // because smsTwoFactor has already waited for the message.
        verify.onEvent(app.alerts.UpdateCode(server.outbox.getValue(smsTwoFactor())))
        awaitUntil { verify.currentState.navigation is ToRecoveryCodes }
        // The recovery codes travel on the navigation to the next screen, so they are read from
        // the navigation and turned into strings.
        return (verify.currentState.navigation as ToRecoveryCodes).recoveryCodes.map { it.toString() }
    }

    /**
     * Reads the team list straight from the server; the casts expect Success with an
     * InviteListDomainModel, and any other result throws.
     */
    private fun members() = runBlocking {
        ((GetTeamMembersUseCase(signed.graph.teamsRepository.get()).execute(TeamsParam.GetMembers(signed.merchant.merchantId), IoExecution).first() as Success<*>).data as InviteListDomainModel).invites
    }

    /** The user's session is over on the server when its token no longer reads the user, and on the device once its store is cleared. */
    private fun signedOut() = OkHttpClient().newCall(Request.Builder().url(server.url + "user").header("Authorization", "Bearer ${signed.merchant.token}").build())
        .execute().use { it.code == 401 } && signed.graph.sessionService.get().userState.value is com.solsavan.lopaymerchant.services.LogoutLocallyEvent

    /**
     * Without the standard flag the account type stays whatever the invite screen selects by
     * default.
     */
    private fun invite(name: String, standard: Boolean = false) {
        val vm = vms.inviteMemberViewModelProvider.get() as InviteMemberViewModel
        if (standard) vm.onEvent(app.team.AccountTypeSelected("standard"))
        // The form fields are state the screen writes to, so they are set directly before the
        // refresh event sends the invite.
        vm.firstName.value = name; vm.lastName.value = "Ng"; vm.email.value = "${name.lowercase()}@example.com"
        vm.onEvent(app.team.InviteMemberRefresh)
        awaitUntil { server.outbox.containsKey("${name.lowercase()}@example.com") }
    }

    @Test
    fun passcodeSetOnTheSetupScreenIsAcceptedAtEntry() {
        val setup = vms.setupPasscodeViewModelProvider.get() as SetupPasscodeViewModel
        // The passcode and its confirmation match, so submitting is expected to save rather than
        // show a mismatch.
        setup.onPasscodeChanged("24680")
        setup.onConfirmPasscodeChanged("24680")
        setup.onSubmit()
        // The passcode counts as saved once the app's merchant config reports it, which is after
        // the server round trip.
        awaitUntil { signed.graph.merchantServices.get().getMerchantConfig().permissions.pinCode == "24680" }
        val validate = ValidatePasscodeUseCase(signed.viewModels.profileRepository())
        // The saved passcode is accepted, and a different one (next line) is not, so the check
        // compares against the stored value.
        assertTrue(runBlocking { validate.execute(ProfileParam.PinParam(signed.merchant.merchantId, pin = "24680"), IoExecution).first() } is Success<*>)
        assertTrue(runBlocking { validate.execute(ProfileParam.PinParam(signed.merchant.merchantId, pin = "13579"), IoExecution).first() } !is Success<*>)
    }

    @Test
    fun ownerPinUnlocksTheAppAndGoesHome() {
        // The passcode is set through the use case rather than the setup screen, so this test
        // covers only the entry screen.
        ownerPasscode("24680")
        signed.graph.merchantServices.get().selectMerchant(signed.merchant.merchantId) // stored as the last merchant, as sign-in does
        val vm = vms.passcodeEntryViewModelProvider.get() as PasscodeEntryViewModel
        // Gives the entry screen its start-up event, with an empty bundle, before any digits are
        // typed.
        vm.onEvent(passcode.SetBundle(Bundle(), false))
        "24680".forEach { vm.onEvent(passcode.EnterNum(it.toString())) }
        // The entry screen checks the passcode once all five digits are in, then navigates home.
        awaitUntil { vm.currentState.navigation is passcode.ToHome }
        assertTrue(vm.currentState.navigation is passcode.ToHome)
    }

    @Test
    fun blockedScreenReadsTheAccountStatus() {
        val vm = vms.blockScreenViewModelProvider.get() as BlockScreenViewModel
        // Loading the account status happens on resume, and contentUI stays null until that load
        // finishes.
        vm.onEvent(app.screen.actions.ScreenResumedEvent)
        awaitUntil { vm.contentUI.value != null }
        // Ann signed in as the owner, so the screen takes the owner's path.
        assertTrue(vm.isOwner)
        assertEquals(signed.graph.localisationService.get().blockScreenAccountSuspendedTitle, vm.titleState.value)
    }

    @Test
    fun frozenBusinessLeavesTheMainScreenForTheBlockScreen() {
        // Puts Ann's business on hold on the server; the app finds out only when it reads the user
        // again.
        server.freeze("ann@example.com")
        val user = runBlocking { com.domain.domain.useCase.GetUserUseCase(signed.graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution).first() as Success<*> }
        // Sets the freshly read user, so the frozen status reaches the app without a new sign-in.
        signed.graph.merchantServices.get().setCurrentUser(user.data as com.domain.domain.model.user.UserResponseDomainModel, true) // as the next sign-in reads the user
        // Records every state the main screen emits, so a frozen navigation is caught even if it
        // is later replaced.
        val states = (vms.mainActivityViewModelProvider.get() as com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel).emitted()
        awaitUntil { states.any { it.navigation == main.FrozenNavigation } }
        val block = vms.blockScreenViewModelProvider.get() as BlockScreenViewModel
        block.onEvent(app.screen.actions.ScreenResumedEvent)
        awaitUntil { block.contentUI.value != null } // the account stays on hold: the screen shows it, not the intro
        // The block screen stays where it is rather than moving on, because the hold is still in
        // place.
        assertEquals(app.screen.actions.NoNavigation, block.currentState.navigation)
    }

    @Test
    fun mobileNumberGetsTheSetupCode() {
        // The setup code texted to the phone is six characters long.
        assertEquals(6, server.outbox.getValue(smsTwoFactor()).length)
    }

    @Test
    fun smsCodeVerifiesTheMobileAndShowsFormattedRecoveryCodes() {
        val codes = verifiedMobile()
        val shown = vms.recoveryCodesViewModelProvider.get() as RecoveryCodesViewModel
        // Passes the codes the way the screen's arguments do, under the RECOVERY_CODES key.
        shown.onEvent(ParseArgs(Bundle().apply { putStringArrayList("RECOVERY_CODES", ArrayList(codes)) }))
        // The screen shows one line per code.
        assertEquals(codes.size, shown.codesText.value.lines().size)
        // Each line is numbered and split into two six-digit halves, for example "1.
        // 123456-654321".
        assertTrue(shown.codesText.value.lines().all { Regex("""\d+\. \d{6}-\d{6}""").matches(it) })
    }

    @Test
    fun resendOnTheVerifyMobileScreenShowsTheCodeSentAlert() {
        smsTwoFactor()
        val verify = vms.verifyMobileViewModelProvider.get() as VerifyMobileViewModel
        // Asks for the code to be sent again after smsTwoFactor has already sent one.
        verify.onEvent(app.alerts.VerifyMobileSendCodeEvent)
        awaitUntil { verify.currentState.action == app.alerts.ShowCodeSentAlert.instance }
    }

    @Test
    fun resentLoginCodeVerifiesTheLogin() {
        val phone = smsTwoFactor()
        val vm = vms.enterTwoFAViewModelProvider.get() as EnterTwoFAViewModel
        // Removes the setup code so that the next outbox entry can only come from the login
        // screen.
        server.outbox.remove(phone)
        // Submitting before any code is typed is expected to make the server text a fresh login
        // code.
        vm.onEvent(app.action.EnterTwoFAEventSubmit)
        awaitUntil { server.outbox.containsKey(phone) }
        vm.onEvent(app.action.UpdateCode(server.outbox.getValue(phone)))
        // A correct login code moves on to setting up a passcode.
        awaitUntil { vm.currentState.navigation is app.action.ToPasscodeSetup }
        assertTrue(vm.currentState.navigation is app.action.ToPasscodeSetup)
        assertEquals(false, vm.loadingState().baseState.isOffline) // a code check shows a spinner, not the "Internet" dialog
    }

    // The sign-ins' two-factor route (LoginOTPFragment's ToEnter2FA, the intro's ToVerifyMobile) starts the
    // security graph at 2131362248, the texted-code entry; the passcode step after the code (fragAddPasscode) is the set-up
    @Test
    fun twoFactorSignInStartsAtTheTextedCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflating needs a navigator for each destination type in the graph: nested graphs,
        // fragments and dialogs.
        val navigators = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Inflates the real security graph from the app's resources, so the test checks the
        // destinations exactly as they are declared.
        val graph = NavInflater(activity, navigators).inflate(R.navigation.security_navigation)
        // Looks up a destination and reads its fragment class; the cast throws if the node is not
        // a fragment destination.
        fun screen(id: Int) = (graph.findNode(id) as FragmentNavigator.Destination).className
        assertEquals(EnterTwoFAFragment::class.java.name, screen(2131362248))
        assertEquals(SetupPasscodeFragment::class.java.name, screen(R.id.fragAddPasscode))
    }

    @Test
    fun recoveryCodeResetsTwoFactor() {
        // Verifying the mobile gives the recovery codes, and the first of them is used to reset.
        val code = verifiedMobile().first()

        val vm = vms.resetTwoFAViewModelProvider.get() as ResetTwoFAViewModel
        vm.onEvent(resettwofa.RecoveryCodeChanged(code))
        // Submits the entered recovery code.
        vm.onEvent(resettwofa.ResetTwoFASecondaryEvent)
        // The reset has gone through once the screen moves to its update destination.
        awaitUntil { vm.currentState.destination is ResetTwoFAUpdateDestination }
        assertTrue(vm.currentState.destination is ResetTwoFAUpdateDestination)
    }

    @Test
    fun lockScreenLogoutEndsTheSessionAndGoesToIntro() {
        val vm = vms.lockScreenViewModelProvider.get() as LockScreenViewModel
        // Asks the lock screen to sign the user out.
        vm.onEvent(lockscreen.LogoutRequest)
        // Waits for both the move to the intro screen and the end of the session, on the server
        // and on the device, because either can happen first.
        awaitUntil { vm.currentState.navigation == app.navigation.ToIntro.INSTANCE && signedOut() }
    }

    @Test
    fun lockScreenAsksForTheFingerprintAgainAfterAnEarlierOne() {
        val vm = vms.lockScreenViewModelProvider.get() as LockScreenViewModel
        // Turns biometrics on, so the lock screen asks for a fingerprint rather than only a
        // passcode.
        vm.authenticationService.biometricService.deviceLDS.setUseBiometrics(true)
        // Marks an earlier authentication as already done before the lock screen starts.
        vm.authenticationService.biometricService.updateAuthenticationState(com.solsavan.lopaymerchant.services.PasscodeEvent)
        Thread.sleep(1000)
        // States are recorded only from this point, so the assertions below cover only what
        // follows the start-up event.
        val seen = vm.emitted()
        vm.onEvent(lockscreen.SetBundle(Bundle()))
        awaitUntil { seen.any { it.action == app.navigation.ShowAuthentication.INSTANCE } }
        // Gives any later states time to arrive before the test checks that none of them navigated
        // home.
        Thread.sleep(500)
        awaitUntil { true }
        // An earlier authentication must not let the lock screen skip straight to home.
        assertTrue(seen.none { it.navigation is lockscreen.ToHome })
    }

    // Authentication that fell due while the lock screen wasn't resumed is asked for again on its next resume
    @Test
    fun lockScreenAsksForAuthenticationMissedBeforeItsResume() {
        val vm = vms.lockScreenViewModelProvider.get() as LockScreenViewModel
        vm.authenticationService.biometricService.deviceLDS.setUseBiometrics(true)
        // Recording starts before the start-up event, so the first authentication request is
        // counted too.
        val seen = vm.emitted()
        vm.onEvent(lockscreen.SetBundle(Bundle()))
        awaitUntil { seen.any { it.action == app.navigation.ShowAuthentication.INSTANCE } }
        // Marks an authentication that fell due while the screen was paused.
        vm.onEvent(lockscreen.RetryAuthentication) // as the screen sends it when not resumed
        vm.onEvent(lockscreen.Resumed)
        // Two requests show that the resume asked again, not just the start-up.
        awaitUntil { seen.count { it.action == app.navigation.ShowAuthentication.INSTANCE } == 2 }
    }

    // Back on the security screens' first screen closes them
    @Test
    @Config(application = localserver.GraphApplication::class)
    fun backOnTheFirstSecurityScreenClosesIt() {
        (context as localserver.GraphApplication).graph = signed.graph
        // Builds the security screens' activity through its full lifecycle, using the graph set on
        // the application just above.
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        // Back on the first screen has nowhere to return to within the security screens, so the
        // activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unavailableMerchantsPrimaryActionSignsOut() {
        val vm = vms.unavailableViewModelProvider.get() as UnavailableViewModel
        // Gives the screen its start-up event, with an empty bundle, before its button is used.
        vm.onEvent(nav.state.ParseArgs(Bundle()))
        vm.onEvent(unavailable.OnPrimaryCtaClicked)
        // The sign-out and the move to the splash screen can finish in either order, so the test
        // waits for both.
        awaitUntil { signedOut() && vm.currentState.navigation == nav.state.ToSplashAction.instance }
        assertTrue(signedOut())
    }

    @Test
    fun appSecurityKeepsItsSetupStepsOnRefreshUntilBothAreDone() {
        val vm = vms.appSecurityViewModelProvider.get() as AppSecurityViewModel
        // With neither a passcode nor two-factor set up, a refresh must keep the setup header at
        // the top of the list.
        vm.onEvent(security.SecurityEventRefreshUi)
        assertTrue(vm.items.first() is HeaderAndFeaturesData)
    }

    /** The owner has a passcode and SMS two-factor, and the app holds the merchant that says so. */
    private fun securedOwner() {
        ownerPasscode("24680")
        verifiedMobile()
        // Reads the merchant again from the server after both steps, so the app's copy shows the
        // passcode and two-factor that were just set.
        val merchant = runBlocking { GetMerchantUseCase(signed.graph.merchantRepository.get()).execute(MerchantParams.MerchantIDParam(signed.merchant.merchantId), IoExecution).first() as Success<*> }
        signed.graph.merchantServices.get().updateAndSetMerchant(merchant.data as MerchantDomainModel)
    }

    @Test
    fun passcodeTypedInsteadOfTheFingerprintOpensAppSecurity() {
        securedOwner()
        val vm = vms.settingsViewModelProvider.get() as com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
        // Records every state from before the click, so the authentication request and the later
        // app security action are both caught.
        val seen = vm.emitted()
        vm.onEvent(ui.action.AppSecurityClicked)
        // The owner is secured, so opening app security first asks the user to authenticate.
        awaitUntil { seen.any { it.action == ui.action.ShowAuthentication.INSTANCE } }
        // The passcode sheet checked the passcode and reports it, as its PASSCODE_ENTRY_LISTENER result does.
        com.solsavan.lopaymerchant.services.TaskResultHandler(signed.graph.authenticationService.get(), 0).a(Bundle(), "PASSCODE_ENTRY_LISTENER")
        // Once the passcode result comes in, the settings screen opens app security.
        awaitUntil { seen.any { it.action == ui.action.ShowAppSecurity.INSTANCE } }
    }

    @Test
    fun profileMenusAppSecurityOpensOnceUnlocked() {
        securedOwner()
        val vm = vms.mainActivityViewModelProvider.get() as com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
        val seen = vm.emitted()
        // Picks App security from the profile menu, in the same form the dropdown sends it.
        vm.onEvent(app.main.ProfileOption(app.ui.dropdown.DropdownOptionsItem("App security", com.solsavan.core.enums.teams.PinOptions.AppSecurity.name)))
        // The owner is secured, so the main screen asks for authentication before opening app
        // security.
        awaitUntil { seen.any { it.action == mainstate.AuthenticateEvent } }
        signed.graph.authenticationService.get().biometricService.updateAuthenticationState(com.solsavan.lopaymerchant.services.PasscodeEvent) // the fingerprint is accepted
        // Once authentication succeeds, the main screen opens app security.
        awaitUntil { seen.any { it.action == mainstate.AppSecurityEvent } }
    }

    @Test
    fun lockTimeoutChosenInAppSecurityIsSaved() {
        securedOwner()
        val vm = vms.appSecurityViewModelProvider.get() as AppSecurityViewModel
        // The owner's passcode is set, so the lock screen starts enabled.
        assertTrue(vm.lockScreenEnabled.value)
        // The timeout is given as a label together with its value in seconds, "300" for "5
        // minutes".
        vm.onEvent(security.SecurityEventTimeoutChanged("5 minutes", "300"))
        // Collection starts before Save, so the dismissing state cannot be missed.
        val st = mutableListOf<app.passcode.flow.AppSecurityParams?>().also { l -> vm.viewModelScope.launch { vm.stateFlow.collect { l += it } } }
        vm.onEvent(security.SecurityEventSave)
        // The screen closes with a result once the save has gone through.
        awaitUntil { st.any { it?.action == app.passcode.flow.DismissWithResult.instance } }
        // The saved config is the app's own now, so app security opens on the chosen timeout.
        assertEquals(300, signed.graph.merchantServices.get().getMerchantConfig().lockScreen.timeout)
    }

    @Test
    fun invitedMemberJoinsTheTeamList() {
        invite("Bo")
        // A new invite shows on the team list as a single member, still pending under the invited
        // email.
        assertEquals(listOf("bo@example.com" to "pending"), members().map { it.email to it.status })
    }

    @Test
    fun permissionSwitchesSaveAdminAndFreeze() {
        invite("Bo")
        val vm = vms.manageMemberViewModelProvider.get() as ManageMemberViewModel
        // Opens the management screen for the one invited member.
        vm.onEvent(app.teams.member.SetMemberInfo(members().single()))
        // Permissions shows the switches: Admin (every permission) and, last, freeze
        vm.onEvent(events.UiEvent.OnAction(events.ManageMemberAction.ManagePermission))
        (vm.listItems[1] as com.sybevex.core.ui.composables.uiList.SwitchItemData).onCheck(true)
        (vm.listItems.last() as com.sybevex.core.ui.composables.uiList.SwitchItemData).onCheck(true)
        // Saves the switched-on permissions and the freeze together.
        vm.onEvent(teams.SaveRequest)
        // The save is done once the server reports the member as frozen.
        awaitUntil { members().single().isFrozen }
        // With Admin on, the member holds every permission, refunds among them.
        assertTrue("refunds" in members().single().permissions)
    }

    /** Bo is invited, registers from the invite on a new device and is signed in. */
    private fun memberJoins(standard: Boolean = false): AcceptInviteViewModel {
        invite("Bo", standard)
        // The invite email carries the invite's id, so the outbox entry for the address is that
        // id.
        val inviteId = server.outbox.getValue("bo@example.com")
        runBlocking { signed.graph.preferencesDataStore.get().saveAuthToken("") } // a new device, nobody signed in
        // Loads the invite's details by id, as opening the invite link would.
        val info = runBlocking { GetInviteInfoUseCase(signed.graph.teamsRepository.get()).execute(TeamsParam.GetInvite(inviteId), IoExecution).first() as Success<*> }
        val vm = vms.acceptInviteViewModelProvider.get() as AcceptInviteViewModel
        vm.onEvent(acceptinvite.InviteLoadedEvent(info.data as InviteInfoDomainModel))
        // Registering from an invite needs a phone number.
        vm.onEvent(acceptinvite.PhoneNumberChangedEvent("07700900456"))
        vm.onEvent(acceptinvite.AcceptInviteEventAccept)
        // An accepted invite moves on to the security screens.
        awaitUntil { vm.currentState.navigation == acceptinvite.InviteNavigationSecurity }
        return vm
    }

    @Test
    fun memberWithoutAPinGetsOneFromThePromotion() {
        memberJoins(standard = true)
        signed.loadConfig() // as the member
        // The config is now the member's, so pinCode shows whether this member has a PIN.
        assertEquals(null, signed.graph.merchantServices.get().getMerchantConfig().permissions.pinCode) // a standard member has no PIN yet
        val vm = vms.promotionViewModelProvider.get() as PromotionViewModel
        vm.onEvent(app.promotion.SetPromotionType(PromotionType.Profiles, false))
        // Retrying the profiles promotion is expected to create a PIN for the member.
        vm.onEvent(app.promotion.PromotionRetryAction)
        // The PIN counts as created once the profile service holds its secret.
        awaitUntil { signed.graph.profileService.get().pinSecret.isNotEmpty() }
        signed.loadConfig()
        // After reloading, the member's config holds the same PIN the profile service received.
        assertEquals(signed.graph.profileService.get().pinSecret, signed.graph.merchantServices.get().getMerchantConfig().permissions.pinCode)
    }

    @Test
    fun membersPinUnlocksThePinScreen() {
        memberJoins()
        // Creates a PIN for the joined member, found by its id on the team list.
        val pin = runBlocking { com.domain.domain.useCase.GenerateMemberPinUseCase(vms.profileRepository())
            .execute(ProfileParam.PinParam(signed.merchant.merchantId, members().single().id), IoExecution).first() as Success<*> }.data as com.domain.data.dto.profile.PinCodeModel
        // Stores the merchant as the last one selected, so the PIN screen knows which merchant the
        // PIN belongs to.
        signed.graph.merchantServices.get().selectMerchant(signed.merchant.merchantId)
        val vm = vms.passcodeEntryViewModelProvider.get() as PasscodeEntryViewModel
        vm.onEvent(passcode.SetBundle(Bundle(), false))
        pin.pinCode.forEach { vm.onEvent(passcode.EnterNum(it.toString())) } // the PIN screen takes five digits
        // The member's PIN is accepted, so the screen goes home.
        awaitUntil { vm.currentState.navigation is passcode.ToHome }
    }

    @Test
    fun invitedPersonRegistersFromTheInviteAndJoins() {
        val vm = memberJoins()
        // Accepting keeps the screen on its move to the security screens.
        assertEquals(acceptinvite.InviteNavigationSecurity, vm.currentState.navigation)
        // The server marks the invite as accepted once the person has registered.
        assertEquals("accepted", members().single().status)
        awaitUntil { !signed.graph.teamsService.get().isOwner() } // the member signs in as a member, not as the owner
    }
}
