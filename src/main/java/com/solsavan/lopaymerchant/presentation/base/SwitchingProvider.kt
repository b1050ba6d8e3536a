/*
 * Resolves one node of the app's dependency graph per instance, chosen by the integer id fixed at
 * construction. get() switches on that id, gathers the collaborators the target needs from the
 * providers held by component and from static module factory functions, builds the object and
 * returns it as Any. The branches form layers: the network stack (clients, interceptor, Retrofit
 * builder), API to data source to repository chains built on component.retrofit(), and application
 * services that take those repositories, usually wrapped in use cases, plus a coroutine
 * dispatcher. Because collaborators are fetched through other providers' get(), building one
 * object can set off the construction of many others, in the order the calls appear in its branch.
 */
package com.solsavan.lopaymerchant.presentation.base

import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.BiometricService
import com.solsavan.lopaymerchant.services.BluetoothPermissionChecker
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.CashAdvanceService
import com.solsavan.lopaymerchant.services.DeepLinkService
import com.solsavan.lopaymerchant.services.DigitalWalletService
import com.solsavan.lopaymerchant.services.ErrorService
import com.solsavan.lopaymerchant.services.FirebaseInitializer
import com.solsavan.lopaymerchant.services.GridStore
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.LocationService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.PayoutService
import com.solsavan.lopaymerchant.services.PhoneNumberHelper
import com.solsavan.lopaymerchant.services.PostagePaymentService
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.ReferralsStore
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.SmartSelectionStore
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.TapAndPayManager
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.TeamsService
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.remote.PayoutThresholdRDS
import com.domain.data.remote.SaleRDS
import com.domain.data.repository.SaleRepository
import com.domain.di.ApiModule_ProvideAccountSetupApiFactory
import com.domain.di.ApiModule_ProvideCapitalApiFactory
import com.domain.di.ApiModule_ProvideCardsApiFactory
import com.domain.di.ApiModule_ProvideCashAdvanceV2ApiFactory
import com.domain.di.ApiModule_ProvideConfigApiFactory
import com.domain.di.ApiModule_ProvideExternalAccountApiFactory
import com.domain.di.ApiModule_ProvideFeesBreakdownApiFactory
import com.domain.di.ApiModule_ProvideGridApiFactory
import com.domain.di.ApiModule_ProvideHardwareApiFactory
import com.domain.di.ApiModule_ProvideMerchantApiFactory
import com.domain.di.ApiModule_ProvideOffersApiFactory
import com.domain.di.ApiModule_ProvidePayPointsApiFactory
import com.domain.di.ApiModule_ProvidePaymentsApiFactory
import com.domain.di.ApiModule_ProvidePayoutApiFactory
import com.domain.di.ApiModule_ProvidePosApiFactory
import com.domain.di.ApiModule_ProvidePublicApiFactory
import com.domain.di.ApiModule_ProvidePublicRetrofitFactory
import com.domain.di.ApiModule_ProvideReferralsApiFactory
import com.domain.di.ApiModule_ProvideReportsApiFactory
import com.domain.di.ApiModule_ProvideRequestsApiFactory
import com.domain.di.ApiModule_ProvideSaleApiFactory
import com.domain.di.ApiModule_ProvideScreenApiFactory
import com.domain.di.ApiModule_ProvideSubscriptionsApiFactory
import com.domain.di.ApiModule_ProvideTeamsApiFactory
import com.domain.di.ApiModule_ProvideTerminalsApiFactory
import com.domain.di.ApiModule_ProvideTransactionsApiFactory
import com.domain.di.ApiModule_ProvideUserApiFactory
import com.domain.di.DataSourceModule_ProvideDeviceLDSFactory
import com.domain.di.DataSourceModule_ProvideHardwareRDSFactory
import com.domain.di.DataSourceModule_ProvideLocalAssetsLDSFactory
import com.domain.di.DataSourceModule_ProvideOffersRDSFactory
import com.domain.di.DataSourceModule_ProvidePayPointsRDSFactory
import com.domain.di.DataSourceModule_ProvidePaymentsRDSFactory
import com.domain.di.DataSourceModule_ProvideReportsRDSFactory
import com.domain.di.DataSourceModule_ProvideSaleRDSFactory
import com.domain.di.DataSourceModule_ProvideTeamsRDSFactory
import com.domain.di.DataSourceModule_ProvideTerminalsRDSFactory
import com.domain.di.NetworkModule_GsonFactory
import com.domain.di.NetworkModule_OkHttpClientBuilderFactory
import com.domain.di.NetworkModule_ProvideAuthorisationInterceptorFactory
import com.domain.di.NetworkModule_ProvideNetworkMonitorFactory
import com.domain.di.NetworkModule_ProvideOkHttpClientFactory
import com.domain.di.NetworkModule_ProvideOkHttpClientTokenLessFactory
import com.domain.di.NetworkModule_ProvideRetrofitBuilderFactory
import com.domain.di.RepositoryModule_ProvideAccountSetupRepositoryFactory
import com.domain.di.RepositoryModule_ProvideCapitalRepositoryFactory
import com.domain.di.RepositoryModule_ProvideCardsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideCashAdvanceV2RepositoryFactory
import com.domain.di.RepositoryModule_ProvideConfigRepositoryFactory
import com.domain.di.RepositoryModule_ProvideExternalAccountRepositoryFactory
import com.domain.di.RepositoryModule_ProvideFeesBreakdownRepositoryFactory
import com.domain.di.RepositoryModule_ProvideGridRepositoryFactory
import com.domain.di.RepositoryModule_ProvideHardwareRepositoryFactory
import com.domain.di.RepositoryModule_ProvideMerchantRepositoryFactory
import com.domain.di.RepositoryModule_ProvideOffersRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePOSRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePayPointsRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePaymentRequestsRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePaymentsRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePayoutThresholdRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePayoutsRepositoryFactory
import com.domain.di.RepositoryModule_ProvidePublicRepositoryFactory
import com.domain.di.RepositoryModule_ProvideReferralsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideReportsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideSaleRepositoryFactory
import com.domain.di.RepositoryModule_ProvideScreenRepositoryFactory
import com.domain.di.RepositoryModule_ProvideSubscriptionsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideTeamsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideTerminalsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideTransactionsRepositoryFactory
import com.domain.di.RepositoryModule_ProvideUserRepositoryFactory
import com.domain.domain.useCase.AttachTerminalToMerchantUseCase
import com.domain.domain.useCase.GetAllCardsUseCase
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase
import com.domain.domain.useCase.GetReferralsUseCase
import com.domain.domain.useCase.GetRewardsBalanceUseCase
import com.domain.domain.useCase.GetRewardsUseCase
import com.domain.domain.useCase.GetTerminalTokenUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.LogoutUserUseCase
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.domain.domain.useCase.SubmitErrorReportUseCase
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase
import com.domain.printing.ReceiptUtil
import com.domain.utils.RequestBodyUtils
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil

