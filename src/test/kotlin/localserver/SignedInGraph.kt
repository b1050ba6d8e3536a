package localserver

import android.content.Context
import android.provider.Settings
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.utils.RequestBodyUtils
import com.facebook.FacebookSdk
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Test helper: the app's singleton graph pointed at this server, after the SDK set-up SybevexApplication and the manifest do. */
fun LocalServer.appGraph(context: Context): AppComponent {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    System.setProperty("api.baseUrl", url)
    System.setProperty("pusher.host", pusherHost)
    System.setProperty("stubs.stripe.api", url.removeSuffix("api/1/").trimEnd('/'))
    System.setProperty("issuing.keyUrl", url.removeSuffix("api/1/") + "v1/keys")
    Intercom.initialize(context as android.app.Application, "key", "app")
    FacebookSdk.sdkInitialize(context)
    // A new device, as signInApp: the preferences store lives for the whole test process.
    return AppComponent(ApplicationContextModule(context)).also { runBlocking { it.preferencesDataStore.get().clear() } }
}

/** Registers [first] with a verified email and asks for a sign-in code; returns the user id. */
fun LocalServer.register(first: String): String {
    val email = "${first.lowercase()}@example.com"
    post("user/register", """{"user":{"firstName":"$first","lastName":"Lee","email":"$email","country":"GB","currencyCode":"GBP","companyName":"$first's Cafe"}}""")
    post("user/verify-email", """{"email":"$email","code":"${outbox.getValue(email)}"}""")
    return post("user/request-magic-link", """{"email":"$email","method":"code"}""")["userId"].asString
}

/** Signs the user in with the code last mailed to [email], as the sign-in screen does: the session takes the user, then the merchant config. */
fun AppComponent.signIn(server: LocalServer, userId: String, email: String): UserResponseDomainModel = runBlocking {
    val user = (LoginUserUseCase(userRepository.get())
        .execute(UserParams.LoginUser(RequestBodyUtils().getOtpLoginBody(userId, server.outbox.getValue(email), false)), IoExecution).first() as Success<*>).data as UserResponseDomainModel
    sessionService.get().login(user)
    // The session saves the token in the background; the config call needs it.
    awaitUntil { preferencesDataStore.get().getAuthToken() == user.auth?.accessToken }
    val config = (GetMerchantConfigUseCase(configRepository.get())
        .execute(ConfigParams.MerchantConfigParam(user.user.merchants[0].id), IoExecution).first() as Success<*>).data as MerchantConfigDomainModel
    sessionService.get().applyMerchantConfig(config)
    user
}
