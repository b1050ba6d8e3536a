package localserver

import android.content.Context
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetUserUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.base.ActivityComponentImpl
import com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.base.ViewModelComponentImpl
import io.intercom.android.sdk.Intercom
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.app.Application
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.os.Bundle
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.ContinuationInterceptor
import dagger.hilt.internal.GeneratedComponentManager

/** Test helper: the app's own graph (singletons and view models) with a new merchant signed in and selected, as after login. */
class SignedInApp(val graph: AppComponent, val viewModels: ViewModelComponentImpl, val merchant: SignedInMerchant, private val server: LocalServer) {
    /** Loads the merchant's config and the member's permissions from it, as the home screen does. */
    fun loadConfig() {
        val reply = runBlocking { GetMerchantConfigUseCase(graph.configRepository.get()).execute(ConfigParams.MerchantConfigParam(merchant.merchantId), IoExecution).first() }
        val config = reply as? Success<*> ?: throw AssertionError("config: " + ((reply as com.solsavan.core.base.ResultResponse.Failure<*>).error as? app.error.AnalyticsEvents)?.message)
        graph.merchantServices.get().setMerchantConfig(config.data as MerchantConfigDomainModel, false)
        graph.teamsService.get().updatePermissions(config.data.permissions)
    }

    /** A call as the merchant, past the app (e.g. a cash sale to give the merchant a balance); a GET without [json]. */
    fun post(path: String, json: String?): String = OkHttpClient().newCall(
        Request.Builder().url(server.url + path.replace("{m}", merchant.merchantId)).header("Authorization", "Bearer ${merchant.token}")
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { it.body!!.string() }
}

fun LocalServer.signInApp(context: Context, first: String, last: String): SignedInApp {
    // As the application's start does (its onCreate and facebook-core's init provider).
    Intercom.initialize(context as android.app.Application, "key", "app")
    com.facebook.FacebookSdk.setApplicationId("app"); @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(context)
    val graph = AppComponent(ApplicationContextModule(context))
    // A new device: the preferences store lives for the whole test process, so what an earlier test saved goes first.
    runBlocking { graph.preferencesDataStore.get().clear() }
    // Robolectric's network never reports validated internet (view models drop their actions offline): set it online.
    graph.networkMonitor.get().let { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); it.emitState(true); awaitUntil(it::isConnected) }
    val merchant = signIn(context, graph.preferencesDataStore.get(), first, last)
    val user = runBlocking { GetUserUseCase(graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution).first() as Success<*> }
    graph.merchantServices.get().setCurrentUser(user.data as UserResponseDomainModel, true)
    return SignedInApp(graph, ViewModelComponentImpl(graph, ActivityRetainedComponentImpl(graph)), merchant, this).apply { loadConfig() }
}

/** Runs the main looper until [done] holds (view models work on background dispatchers), at most ~30 s (a loaded machine is slow). */
fun awaitUntil(done: () -> Boolean) {
    repeat(1200) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not reached")
}

/** Every state the view model emits from now on, in order, as the screen collecting them sees them. */
fun <S : com.solsavan.core.base.BaseViewModel2> com.solsavan.core.viewModel.BaseViewModel<S, *>.emitted(): List<S> =
    mutableListOf<S>().also { seen -> viewModelScope.launch { stateFlow.collect { seen += it } } }

/** [signInApp] as the product and selling job tests take it: the app's object graph and the merchant's id. */
fun LocalServer.signedInApp(context: Application, first: String, last: String): Pair<AppComponent, String> =
    signInApp(context, first, last).let { it.graph to it.merchant.merchantId }

/** [awaitUntil] under the name the product and selling job tests call it by. */
fun awaitState(done: () -> Boolean) = awaitUntil(done)

/** The view models as the app's factory builds them, for [this] object graph. */
fun AppComponent.viewModels() = ViewModelComponentImpl(this, ActivityRetainedComponentImpl(this))

/** The application and an activity that hand the app's screens [graph] as the app's own do (Hilt's components). */
class GraphApplication : Application(), GeneratedComponentManager<Any> {
    lateinit var graph: AppComponent
    override fun generatedComponent(): Any = graph
}

class GraphActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { (application as GraphApplication).graph.let { ActivityComponentImpl(it, ActivityRetainedComponentImpl(it), this) } }
    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        restartComposeDispatcher()
        super.onCreate(savedInstanceState)
    }
}

/**
 * A compose test that ended with a dispatch pending (the looper's reset between tests drops its message) leaves
 * Compose's main dispatcher waiting for it, so no screen's effects run; this starts it again (before a screen opens).
 */
fun restartComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) AndroidUiDispatcher::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(main, false)
}

/**
 * The compose roots on screen: those of every attached window, the activities' and their pop-ups', each measured and laid
 * out as the start reads them (Robolectric draws no window, so a change that only invalidates is laid out here).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun composeRoots(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    fun find(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).filterIsInstance<View>().filter { it.isAttachedToWindow }.flatMap(::find)
        .onEach { it.measureAndLayoutForTest() }
}

/** Taps what shows [label] (its text, or an icon's description) on the screen or its pop-up, as the start's taps do. */
fun tap(label: String) {
    fun node() = composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull {
        SemanticsActions.OnClick in it.config && (it.config.getOrElse(SemanticsProperties.Text) { emptyList() } + it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.map { d -> AnnotatedString(d) }).any { t -> t.text == label }
    }
    until { node() != null }
    node()!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Flips the switch of the row tagged [tag] (a switch row's itemTag) on the screen, as the start's `tap [ ]` does. */
fun toggle(tag: String) {
    fun node() = composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.firstOrNull { n ->
        SemanticsProperties.ToggleableState in n.config && generateSequence(n) { it.parent }.any { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == tag }
    }
    until { node() != null }
    node()!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** [awaitUntil] that runs at most 1,000 of the main looper's tasks a round: an open menu asks for frames without end. */
fun until(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(1200) { for (i in 1..1000) if (looper.isIdle) break else looper.runOneTask(); if (done()) return; Thread.sleep(25) }
    throw AssertionError("condition not reached")
}