import app.analytics.events.AnalyticsTracker
import app.analytics.events.MixpanelEventTracker
import app.report.DigitInput

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

/** Builds the dependency selected by [providerId] from the bindings held in [component]. */
class SwitchingProvider(
    val component: AppComponent,
    val providerId: Int,
) : Provider<Any> {
    /**
     * Builds a new object on every call; this method keeps no cache, so any sharing of instances
     * depends on the provider that component hands out for each binding. The result is typed Any,
     * so the caller casts it to the binding's type. An id with no branch, such as a negative
     * number or anything above 85, reaches the else arm and throws AssertionError carrying that
     * id.
     */
    override fun get(): Any {
        // Each arm is independent and returns directly. Collaborators are pulled by calling get()
        // on component's providers, so if two bindings ever needed each other through these calls,
        // get() would recurse without end.
        when (providerId) {
            0 -> {
                // The lifecycle observer needs the profile service and the preferences data store.
                // Fetching profileService first builds whatever that provider returns, which in
                // turn pulls user, teams, network and localisation services.
                val profileService = component.profileService.get()
                val deviceDataStore = component.preferencesDataStore.get()
                // Dagger's checkNotNullFromProvides throws NullPointerException when handed null
                // and otherwise returns the same reference. A Kotlin constructor call cannot yield
                // null, so in arms like this one the check only passes the value through.
                return Preconditions.checkNotNullFromProvides(
                    ApplicationLifecycleObserver(profileService, deviceDataStore)
                )
            }

            1 -> {
                val userService = component.userService.get()
                val teamsService = component.teamsService.get()
                val networkMonitor = component.networkMonitor.get()
                // The Android Context comes from component.application through Hilt's context
                // module. Most arms that need a Context fetch it the same way.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val localisationService = component.localisationService.get()
                // ProfileService receives Dispatchers.Main, as do TerminalServiceV2 and
                // AuthenticationService. Most other services here get the IO dispatcher, so
                // anything ProfileService dispatches on this argument runs on the main thread.
                val dispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.Main)
                // Arguments are positional. The dispatcher sits between the network monitor and
                // the localisation service here, although it is fetched later, so the constructor
                // order must be kept when editing.
                return Preconditions.checkNotNullFromProvides(
                    ProfileService(
                        context,
                        userService,
                        teamsService,
                        networkMonitor,
                        dispatcher,
                        localisationService
                    )
                )
            }

            2 -> {
                // UserService depends only on the device local data source, so building it pulls
                // the preferences store through the deviceLDS provider.
                val deviceLDS = component.deviceLDS.get()
                return Preconditions.checkNotNullFromProvides(UserService(deviceLDS))
            }

            3 -> {
                val deviceDataStore = component.preferencesDataStore.get()
                // The IO dispatcher comes from MemberListViewModelProviders, as it does in most
                // arms below. The device LDS is built over the preferences data store, and the
                // module factory's result is returned without a further null check in this arm.
                val ioDispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return DataSourceModule_ProvideDeviceLDSFactory.provideDeviceLDS(
                    deviceDataStore,
                    ioDispatcher
                )
            }

            4 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // DeviceDataStore wraps only the application context. Other arms read it back
                // through component.preferencesDataStore, for example the lifecycle observer, the
                // device LDS and the authorisation interceptor.
                return Preconditions.checkNotNullFromProvides(DeviceDataStore(context))
            }

            5 -> {
                // TeamsService takes no constructor arguments, yet many services below receive it
                // from component.teamsService.
                return Preconditions.checkNotNullFromProvides(TeamsService())
            }

            6 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // The network monitor needs only the Context. Its consumers include
                // ProfileService, both OkHttp clients, the Mixpanel tracker, AnalyticsService,
                // TerminalServiceV2, CardsService and the fees breakdown repository.
                return NetworkModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(context)
            }

            7 -> {
                // The Gson instance comes from the network module's factory on each call. Branch
                // 70 takes one the same way for SmartSelectionStore.
                val gson = NetworkModule_GsonFactory.gson()
                val localAssetsLDS = component.localAssetsLDS.get()
                // The remote localisation use case is built inline around the component's public
                // repository and is not held by any provider. Each build of LocalisationService
                // therefore gets its own use case.
                val remoteLocalisationUseCase = RemoteLocalisationUseCase(component.publicRepository.get())
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // The constructor order is gson, local assets, dispatcher, then the use case. That
                // differs from the fetch order above, and the arguments are positional.
                return Preconditions.checkNotNullFromProvides(
                    LocalisationService(
                        gson, localAssetsLDS, dispatcher, remoteLocalisationUseCase
                    )
                )
            }

            8 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // The local assets data source reads from the application Context.
                // LocalisationService and SmartSelectionStore both take it through
                // component.localAssetsLDS.
                return DataSourceModule_ProvideLocalAssetsLDSFactory.provideLocalAssetsLDS(context)
            }

            9 -> {
                // The public Retrofit combines the component's token-less OkHttp client with the
                // component's retrofitBuilder. Requests made through it use a client built without
                // the authorisation interceptor.
                val publicRetrofit = ApiModule_ProvidePublicRetrofitFactory.providePublicRetrofit(
                    component.tokenLessOkHttpClient.get(),
                    component.retrofitBuilder.get()
                )
                // The public API is created from that Retrofit and passed straight into the
                // repository, so no provider keeps this Retrofit or API. Branch 80 rebuilds both
                // with the same calls.
                return RepositoryModule_ProvidePublicRepositoryFactory.providePublicRepository(
                    ApiModule_ProvidePublicApiFactory.providePublicApi(publicRetrofit)
                )
            }

            10 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val networkMonitor = component.networkMonitor.get()
                // A fresh OkHttp builder is taken from the network module on each call. The
                // token-less client is made from context, network monitor and builder only, with
                // no authorisation interceptor, which is what separates it from branch 12.
                val okHttpClientBuilder = NetworkModule_OkHttpClientBuilderFactory.okHttpClientBuilder()
                return NetworkModule_ProvideOkHttpClientTokenLessFactory.provideOkHttpClientTokenLess(
                    context,
                    networkMonitor,
                    okHttpClientBuilder
                )
            }

            11 -> {
                val okHttpClient = component.okHttpClient.get()
                // The Retrofit builder is configured from the component's okHttpClient, which is
                // the authorised client in branch 12 takes the interceptor. Branches 9 and 80 pass
                // this same builder together with the token-less client.
                return NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(okHttpClient)
            }

            12 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val networkMonitor = component.networkMonitor.get()
                val okHttpClientBuilder = NetworkModule_OkHttpClientBuilderFactory.okHttpClientBuilder()
                // The authorised client takes the same three inputs as the token-less one in
                // branch 10, plus the authorisation interceptor from component.
                val interceptor = component.authorisationInterceptor.get()
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                    context, networkMonitor, okHttpClientBuilder, interceptor
                )
            }

            13 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val deviceDataStore = component.preferencesDataStore.get()
                // The authorisation interceptor is built from the Context and the preferences data
                // store.
                return NetworkModule_ProvideAuthorisationInterceptorFactory.provideAuthorisationInterceptor(
                    context, deviceDataStore
                )
            }

            14 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // The value from provideTransactionFilter is stored in a variable named dateUtils
                // and passed to ReceiptUtil in third position. TerminalServiceV2 receives it the
                // same way, and branch 31 passes it to the merchant repository.
                val dateUtils = MemberListViewModelProviders.provideTransactionFilter()
                val mixpanelEventTracker = component.mixpanelEventTracker.get()
                val localisationService = component.localisationService.get()
                return Preconditions.checkNotNullFromProvides(
                    ReceiptUtil(
                        context, mixpanelEventTracker, dateUtils, localisationService
                    )
                )
            }

            15 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val networkMonitor = component.networkMonitor.get()
                // The Mixpanel tracker takes the Context and the network monitor. ReceiptUtil,
                // AnalyticsService and MerchantServices receive it through
                // component.mixpanelEventTracker.
                return Preconditions.checkNotNullFromProvides(MixpanelEventTracker(context, networkMonitor))
            }

            16 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val localisationService = component.localisationService.get()
                // The Intercom support service needs the Context and localisation. Analytics,
                // terminals, session, digital wallet and TapAndPayManager all take it from
                // component.
                return Preconditions.checkNotNullFromProvides(IntercomSupportService(context, localisationService))
            }

            17 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val userService = component.userService.get()
                val networkMonitor = component.networkMonitor.get()
                val intercomSupportService = component.intercomSupportService.get()
                val firebaseInitializer = component.firebaseInitializer.get()
                val deepLinkService = component.deepLinkService.get()
                val merchantServices = component.merchantServices.get()
                val mixpanelEventTracker = component.mixpanelEventTracker.get()
                val analyticsTracker = component.analyticsTracker.get()
                // AnalyticsService pulls ten collaborators, including merchantServices, which in
                // turn builds profile and cash advance services. The dispatcher is fetched last
                // but passed fifth, after the Intercom service.
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    AnalyticsService(
                        context,
                        userService,
                        networkMonitor,
                        intercomSupportService,
                        dispatcher,
                        firebaseInitializer,
                        deepLinkService,
                        merchantServices,
                        mixpanelEventTracker,
                        analyticsTracker
                    )
                )
            }

            18 -> {
                // FirebaseInitializer has no dependencies. AnalyticsService receives it through
                // component.firebaseInitializer.
                return Preconditions.checkNotNullFromProvides(FirebaseInitializer())
            }

            19 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // DeepLinkService is built from the Context alone. AnalyticsService and
                // SessionService use it.
                return Preconditions.checkNotNullFromProvides(DeepLinkService(context))
            }

            20 -> {
                val userService = component.userService.get()
                val profileService = component.profileService.get()
                val mixpanelEventTracker = component.mixpanelEventTracker.get()
                val cashAdvanceService = component.cashAdvanceService.get()
                val localisationService = component.localisationService.get()
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // MerchantServices depends on profile and cash advance services. Any arm that
                // fetches merchantServices, which most service arms below do, can therefore set
                // off their construction too. The dispatcher is passed third.
                return Preconditions.checkNotNullFromProvides(
                    MerchantServices(
                        userService,
                        profileService,
                        dispatcher,
                        mixpanelEventTracker,
                        cashAdvanceService,
                        localisationService
                    )
                )
            }

            21 -> {
                val userService = component.userService.get()
                // The cash advance use case comes from a static helper on AppComponent that
                // receives the component itself, not from a provider field. Branches 27, 42 and 46
                // obtain merchant, balance and account setup use cases the same way.
                val getCashAdvanceUseCase = AppComponent.getCashAdvanceUseCase(component)
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    CashAdvanceService(
                        userService, dispatcher, getCashAdvanceUseCase
                    )
                )
            }

            22 -> {
                val retrofit = component.retrofit()
                // The cash advance V2 API is created from component.retrofit() and wrapped
                // directly in its repository, with no separate data source layer.
                val cashAdvanceV2Api = ApiModule_ProvideCashAdvanceV2ApiFactory.provideCashAdvanceV2Api(retrofit)
                return RepositoryModule_ProvideCashAdvanceV2RepositoryFactory.provideCashAdvanceV2Repository(
                    cashAdvanceV2Api
                )
            }

            23 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // AnalyticsTracker needs only the Context. AnalyticsService receives it as its
                // last argument.
                return Preconditions.checkNotNullFromProvides(AnalyticsTracker(context))
            }

            24 -> {
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // BroadcastSender is built from the IO dispatcher alone. HomeAnnouncementService
                // takes it through component.broadcastSender.
                return Preconditions.checkNotNullFromProvides(BroadcastSender(dispatcher))
            }

            25 -> {
                // A new form is built on each call, and its purpose is preset before it is
                // returned. Callers always start with UpdateBusiness and must assign another
                // BusinessInfoPurpose themselves if they need one.
                return Preconditions.checkNotNullFromProvides(
                    BusinessInfoForm().apply {
                        purpose = BusinessInfoPurpose.UpdateBusiness
                    }
                )
            }

            26 -> {
                val merchantServices = component.merchantServices.get()
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // PostagePaymentService takes the dispatcher first, then merchant services.
                return Preconditions.checkNotNullFromProvides(PostagePaymentService(dispatcher, merchantServices))
            }

            27 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val userService = component.userService.get()
                val errorService = component.errorService.get()
                val dateUtils = MemberListViewModelProviders.provideTransactionFilter()
                val networkMonitor = component.networkMonitor.get()
                val intercomSupportService = component.intercomSupportService.get()
                val locationService = component.locationService.get()
                val bluetoothPermissionChecker = component.bluetoothPermissionChecker.get()
                val requestBodyUtils = MemberListViewModelProviders.provideRequestBodyUtils()
                val analyticsService = component.analyticsService.get()
                val merchantServices = component.merchantServices.get()
                val getMerchantUseCase = AppComponent.getMerchantUseCase(component)
                val localisationService = component.localisationService.get()
                // The two terminal use cases are built inline, each from its own get() call on the
                // terminals repository provider. Whether they share one repository depends on that
                // provider.
                val getTerminalTokenUseCase = GetTerminalTokenUseCase(component.terminalsRepository.get())
                val attachTerminalToMerchantUseCase = AttachTerminalToMerchantUseCase(component.terminalsRepository.get())
                // TerminalServiceV2 is one of the three services given Dispatchers.Main, wrapped
                // in the same null check as the constructed objects.
                val dispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.Main)
                // Sixteen positional arguments. merchantServices comes before analyticsService in
                // the constructor although they are fetched in the opposite order, and the
                // dispatcher is last.
                return Preconditions.checkNotNullFromProvides(
                    TerminalServiceV2(
                        context,
                        userService,
                        errorService,
                        dateUtils,
                        networkMonitor,
                        intercomSupportService,
                        locationService,
                        bluetoothPermissionChecker,
                        requestBodyUtils,
                        merchantServices,
                        analyticsService,
                        getMerchantUseCase,
                        localisationService,
                        getTerminalTokenUseCase,
                        attachTerminalToMerchantUseCase,
                        dispatcher
                    )
                )
            }

            28 -> {
                val requestBodyUtils = MemberListViewModelProviders.provideRequestBodyUtils()
                // Error reports go out through a use case wrapped around the component's public
                // repository, which branch 9 builds on the token-less client.
                val submitErrorReportUseCase = SubmitErrorReportUseCase(component.publicRepository.get())
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    ErrorService(
                        requestBodyUtils, submitErrorReportUseCase, dispatcher
                    )
                )
            }

            29 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // LocationService depends only on the Context. TerminalServiceV2 is the service
                // here that takes it.
                return Preconditions.checkNotNullFromProvides(LocationService(context))
            }

            30 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // The Bluetooth permission checker needs the Context. TerminalServiceV2 receives
                // it through component.bluetoothPermissionChecker.
                return Preconditions.checkNotNullFromProvides(BluetoothPermissionChecker(context))
            }

            31 -> {
                // The merchant API is created from component.retrofit(), which is a method on the
                // component rather than a provider field. The result goes straight into the
                // repository below.
                val merchantApi = ApiModule_ProvideMerchantApiFactory.provideMerchantApi(
                    component.retrofit()
                )
                val transactionFilter = MemberListViewModelProviders.provideTransactionFilter()
                // The merchant repository takes the API plus the value from
                // provideTransactionFilter.
                return RepositoryModule_ProvideMerchantRepositoryFactory.provideMerchantRepository(
                    merchantApi,
                    transactionFilter
                )
            }

            32 -> {
                // The terminals repository is built over the terminals data source held by
                // component, and the data source in turn is built in the next arm.
                val rds = component.terminalsRDS.get()
                return RepositoryModule_ProvideTerminalsRepositoryFactory.provideTerminalsRepository(rds)
            }

            33 -> {
                val api = ApiModule_ProvideTerminalsApiFactory.provideTerminalsApi(
                    component.retrofit()
                )
                // The terminals API from component.retrofit() is wrapped into the remote data
                // source the repository above uses.
                return DataSourceModule_ProvideTerminalsRDSFactory.provideTerminalsRDS(api)
            }

            34 -> {
                val intercomSupportService = component.intercomSupportService.get()
                // DigitalWalletService needs only the Intercom support service.
                return Preconditions.checkNotNullFromProvides(DigitalWalletService(intercomSupportService))
            }

            35 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val userService = component.userService.get()
                val teamsService = component.teamsService.get()
                // Fetching the biometric service builds BiometricService, which itself pulls
                // merchant, analytics and localisation services.
                val biometricService = component.biometricService.get()
                val merchantServices = component.merchantServices.get()
                // AuthenticationService receives Dispatchers.Main. The constructor takes it
                // fourth, between the teams service and the biometric service.
                val dispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.Main)
                return Preconditions.checkNotNullFromProvides(
                    AuthenticationService(
                        context,
                        userService,
                        teamsService,
                        dispatcher,
                        biometricService,
                        merchantServices
                    )
                )
            }

            36 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val deviceLDS = component.deviceLDS.get()
                val merchantServices = component.merchantServices.get()
                val analyticsService = component.analyticsService.get()
                val localisationService = component.localisationService.get()
                // BiometricService works over the device local data source and the IO dispatcher.
                // The constructor takes the dispatcher third, after deviceLDS.
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    BiometricService(
                        context,
                        deviceLDS,
                        dispatcher,
                        merchantServices,
                        analyticsService,
                        localisationService
                    )
                )
            }

            37 -> {
                // PhoneNumberUtil.getInstance() returns libphonenumber's shared instance, so each
                // PhoneNumberHelper built here wraps the same utility.
                val phoneUtil = PhoneNumberUtil.getInstance()
                return Preconditions.checkNotNullFromProvides(PhoneNumberHelper(phoneUtil))
            }

            38 -> {
                // The user API is created from component.retrofit(). The user repository combines
                // it with the device local data source.
                val userApi = ApiModule_ProvideUserApiFactory.provideUserApi(component.retrofit())
                val deviceLDS = component.deviceLDS.get()
                return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(
                    userApi,
                    deviceLDS
                )
            }

            39 -> {
                val userService = component.userService.get()
                val cardsService = component.cardsService.get()
                val teamsService = component.teamsService.get()
                val socketService = component.socketService.get()
                val rewardsService = component.rewardsService.get()
                val profileService = component.profileService.get()
                val intercomSupportService = component.intercomSupportService.get()
                val deepLinkService = component.deepLinkService.get()
                val merchantServices = component.merchantServices.get()
                val analyticsService = component.analyticsService.get()
                val referralsService = component.referralsService.get()
                // The logout use case is built inline around the user repository. Other services
                // that need user data get their own GetUserUseCase in the same way.
                val logoutUserUseCase = LogoutUserUseCase(component.userRepository.get())
                val onboardingService = component.onboardingService.get()
                val cashAdvanceService = component.cashAdvanceService.get()
                val homeAnnouncementService = component.homeAnnouncementService.get()
                // SessionService is the only service here given the dispatcher from
                // provideDefaultDispatcher. It also pulls fifteen other collaborators, nearly
                // every service in this graph, so building it builds most of them.
                val dispatcher = MemberListViewModelProviders.provideDefaultDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    SessionService(
                        userService,
                        cardsService,
                        teamsService,
                        socketService,
                        rewardsService,
                        profileService,
                        intercomSupportService,
                        deepLinkService,
                        merchantServices,
                        analyticsService,
                        referralsService,
                        logoutUserUseCase,
                        onboardingService,
                        cashAdvanceService,
                        homeAnnouncementService,
                        dispatcher
                    )
                )
            }

            40 -> {
                val userService = component.userService.get()
                val teamsService = component.teamsService.get()
                val networkMonitor = component.networkMonitor.get()
                val merchantServices = component.merchantServices.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                // Both card use cases wrap the component's cards repository through separate get()
                // calls. The ephemeral key use case is fetched after the dispatcher but passed
                // last.
                val getAllCardsUseCase = GetAllCardsUseCase(component.cardsRepository.get())
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                val getCardEphemeralKeyUseCase =
                    GetCardEphemeralKeyUseCase(component.cardsRepository.get())
                // CardsService takes the dispatcher fifth, followed by merchant services and the
                // two use cases. The trailing comma after the last argument is allowed by Kotlin.
                return Preconditions.checkNotNullFromProvides(
                    CardsService(
                        context,
                        userService,
                        teamsService,
                        networkMonitor,
                        dispatcher,
                        merchantServices,
                        getAllCardsUseCase,
                        getCardEphemeralKeyUseCase,
                    )
                )
            }

            41 -> {
                val retrofit = component.retrofit()
                val cardsApi = ApiModule_ProvideCardsApiFactory.provideCardsApi(retrofit)
                // The cards API is created from component.retrofit() and wrapped directly in the
                // cards repository.
                return RepositoryModule_ProvideCardsRepositoryFactory.provideCardsRepository(cardsApi)
            }

            42 -> {
                val teamsService = component.teamsService.get()
                val getUserUseCase = GetUserUseCase(component.userRepository.get())
                val rewardsService = component.rewardsService.get()
                val analyticsService = component.analyticsService.get()
                val merchantServices = component.merchantServices.get()
                // The lifecycle observer from branch 0 is passed as the socket service's sixth
                // argument, stored in a local named applicationService.
                val applicationService = component.applicationLifecycleObserver.get()
                val getMerchantUseCase = AppComponent.getMerchantUseCase(component)
                // The merchant and merchant balance use cases both come from static helpers on
                // AppComponent that receive component.
                val getMerchantBalanceUseCase = AppComponent.getMerchantBalanceUseCase(component)
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // SocketService takes its dispatcher last. SessionService, OnboardingService,
                // HomeAnnouncementService and PayoutService all receive a socket service from
                // component.
                return Preconditions.checkNotNullFromProvides(
                    SocketService(
                        teamsService,
                        getUserUseCase,
                        rewardsService,
                        analyticsService,
                        merchantServices,
                        applicationService,
                        getMerchantUseCase,
                        getMerchantBalanceUseCase,
                        dispatcher
                    )
                )
            }

            43 -> {
                val teamsService = component.teamsService.get()
                val merchantServices = component.merchantServices.get()
                // Both rewards use cases wrap component.rewardsRepository through separate get()
                // calls.
                val getRewardsUseCase = GetRewardsUseCase(component.rewardsRepository.get())
                val getRewardsBalanceUseCase =
                    GetRewardsBalanceUseCase(component.rewardsRepository.get())
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    RewardsService(
                        teamsService,
                        merchantServices,
                        getRewardsUseCase,
                        getRewardsBalanceUseCase,
                        dispatcher
                    )
                )
            }

            44 -> {
                val referralsApi = ApiModule_ProvideReferralsApiFactory.provideReferralsApi(
                    component.retrofit()
                )
                // The referrals API is created from component.retrofit() and wrapped in its
                // repository, with no data source layer.
                return RepositoryModule_ProvideReferralsRepositoryFactory.provideReferralsRepository(
                    referralsApi
                )
            }

            45 -> {
                val merchantServices = component.merchantServices.get()
                // ReferralsStore receives merchant services, a referrals use case built inline
                // here, and the IO dispatcher.
                val getReferralsUseCase = GetReferralsUseCase(component.rewardsRepository.get())
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                return Preconditions.checkNotNullFromProvides(
                    ReferralsStore(
                        merchantServices,
                        getReferralsUseCase,
                        dispatcher
                    )
                )
            }

            46 -> {
                val userService = component.userService.get()
                val cardsService = component.cardsService.get()
                val socketService = component.socketService.get()
                val getUserUseCase = GetUserUseCase(component.userRepository.get())
                val rewardsService = component.rewardsService.get()
                val merchantServices = component.merchantServices.get()
                val analyticsService = component.analyticsService.get()
                val getMerchantUseCase = AppComponent.getMerchantUseCase(component)
                // The account setup use case comes from an AppComponent helper, alongside the
                // merchant use case fetched the same way.
                val getAccountSetupUseCase = AppComponent.getAccountSetupUseCase(component)
                val homeAnnouncementService = component.homeAnnouncementService.get()
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // The dispatcher is the sixth constructor argument here, placed between
                // rewardsService and merchantServices, unlike the fetch order above.
                return Preconditions.checkNotNullFromProvides(
                    OnboardingService(
                        userService,
                        cardsService,
                        socketService,
                        getUserUseCase,
                        rewardsService,
                        dispatcher,
                        merchantServices,
                        analyticsService,
                        getMerchantUseCase,
                        getAccountSetupUseCase,
                        homeAnnouncementService
                    )
                )
            }

            47 -> {
                val accountSetupApi = ApiModule_ProvideAccountSetupApiFactory.provideAccountSetupApi(
                    component.retrofit()
                )
                // The account setup API is created from component.retrofit() and wrapped directly
                // in its repository.
                return RepositoryModule_ProvideAccountSetupRepositoryFactory.provideAccountSetupRepository(
                    accountSetupApi
                )
            }

            48 -> {
                val userService = component.userService.get()
                val teamsService = component.teamsService.get()
                val cardsService = component.cardsService.get()
                val socketService = component.socketService.get()
                // HomeAnnouncementService pulls the terminal service, which builds
                // TerminalServiceV2 or whatever component binds there, with its sixteen
                // dependencies.
                val terminalService = component.terminalService.get()
                val tapToPayAvailability = component.tapToPayAvailability.get()
                val merchantServices = component.merchantServices.get()
                val referralsService = component.referralsService.get()
                val broadcastSender = component.broadcastSender.get()
                val localisationService = component.localisationService.get()
                val digitalWalletService = component.digitalWalletService.get()
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // Twelve positional arguments, with the dispatcher last. SessionService and
                // OnboardingService both take this service.
                return Preconditions.checkNotNullFromProvides(
                    HomeAnnouncementService(
                        userService,
                        teamsService,
                        cardsService,
                        socketService,
                        terminalService,
                        tapToPayAvailability,
                        merchantServices,
                        referralsService,
                        broadcastSender,
                        localisationService,
                        digitalWalletService,
                        dispatcher
                    )
                )
            }

            49 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.application
                )
                val userService = component.userService.get()
                // TapToPayAvailability checks against the Context and the user service.
                // HomeAnnouncementService receives it through component.tapToPayAvailability.
                return Preconditions.checkNotNullFromProvides(TapToPayAvailability(context, userService))
            }

            50 -> {
                val teamsRds = component.teamsRDS.get()
                // The teams repository is built over the teams data source from component, which
                // the next arm builds from the teams API.
                return RepositoryModule_ProvideTeamsRepositoryFactory.provideTeamsRepository(teamsRds)
            }

            51 -> {
                val teamsApi = ApiModule_ProvideTeamsApiFactory.provideTeamsApi(component.retrofit())
                // The teams API from component.retrofit() is wrapped into its remote data source.
                return DataSourceModule_ProvideTeamsRDSFactory.provideTeamsRDS(teamsApi)
            }

            52 -> {
                val retrofit = component.retrofit()
                val configApi = ApiModule_ProvideConfigApiFactory.provideConfigApi(retrofit)
                val deviceLDS = component.deviceLDS.get()
                // The config repository combines the config API with the device local data source.
                // Branch 84 builds another config API for the payout threshold data source.
                return RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(
                    configApi,
                    deviceLDS
                )
            }

            53 -> {
                // DigitInput is referenced by name rather than constructed, so it is a Kotlin
                // object and every call returns that same instance.
                return Preconditions.checkNotNullFromProvides(DigitInput)
            }

            54 -> {
                val retrofit = component.retrofit()
                val externalAccountApi = ApiModule_ProvideExternalAccountApiFactory.provideExternalAccountApi(retrofit)
                // The external account API is created from component.retrofit() and wrapped
                // directly in its repository.
                return RepositoryModule_ProvideExternalAccountRepositoryFactory.provideExternalAccountRepository(
                    externalAccountApi
                )
            }

            55 -> {
                val dataSource = component.payoutsApi.get()
                // The payouts repository takes the component's payoutsApi provider result as its
                // data source. The next arm returns a payout API created from Retrofit without any
                // null check or repository wrapper.
                return RepositoryModule_ProvidePayoutsRepositoryFactory.providePayoutsRepository(dataSource)
            }

            56 -> {
                val retrofit = component.retrofit()
                return ApiModule_ProvidePayoutApiFactory.providePayoutApi(retrofit)
            }

            57 -> {
                val dispatcher = MemberListViewModelProviders.provideIoDispatcher()
                // TwoFAStateService holds only an IO dispatcher.
                return Preconditions.checkNotNullFromProvides(TwoFAStateService(dispatcher))
            }

            58 -> {
                // A new GridStore is built on each call, with no dependencies.
                return Preconditions.checkNotNullFromProvides(GridStore())
            }

            59 -> {
                val retrofit: Retrofit = component.retrofit()
                val gridAPI =
                    ApiModule_ProvideGridApiFactory.provideGridApi(retrofit)
                // The grid API is created from component.retrofit() and wrapped in the grid
                // repository.
                return RepositoryModule_ProvideGridRepositoryFactory.provideGridRepository(gridAPI)
            }

            60 -> {
                val retrofit: Retrofit = component.retrofit()
                // The capital API is typed as CashAdvanceApi. It is wrapped in a CashAdvanceRDS
                // constructed right here rather than taken from a component provider, so each
                // capital repository gets its own data source.
                val capitalAPI: com.domain.network.api.CashAdvanceApi =
                    ApiModule_ProvideCapitalApiFactory.provideCapitalApi(retrofit)
                return RepositoryModule_ProvideCapitalRepositoryFactory.provideCapitalRepository(
                    com.domain.data.remote.CashAdvanceRDS(capitalAPI)
                )
            }

            61 -> {
                val userService: UserService = component.userService.get()
                val saleRepository: SaleRepository = component.saleRepository.get()
                val merchantServices: MerchantServices = component.merchantServices.get()
                val requestBodyUtils: RequestBodyUtils = MemberListViewModelProviders.provideRequestBodyUtils()
                val localisationService: LocalisationService = component.localisationService.get()
                val ioDispatcher: CoroutineDispatcher =
                    MemberListViewModelProviders.provideIoDispatcher()
                // SalesCartService takes user, sale repository, merchant, request body utilities,
                // localisation and the IO dispatcher, in that order.
                return Preconditions.checkNotNullFromProvides(
                    SalesCartService(
                        userService, saleRepository, merchantServices,
                        requestBodyUtils, localisationService, ioDispatcher
                    )
                )
            }

            62 -> {
                val saleRDS: SaleRDS = component.saleRDS.get()
                // The sale repository is built over the component's sale data source, which the
                // next arm creates from the sale API.
                return RepositoryModule_ProvideSaleRepositoryFactory.provideSaleRepository(saleRDS)
            }

            63 -> {
                val retrofit: Retrofit = component.retrofit()
                val saleAPI =
                    ApiModule_ProvideSaleApiFactory.provideSaleApi(retrofit)
                // The sale API from component.retrofit() is wrapped into its remote data source.
                return DataSourceModule_ProvideSaleRDSFactory.provideSaleRDS(saleAPI)
            }

            64 -> {
                val retrofit: Retrofit = component.retrofit()
                val transactionAPI =
                    ApiModule_ProvideTransactionsApiFactory.provideTransactionsApi(retrofit)
                // The transactions repository wraps the API directly, with no data source layer.
                return RepositoryModule_ProvideTransactionsRepositoryFactory.provideTransactionsRepository(
                    transactionAPI
                )
            }

            65 -> {
                val stickersRDS: com.domain.data.remote.StickersRDS =
                    component.stickersRDS.get()
                // The pay points repository is built from the component's stickersRDS provider,
                // while the next arm builds a pay points data source from the pay points API.
                return RepositoryModule_ProvidePayPointsRepositoryFactory.providePayPointsRepository(
                    stickersRDS
                )
            }

            66 -> {
                val retrofit: Retrofit = component.retrofit()
                val payPointsAPI =
                    ApiModule_ProvidePayPointsApiFactory.providePayPointsApi(retrofit)
                // The pay points API from component.retrofit() becomes the pay points remote data
                // source.
                return DataSourceModule_ProvidePayPointsRDSFactory.providePayPointsRDS(
                    payPointsAPI
                )
            }

            67 -> {
                val retrofit: Retrofit = component.retrofit()
                val posAPI =
                    ApiModule_ProvidePosApiFactory.providePosApi(retrofit)
                // The POS repository takes the API directly, without a data source layer.
                return RepositoryModule_ProvidePOSRepositoryFactory.providePOSRepository(posAPI)
            }

            68 -> {
                val reportsRDS: com.domain.data.remote.ReportsRDS =
                    component.reportsRDS.get()
                // The reports repository wraps the component's reports data source, built in the
                // next arm.
                return RepositoryModule_ProvideReportsRepositoryFactory.provideReportsRepository(
                    reportsRDS
                )
            }

            69 -> {
                val retrofit: Retrofit = component.retrofit()
                val reportsAPI =
                    ApiModule_ProvideReportsApiFactory.provideReportsApi(retrofit)
                // The reports API from component.retrofit() is wrapped into its remote data
                // source.
                return DataSourceModule_ProvideReportsRDSFactory.provideReportsRDS(reportsAPI)
            }

            70 -> {
                val gson: Gson = NetworkModule_GsonFactory.gson()
                val localAssetsLDS: LocalAssetsLDS = component.localAssetsLDS.get()
                val deviceLDS: DeviceLDS = component.deviceLDS.get()
                // SmartSelectionStore combines a Gson instance with the local assets and device
                // data sources. Unlike most stores here, it takes no dispatcher.
                return Preconditions.checkNotNullFromProvides(SmartSelectionStore(gson, localAssetsLDS, deviceLDS))
            }

            71 -> {
                val retrofit: Retrofit = component.retrofit()
                val paymentsRequestsAPI =
                    ApiModule_ProvideRequestsApiFactory.provideRequestsApi(retrofit)
                // The payment requests repository wraps the requests API created from
                // component.retrofit().
                return RepositoryModule_ProvidePaymentRequestsRepositoryFactory.providePaymentRequestsRepository(
                    paymentsRequestsAPI
                )
            }

            72 -> {
                // A new selection state is built on each call and reset to a blank product draft,
                // empty option set lists, and blank primary and secondary option sets. A consumer
                // that receives a new instance therefore starts from an empty selection.
                val state =
                    ProductSelectionState().apply {
                        productDraft = com.domain.domain.model.pos.ProductDomainModel()
                        optionSets = emptyList()
                        optionSetGroups = emptyList()
                        primaryOptionSet = com.domain.domain.model.pos.OptionSetDomainModel()
                        secondaryOptionSet = com.domain.domain.model.pos.OptionSetDomainModel()
                    }
                return Preconditions.checkNotNullFromProvides(state)
            }

            73 -> {
                val retrofit: Retrofit = component.retrofit()
                val subscriptionsAPI =
                    ApiModule_ProvideSubscriptionsApiFactory.provideSubscriptionsApi(retrofit)
                // The subscriptions repository wraps the subscriptions API directly.
                return RepositoryModule_ProvideSubscriptionsRepositoryFactory.provideSubscriptionsRepository(
                    subscriptionsAPI
                )
            }

            74 -> {
                val retrofit: Retrofit = component.retrofit()
                val paymentsAPI =
                    ApiModule_ProvidePaymentsApiFactory.providePaymentsApi(retrofit)
                // The payments API from component.retrofit() becomes the payments remote data
                // source, which the payments repository in branch 82 takes from component.
                return DataSourceModule_ProvidePaymentsRDSFactory.providePaymentsRDS(paymentsAPI)
            }

            75 -> {
                val deviceLDS: DeviceLDS = component.deviceLDS.get()
                val retrofit: Retrofit = component.retrofit()
                val feesBreakdownAPI =
                    ApiModule_ProvideFeesBreakdownApiFactory.provideFeesBreakdownApi(retrofit)
                val networkMonitor: NetworkMonitor = component.networkMonitor.get()
                // The fees breakdown repository takes the device data source, the API and the
                // network monitor. The trailing comma after the last argument is allowed by
                // Kotlin.
                return RepositoryModule_ProvideFeesBreakdownRepositoryFactory.provideFeesBreakdownRepository(
                    deviceLDS,
                    feesBreakdownAPI,
                    networkMonitor,
                )
            }

            76 -> {
                val socketService: SocketService = component.socketService.get()
                val requestBodyUtils: RequestBodyUtils = MemberListViewModelProviders.provideRequestBodyUtils()
                val merchantServices: MerchantServices = component.merchantServices.get()
                // The payout schedule use case is built inline around component.payoutsRepository,
                // which branch 55 creates from the payouts API provider.
                val updatePayoutScheduleUseCase: UpdatePayoutScheduleUseCase =
                    UpdatePayoutScheduleUseCase(component.payoutsRepository.get())
                val ioDispatcher: CoroutineDispatcher =
                    MemberListViewModelProviders.provideIoDispatcher()
                // PayoutService takes socket, request body, merchant services, the use case and
                // finally the IO dispatcher.
                return Preconditions.checkNotNullFromProvides(
                    PayoutService(
                        socketService,
                        requestBodyUtils,
                        merchantServices,
                        updatePayoutScheduleUseCase,
                        ioDispatcher
                    )
                )
            }

            77 -> {
                val retrofit: Retrofit = component.retrofit()
                val screenApi =
                    ApiModule_ProvideScreenApiFactory.provideScreenApi(retrofit)
                val deviceLds: DeviceLDS = component.deviceLDS.get()
                // The screen repository combines the screen API with the device local data source.
                return RepositoryModule_ProvideScreenRepositoryFactory.provideScreenRepository(
                    screenApi,
                    deviceLds
                )
            }

            78 -> {
                val offerRDS: com.domain.data.remote.OfferRDS = component.offerRDS.get()
                // The offers repository wraps the component's offer data source, which the next
                // arm creates from the offers API.
                return RepositoryModule_ProvideOffersRepositoryFactory.provideOffersRepository(offerRDS)
            }

            79 -> {
                val retrofit: Retrofit = component.retrofit()
                val offerAPI =
                    ApiModule_ProvideOffersApiFactory.provideOffersApi(retrofit)
                // The offers API from component.retrofit() is wrapped into its remote data source.
                return DataSourceModule_ProvideOffersRDSFactory.provideOffersRDS(offerAPI)
            }

            80 -> {
                val hardwareRDS: com.domain.data.remote.HardwareRDS = component.hardwareRDS.get()
                // The public API is rebuilt here with the same two calls as branch 9, so it runs
                // on the token-less client with the component's Retrofit builder. This arm does
                // not take it from the public repository.
                val publicAPI =
                    ApiModule_ProvidePublicApiFactory.providePublicApi(
                        ApiModule_ProvidePublicRetrofitFactory.providePublicRetrofit(
                            component.tokenLessOkHttpClient.get(), component.retrofitBuilder.get()
                        )
                    )
                // The hardware repository takes both the authorised hardware data source and that
                // public API.
                return RepositoryModule_ProvideHardwareRepositoryFactory.provideHardwareRepository(
                    hardwareRDS,
                    publicAPI,
                )
            }

            81 -> {
                val retrofit: Retrofit = component.retrofit()
                val hardwareAPI =
                    ApiModule_ProvideHardwareApiFactory.provideHardwareApi(retrofit)
                // The hardware API from component.retrofit() is wrapped into the hardware remote
                // data source used above.
                return DataSourceModule_ProvideHardwareRDSFactory.provideHardwareRDS(hardwareAPI)
            }

            82 -> {
                val paymentsRDS: com.domain.data.remote.PaymentsRDS =
                    component.paymentsRDS.get()
                // The payments repository wraps the component's payments data source, which branch
                // 74 builds.
                return RepositoryModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(
                    paymentsRDS
                )
            }

            83 -> {
                val payoutThresholdRDS: PayoutThresholdRDS =
                    component.payoutThresholdRDS.get()
                // The payout threshold repository wraps the data source that the next arm builds
                // from the config API.
                return RepositoryModule_ProvidePayoutThresholdRepositoryFactory.providePayoutThresholdRepository(
                    payoutThresholdRDS
                )
            }

            84 -> {
                val retrofit: Retrofit = component.retrofit()
                val configAPI =
                    ApiModule_ProvideConfigApiFactory.provideConfigApi(retrofit)
                // The payout threshold data source is built over a config API, the same API type
                // branch 52 feeds to the config repository. This arm creates its own instance from
                // component.retrofit().
                return com.domain.di.DataSourceModule_ProvidePayoutThresholdRDSFactory.providePayoutThresholdRDS(
                    configAPI
                )
            }

            85 -> {
                val intercomSupportService = component.intercomSupportService.get()
                // TapAndPayManager is built from the Intercom support service alone. This is the
                // last id; any higher value falls through to the AssertionError arm.
                return Preconditions.checkNotNullFromProvides(TapAndPayManager(intercomSupportService))
            }

            else -> throw AssertionError(providerId)
        }
    }
}
