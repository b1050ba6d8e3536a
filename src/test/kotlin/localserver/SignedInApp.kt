package localserver

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetUserUseCase
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.base.SybevexApplication
import com.solsavan.lopaymerchant.presentation.base.ViewModelComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the started app's own graph (its singleton component and view-model component) with a
 * new merchant signed in on the local server and made current with its config, so screens' view models are built and
 * joined as the app joins them.
 */
class SignedInApp(server: LocalServer, first: String, last: String) {
    val app = RuntimeEnvironment.getApplication() as SybevexApplication
    val graph = app.generatedComponent() as AppComponent
    val viewModels = ViewModelComponentImpl(graph, ActivityRetainedComponentImpl(graph))
    val merchant: SignedInMerchant
    private val crashes = ArrayList<Throwable>()

    init {
        // The app's handler ends the process after a crash; here a crash fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        merchant = server.signIn(app, graph.preferencesDataStore.get(), first, last)
        val user = runBlocking { GetUserUseCase(graph.userRepository.get()).execute(UserParams.GetUser(), IoExecution).first() as Success<*> }
        graph.merchantServices.get().setCurrentUser(user.data as UserResponseDomainModel, true)
        graph.merchantServices.get().selectMerchant(merchant.merchantId)
        val config = runBlocking { GetMerchantConfigUseCase(graph.configRepository.get()).execute(ConfigParams.MerchantConfigParam(merchant.merchantId), IoExecution).first() as Success<*> }
        graph.sessionService.get().applyMerchantConfig(config.data as MerchantConfigDomainModel)
    }

    /** Clears the stored token, so later tests in this process start signed out. */
    fun close() = runBlocking { graph.preferencesDataStore.get().saveAuthToken("") }

    /** Runs the main looper until [done] holds (the view model's calls finish on other threads), for up to 5 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            crashes.firstOrNull()?.let { throw AssertionError("crash", it) }
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }
}
