package localserver

import android.app.Application
import android.os.Looper
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.facebook.FacebookSdk
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import com.solsavan.lopaymerchant.presentation.base.ViewModelComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Test helper: the app's own object graph for a merchant signed in on the local server, with that merchant and its config selected. */
fun LocalServer.signedInApp(context: Application, store: DeviceDataStore, first: String, last: String): Pair<AppComponent, String> {
    val merchantId = signIn(context, store, first, last).merchantId
    Intercom.initialize(context, "key", "app")
    FacebookSdk.setApplicationId("1"); FacebookSdk.setClientToken("t"); FacebookSdk.sdkInitialize(context)
    val app = AppComponent(ApplicationContextModule(context))
    // Robolectric's network never reports validated internet, so once its callbacks have run the device is set online.
    val monitor = app.networkMonitor.get()
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(100)
    monitor.emitState(true)
    awaitState { monitor.isConnected() }
    val merchant = runBlocking { app.merchantRepository.get().getMerchant(MerchantParams.MerchantIDParam(merchantId)).first() as Success<*> }
    app.merchantServices.get().currentMerchant = merchant.data as MerchantDomainModel
    val config = runBlocking { app.configRepository.get().getMerchantConfig(ConfigParams.MerchantConfigParam(merchantId)).first() as Success<*> }
    app.merchantServices.get().saveMerchantConfig(config.data as MerchantConfigDomainModel, false)
    return app to merchantId
}

/** Runs the main looper, where view models post their states, until [done] holds (at most 10 s). */
fun awaitState(done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("state not reached")
}

/** The view models as the app's factory builds them, for [this] object graph. */
fun AppComponent.viewModels() = ViewModelComponentImpl(this, ActivityRetainedComponentImpl(this))
