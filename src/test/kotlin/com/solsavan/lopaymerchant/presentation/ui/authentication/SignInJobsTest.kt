/*
 * Runs the sign-in flows at two levels against the local server that ServerBackedTest supplies,
 * along with the context and store. Use-case tests build the user and config repositories in setUp
 * and read each use case's first emission through data() or failure(). Screen tests build the
 * whole app graph with appGraph, drive the intro and registration view models with events, and
 * poll their state with awaitUntil, since their work finishes after the event returns. Mailed
 * codes are read from server.outbox by address.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.sqlite.db.framework.h_2
import app.error.ErrorSource
import com.domain.utils.DialogUtils
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import android.provider.Settings
import android.net.Uri
import androidx.core.os.bundleOf
import app.account.ConfirmEmail
import app.account.ParseOAuthBundle
import app.account.ParseOAuthResult
import app.account.ToGoogleRegistration
import app.account.ToSplash
import app.account.ToEmailVerification
import app.account.UpdateEmail
import app.account.VerifyEmail
import app.viewmodel.factory.ViewModelFactories
import com.domain.utils.CountryUtils
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationAction
import app.screen.events.DeepLinkReceived
import com.domain.domain.model.UserLoginStatus
import com.domain.domain.useCase.GetCurrentCountryUseCase
import com.domain.domain.useCase.GetInviteInfoUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModelFactory
import app.report.DateUtils
import localserver.appGraph
import localserver.awaitUntil
import localserver.emitted
import localserver.post
import localserver.register
import org.json.JSONObject
import io.branch.referral.Branch
import app.error.AnalyticsEvents
import com.domain.data.local.DeviceLDS
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.UserRepository
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.MagicLinkModel
import com.domain.domain.model.user.RegisterUserDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.CreateUserUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.domain.useCase.RequestMagicLinkUseCase
import com.domain.domain.useCase.VerifyEmailUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.ServerBackedTest
import localserver.appRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sign-in jobs' calls, through the use cases and repositories the screens call, on the app's own
 * network stack (NetworkModule, ApiModule), against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInJobsTest : ServerBackedTest() {

    private val bodies = RequestBodyUtils()
    /**
     * Assigned in setUp before every test; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var users: UserRepository
    private lateinit var configs: ConfigRepository

    @Before
    fun setUp() {
        // Built on the base class's store, the same one the config test later saves the access
        // token into.
        val retrofit = server.appRetrofit(context, store)
        // Unconfined runs the local data source's work on the calling thread instead of switching
        // threads.
        val local = DeviceLDS(store, Dispatchers.Unconfined)
        users = UserRepository(ApiModule.provideUserApi(retrofit), local)
        configs = ConfigRepository(ApiModule.provideConfigApi(retrofit), local)
    }

    /**
     * Takes only the first emission, and a Failure throws ClassCastException here. The cast to T
     * is unchecked because of erasure, so a wrong type fails where the caller uses the value.
     */
    private suspend fun <T> data(flow: Flow<ResultResponse<*>>): T {
        @Suppress("UNCHECKED_CAST")
        return (flow.first() as Success<*>).data as T
    }

    /**
     * Gives the server's message from the failure's error response, or null when there is none; a
     * Success, or an error of another type, throws ClassCastException.
     */
    private suspend fun failure(flow: Flow<ResultResponse<*>>): String? =
        ((flow.first() as Failure<*>).error as AnalyticsEvents).errorResponse?.message

    /**
     * Only the email varies between callers; names, country, currency and business name are fixed.
     */
    private suspend fun register(email: String): RegisterUserDomainModel = data(
        CreateUserUseCase(users).execute(UserParams.CreateUser(bodies.getCreateUserBody(
            "Ann", "Lee", email, null, "GB", "GBP", "Ann's Cafe", "", null, "2026-12-01", false, true, null, null, null
        )), IoExecution)
    )

    @Test
    fun registeringMailsACodeThatVerifiesTheEmailAndSignsIn() = runBlocking {
        val registered = register("ann@example.com")
        // A code is required, and the next lines read it from the outbox.
        assertTrue(registered.otpRequired)
        val verify = VerifyEmailUseCase(users)
        val code = server.outbox.getValue("ann@example.com")
        // Appending a digit makes the code wrong; the server's own message comes back as the
        // failure text.
        assertEquals("Invalid code", failure(verify.execute(UserParams.VerifyEmail(bodies.getVerifyEmailBody("ann@example.com", code + "0")), IoExecution)))

        val user = data<UserResponseDomainModel>(verify.execute(UserParams.VerifyEmail(bodies.getVerifyEmailBody("ann@example.com", code)), IoExecution))
        // Verification returns the registered user, with the business created at registration as
        // its only merchant.
        assertEquals(registered.user!!.id, user.user.id)
        assertEquals("Ann's Cafe", user.user.merchants.single().name)
        assertTrue(user.auth!!.accessToken.isNotEmpty())
    }

    @Test
    fun emailedCodeSignsInAndLoadsTheMerchantConfig() = runBlocking {
        register("bob@example.com")
        val link = data<MagicLinkModel>(RequestMagicLinkUseCase(users).execute(UserParams.RequestMagicLink(bodies.getMagicLinkBody("bob@example.com")), IoExecution))
        val code = server.outbox.getValue("bob@example.com")
        val login = LoginUserUseCase(users)
        assertEquals("Invalid code", failure(login.execute(UserParams.LoginUser(bodies.getOtpLoginBody(link.userId!!, code + "0", false)), IoExecution)))

        // The sign-in sheet sends the code in groups of three.
        val signedIn = data<UserResponseDomainModel>(login.execute(UserParams.LoginUser(bodies.getOtpLoginBody(link.userId!!, code.chunked(3).joinToString("-"), false)), IoExecution))
        // Success with the grouped form shows that the server accepts it: a code 123456 would go
        // out as 123-456.
        assertEquals(link.userId, signedIn.user.id)
        // Saved before the config request, which is made on the stack built over this store.
        store.saveAuthToken(signedIn.auth!!.accessToken)
        // single() fails unless the user has exactly one merchant.
        val merchant = signedIn.user.merchants.single()
        val config = data<MerchantConfigDomainModel>(GetMerchantConfigUseCase(configs).execute(ConfigParams.MerchantConfigParam(merchant.id), IoExecution))
        // The receipts name comes back as the business name given at registration.
        assertEquals("Ann's Cafe", config.receipts.name)
    }

    @Test
    fun refusedCodeShowsTheServersMessageAndOnlyAFailedCallTheNetworkDialog() = runBlocking {
        register("fay@example.com")
        val link = data<MagicLinkModel>(RequestMagicLinkUseCase(users).execute(UserParams.RequestMagicLink(bodies.getMagicLinkBody("fay@example.com")), IoExecution))
        // The refused error is kept whole, not reduced to its message, so that it can be handed to
        // the dialog below.
        val refused = (LoginUserUseCase(users).execute(UserParams.LoginUser(bodies.getOtpLoginBody(link.userId!!, "000000", false)), IoExecution).first() as Failure<*>).error
        val graph = server.appGraph(context)
        // setup() takes a plain activity through create, start and resume, so that dialogs can
        // attach to it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screens' error handler, as the base screens call it.
        fun shownFor(error: ErrorSource): String {
            h_2.s(error, ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light), "login", activity, DialogUtils(),
                graph.intercomSupportService.get(), graph.analyticsService.get(), graph.localisationService.get())
            // Reads the text of the standard message view in the latest dialog Robolectric
            // recorded; a dialog without one fails the !! check.
            return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        }
        assertEquals("Invalid code", shownFor(refused))
        // An error without a server response gets the localised internet error body instead.
        assertEquals(graph.localisationService.get().internetErrorBody, shownFor(app.error.UnknownError.empty))
    }

    /**
     * Builds the intro view model the way its factory does, from the graph's services plus new use
     * cases over the graph's repositories, on Dispatchers.IO.
     */
    private fun intro(graph: com.solsavan.lopaymerchant.presentation.base.AppComponent) = FAQViewModelFactory.provideIntroScreenViewModel(
        graph.profileService.get(), graph.deviceDataStore.get(), graph.teamsService.get(),
        DateUtils(), GetUserUseCase(graph.userRepository.get()), graph.intercomSupportService.get(), graph.sessionService.get(),
        graph.tapToPayAvailability.get(), graph.deepLinkService.get(), graph.merchantServices.get(), bodies, graph.analyticsService.get(),
        LoginUserUseCase(graph.userRepository.get()), graph.onboardingService.get(), graph.applicationLifecycleObserver.get(),
        graph.localisationService.get(), GetInviteInfoUseCase(graph.teamsRepository.get()), GetMerchantConfigUseCase(graph.configRepository.get()),
        GetCurrentCountryUseCase(graph.publicRepository.get()), Dispatchers.IO)

    /** The link's parameters as the deep-link session hands them to the intro. */
    private fun magicLink(userId: String, email: String, type: String = "magic_link") =
        DeepLinkReceived(JSONObject().put("type", type).put("data", JSONObject().put("userId", userId).put("otp", server.outbox.getValue(email)).toString()))

    @Test
    fun emailedLinkSignsInFromTheIntro() {
        val graph = server.appGraph(context)
        Branch.getAutoInstance(context) // as the application does at its start
        // magicLink below must be given the address registered here, since it looks up the code in
        // the outbox by address.
        val userId = server.register("Dee")
        val intro = intro(graph)
        // Sign-in runs after the event returns, so the next lines wait for the login status rather
        // than reading it at once.
        intro.handleEvent(magicLink(userId, "dee@example.com"))
        awaitUntil { graph.deviceDataStore.get().deviceStorage.status == UserLoginStatus.LoggedIn }
        // The signed-in user is the one the link named.
        assertEquals(userId, graph.merchantServices.get().getCurrentUser().id)
        // With the config in, a new member without a passcode goes on to set one.
        awaitUntil { (intro.currentState.navigation as? introstate.ToSecurity)?.extras?.getInt("start_destination_id") == com.solsavan.lopaymerchant.R.id.pinConfigIntroFragment }
    }

    @Test
    fun passwordResetLinkSignsInAsTheEmailedLinkDoes() {
        val graph = server.appGraph(context)
        Branch.getAutoInstance(context)
        val userId = server.register("Ria")
        val intro = intro(graph)
        // The reset_password type is expected to go through the same handling as a magic link.
        intro.handleEvent(magicLink(userId, "ria@example.com", "reset_password"))
        // The merchant config loads, as for a sign-in link: a new member goes on to set a passcode.
        awaitUntil { (intro.currentState.navigation as? introstate.ToSecurity)?.extras?.getInt("start_destination_id") == com.solsavan.lopaymerchant.R.id.pinConfigIntroFragment }
    }

    @Test
    fun emailedLinkOfAUserWithNoBusinessOpensTheUnavailableSheet() {
        val graph = server.appGraph(context)
        Branch.getAutoInstance(context)
        // Registered straight on the server with no company name, so the user has no business.
        server.post("user/register", """{"user":{"firstName":"Eve","lastName":"Lee","email":"eve@example.com","country":"GB","currencyCode":"GBP"}}""")
        // The user id comes from the server's JSON reply to the code request.
        val userId = server.post("user/request-magic-link", """{"email":"eve@example.com","method":"code"}""")["userId"].asString
        val intro = intro(graph)
        // States are recorded from before the event and searched with any, so the check passes
        // even if the navigation state has already been replaced when it is polled.
        val states = intro.emitted()
        intro.handleEvent(magicLink(userId, "eve@example.com"))
        awaitUntil { states.any { it.navigation is intro.OpenNoMerchants } }
        // The user still becomes the current user.
        assertEquals(userId, graph.merchantServices.get().getCurrentUser().id)
    }

    /**
     * Builds the registration view model from the graph's services, new use cases over its
     * repositories, and the graph's authorisation interceptor.
     */
    private fun registrationForm(graph: com.solsavan.lopaymerchant.presentation.base.AppComponent) = ViewModelFactories.provideRegistrationViewModel(CountryUtils(), graph.merchantServices.get(),
        graph.deviceDataStore.get(), graph.phoneNumberHelper.get(), DateUtils(), graph.sessionService.get(), GetUserUseCase(graph.userRepository.get()),
        graph.tapToPayAvailability.get(), graph.analyticsService.get(), bodies, graph.broadcastSender.get(), graph.mixpanelEventTracker.get(),
        CreateUserUseCase(graph.userRepository.get()), VerifyEmailUseCase(graph.userRepository.get()), graph.localisationService.get(),
        GetMerchantConfigUseCase(graph.configRepository.get()), graph.authorisationInterceptor.get(), Dispatchers.IO)

    /** The sign-in page's redirect for a new Google account (dan@example.com) opens the social form with its email; it registers as [email]. */
    private fun registerWithGoogle(graph: com.solsavan.lopaymerchant.presentation.base.AppComponent, email: String) = registrationForm(graph).let { registration ->
        registration.onEvent(ParseOAuthResult(Uri.parse(server.oauthRedirect("google", "dan@example.com"))))
        // The first form parses the redirect and navigates to the Google registration, carrying
        // its data.
        awaitUntil { registration.currentState.navigation is ToGoogleRegistration }
        // A second form stands for the social screen: it gets that navigation data as the bundle
        // extra ADDITIONAL_INFORMATION, then the names and email, then the action.
        registrationForm(graph).apply {
            onEvent(ParseOAuthBundle(bundleOf("ADDITIONAL_INFORMATION" to (registration.currentState.navigation as ToGoogleRegistration).data)))
            firstName.value = "Dan"; lastName.value = "Ray"; onEvent(UpdateEmail(email))
            setAction(RegistrationAction.SocialRegisterWithoutGoogle)
        }
    }

    @Test
    fun googleAccountRegistersThroughTheSocialForm() {
        val graph = server.appGraph(context)
        val social = registerWithGoogle(graph, "dan@example.com")
        // With the email the same as the Google account's, registration ends on the splash screen
        // without a code.
        awaitUntil { social.currentState.navigation == ToSplash.INSTANCE }
        assertEquals("dan@example.com", graph.merchantServices.get().getCurrentUser().email)
    }

    @Test
    fun anotherEmailThanTheGoogleAccountsIsVerifiedThenSignsIn() {
        val graph = server.appGraph(context)
        val social = registerWithGoogle(graph, "dan.ray@example.com")
        // A different email first goes to verification instead of the splash screen.
        awaitUntil { social.currentState.navigation is ToEmailVerification }
        // The verification screen's own view model, with the email it is handed, takes the mailed code.
        val verification = registrationForm(graph).apply { email.value = "dan.ray@example.com" }
        verification.onEvent(VerifyEmail(server.outbox.getValue("dan.ray@example.com")))
        // The code for the new address finishes registration and signs in.
        awaitUntil { verification.currentState.navigation == ToSplash.INSTANCE }
        assertEquals("dan.ray@example.com", graph.merchantServices.get().getCurrentUser().email)
    }

    @Test
    fun emailMismatchNoteShowsOnlyWhileTheEmailsDiffer() {
        val graph = server.appGraph(context)
        val form = registrationForm(graph).apply { onEvent(UpdateEmail("ann@example.com")); onEvent(ConfirmEmail("ann@example.com")) }
        // Matching emails leave the error empty.
        assertEquals("", form.emailError.value)
        form.onEvent(ConfirmEmail("ann@example.co"))
        // The mismatch note is read straight after the event with no wait, so it is set during
        // onEvent.
        assertEquals(graph.localisationService.get().emailMismatchError, form.emailError.value)
    }

    @Test
    fun unknownEmailGetsNoCode() = runBlocking {
        assertEquals("No account for carol@example.com",
            failure(RequestMagicLinkUseCase(users).execute(UserParams.RequestMagicLink(bodies.getMagicLinkBody("carol@example.com")), IoExecution)))
        // The refusal names the address it could not find, and the outbox stays empty because no
        // code was mailed.
        assertTrue(server.outbox.isEmpty())
    }
}
