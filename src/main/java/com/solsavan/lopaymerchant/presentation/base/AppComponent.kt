/*
 * Builds the application-wide object graph for a Hilt app. Each long-lived service, repository,
 * data source and network object is exposed as a Provider field. The first get() on a field builds
 * that object, and later calls hand back the same one. Building the component only wires up the
 * providers, so nothing is built until something asks for it. The same provider objects are handed
 * out again under second names, through the static accessors in the companion object, and to the
 * activity-retained and service child components made by the two builder methods. Retrofit
 * instances and the four use cases are the exceptions: each call makes a fresh one over the shared
 * singletons it reads.
 */
package com.solsavan.lopaymerchant.presentation.base

import android.app.Service
import app.analytics.events.AnalyticsTracker
import app.analytics.events.MixpanelEventTracker
import app.report.DigitInput
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.remote.HardwareRDS
import com.domain.data.remote.OfferRDS
import com.domain.data.remote.PaymentsRDS
import com.domain.data.remote.PayoutThresholdRDS
import com.domain.data.remote.ReportsRDS
import com.domain.data.remote.SaleRDS
import com.domain.data.remote.StickersRDS
import com.domain.data.remote.TeamsRDS
import com.domain.data.remote.TerminalsRDS
import com.domain.data.repository.AccountSetupRepository
import com.domain.data.repository.BankAccountRepository
import com.domain.data.repository.CardsRepository
import com.domain.data.repository.CashAdvanceRepository
import com.domain.data.repository.CashAdvanceV2Repository
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.FeesBreakdownRepository
import com.domain.data.repository.GridRepository
import com.domain.data.repository.HardwareRepository
import com.domain.data.repository.MerchantRepository
import com.domain.data.repository.OffersRepository
import com.domain.data.repository.POSRepository
import com.domain.data.repository.PaymentLinksRepository
import com.domain.data.repository.PaymentsRepository
import com.domain.data.repository.PayoutThresholdRepository
import com.domain.data.repository.PayoutsRepository
import com.domain.data.repository.PublicRepository
import com.domain.data.repository.ReportsRepository
import com.domain.data.repository.RewardsRepository
import com.domain.data.repository.SaleRepository
import com.domain.data.repository.ScreenRepository
import com.domain.data.repository.StickersRepository
import com.domain.data.repository.SubscriptionsRepository
import com.domain.data.repository.TeamsRepository
import com.domain.data.repository.TerminalsRepository
import com.domain.data.repository.TransactionsRepository
import com.domain.data.repository.UserRepository
import com.domain.di.ApiModule_ProvideRetrofitFactory
import com.domain.domain.useCase.GetAccountSetupUseCase
import com.domain.domain.useCase.GetCashAdvanceUseCase
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.network.api.PayoutsApi
import com.domain.network.interceptors.AuthorisationInterceptor
import com.domain.printing.ReceiptUtil
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.BiometricService
import com.solsavan.lopaymerchant.services.BluetoothPermissionChecker
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.BusinessInfoForm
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
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The singleton component. Every binding is @Singleton, so each provider is a SwitchingProvider
 * for its id, memoised by DoubleCheck: one instance per binding for the life of the application.
 * The numbers are the cases of SwitchingProvider.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent(@JvmField val application: ApplicationContextModule) : BaseApplicationComponent() {
    /**
     * Turns a case id into a memoised provider. DoubleCheck does not call the wrapped provider
     * until the first get(), so filling in the fields during construction builds nothing. The cast
     * is unchecked because T is erased at runtime. An id whose case returns a different type from
     * the one the field declares therefore fails only later, with a ClassCastException where the
     * value is used, not here.
     */
    private fun <T> provider(id: Int): Provider<T> =
        DoubleCheck.provider(SwitchingProvider(this, id)) as Provider<T>

    /**
     * Ids run from 0 to 85 across these fields, one per field, with no gaps or repeats. Each
     * provider() call makes its own DoubleCheck wrapper. If two fields were given the same id,
     * they would hold two separate instances of that case rather than sharing one.
     */
    @JvmField val applicationLifecycleObserver: Provider<ApplicationLifecycleObserver> = provider(0)
    @JvmField val profileService: Provider<ProfileService> = provider(1)
    @JvmField val userService: Provider<UserService> = provider(2)
    /**
     * Also read directly by the deviceDataStore wrapper below, so that wrapper and every injector
     * of DeviceLDS share one device-storage instance.
     */
    @JvmField val deviceLDS: Provider<DeviceLDS> = provider(3)
    /**
     * Holds the core DeviceDataStore type. The field named deviceDataStore below is a different
     * class from the services package, so the two names are not the same binding.
     */
    @JvmField val preferencesDataStore: Provider<DeviceDataStore> = provider(4)
    /** The view models' store over the device storage (DeviceLDS), which the view model factories and injectors read. */
    @JvmField val deviceDataStore: Provider<com.solsavan.lopaymerchant.services.DeviceDataStore> =
        DoubleCheck.provider(Provider { com.solsavan.lopaymerchant.services.DeviceDataStore(deviceLDS.get()) })
    /**
     * Also handed out by accessMemberPermissionsServiceProvider in the companion object, so
     * callers using that name get this same TeamsService instance.
     */
    @JvmField val teamsService: Provider<TeamsService> = provider(5)
    @JvmField val networkMonitor: Provider<NetworkMonitor> = provider(6)
    /**
     * Reached under two alias fields and two companion accessors as well as this field, and every
     * route returns this one provider.
     */
    @JvmField val localisationService: Provider<LocalisationService> = provider(7)
    @JvmField val localAssetsLDS: Provider<LocalAssetsLDS> = provider(8)
    @JvmField val publicRepository: Provider<PublicRepository> = provider(9)
    /**
     * One of two OkHttpClient bindings, ids 10 and 12. Both have the same type, so a caller picks
     * one only by field. retrofit() below reads okHttpClient, not this one.
     */
    @JvmField val tokenLessOkHttpClient: Provider<OkHttpClient> = provider(10)
    /**
     * A single builder instance, handed to every retrofit() call rather than a new builder each
     * time.
     */
    @JvmField val retrofitBuilder: Provider<Retrofit.Builder> = provider(11)
    /**
     * Read by retrofit() on each call. Because it is a singleton, every Retrofit made there shares
     * this one client and, with it, OkHttp's connection pool.
     */
    @JvmField val okHttpClient: Provider<OkHttpClient> = provider(12)
    @JvmField val authorisationInterceptor: Provider<AuthorisationInterceptor> = provider(13)
    @JvmField val receiptUtil: Provider<ReceiptUtil> = provider(14)
    @JvmField val mixpanelEventTracker: Provider<MixpanelEventTracker> = provider(15)
    /**
     * Read under three alias names below: intercomSupportServiceProvider, supportServiceProvider
     * and bindSupportServiceUtilsProvider. All three are this same provider, so each yields this
     * one instance.
     */
    @JvmField val intercomSupportService: Provider<IntercomSupportService> = provider(16)
    @JvmField val analyticsService: Provider<AnalyticsService> = provider(17)
    @JvmField val firebaseInitializer: Provider<FirebaseInitializer> = provider(18)
    @JvmField val deepLinkService: Provider<DeepLinkService> = provider(19)
    @JvmField val merchantServices: Provider<MerchantServices> = provider(20)
    @JvmField val cashAdvanceService: Provider<CashAdvanceService> = provider(21)
    /**
     * Read by getCashAdvanceUseCase in the companion object, which uses this repository rather
     * than cashAdvanceRepository.
     */
    @JvmField val cashAdvanceV2Repository: Provider<CashAdvanceV2Repository> = provider(22)
    @JvmField val analyticsTracker: Provider<AnalyticsTracker> = provider(23)
    @JvmField val broadcastSender: Provider<BroadcastSender> = provider(24)
    @JvmField val businessInfoForm: Provider<BusinessInfoForm> = provider(25)
    @JvmField val postagePaymentService: Provider<PostagePaymentService> = provider(26)
    /**
     * Reachable five ways: this field, two alias fields, and two companion accessors. All of them
     * return this same provider.
     */
    @JvmField val terminalService: Provider<TerminalServiceV2> = provider(27)
    @JvmField val errorService: Provider<ErrorService> = provider(28)
    @JvmField val locationService: Provider<LocationService> = provider(29)
    @JvmField val bluetoothPermissionChecker: Provider<BluetoothPermissionChecker> = provider(30)
    /**
     * Shared by the two merchant use cases in the companion object. Both read it through get(), so
     * they see one repository, and whichever runs first triggers its build.
     */
    @JvmField val merchantRepository: Provider<MerchantRepository> = provider(31)
    @JvmField val terminalsRepository: Provider<TerminalsRepository> = provider(32)
    @JvmField val terminalsRDS: Provider<TerminalsRDS> = provider(33)
    @JvmField val digitalWalletService: Provider<DigitalWalletService> = provider(34)
    @JvmField val authenticationService: Provider<AuthenticationService> = provider(35)
    @JvmField val biometricService: Provider<BiometricService> = provider(36)
    @JvmField val phoneNumberHelper: Provider<PhoneNumberHelper> = provider(37)
    @JvmField val userRepository: Provider<UserRepository> = provider(38)
    @JvmField val sessionService: Provider<SessionService> = provider(39)
    @JvmField val cardsService: Provider<CardsService> = provider(40)
    @JvmField val cardsRepository: Provider<CardsRepository> = provider(41)
    @JvmField val socketService: Provider<SocketService> = provider(42)
    @JvmField val rewardsService: Provider<RewardsService> = provider(43)
    @JvmField val rewardsRepository: Provider<RewardsRepository> = provider(44)
    @JvmField val referralsService: Provider<ReferralsStore> = provider(45)
    @JvmField val onboardingService: Provider<OnboardingService> = provider(46)
    @JvmField val accountSetupRepository: Provider<AccountSetupRepository> = provider(47)
    @JvmField val homeAnnouncementService: Provider<HomeAnnouncementService> = provider(48)
    @JvmField val tapToPayAvailability: Provider<TapToPayAvailability> = provider(49)
    @JvmField val teamsRepository: Provider<TeamsRepository> = provider(50)
    @JvmField val teamsRDS: Provider<TeamsRDS> = provider(51)
    @JvmField val configRepository: Provider<ConfigRepository> = provider(52)
    @JvmField val digitInput: Provider<DigitInput> = provider(53)
    @JvmField val bankAccountRepository: Provider<BankAccountRepository> = provider(54)
    @JvmField val payoutsRepository: Provider<PayoutsRepository> = provider(55)
    @JvmField val payoutsApi: Provider<PayoutsApi> = provider(56)
    @JvmField val twoFAStateService: Provider<TwoFAStateService> = provider(57)
    @JvmField val gridStore: Provider<GridStore> = provider(58)
    @JvmField val gridRepository: Provider<GridRepository> = provider(59)
    @JvmField val cashAdvanceRepository: Provider<CashAdvanceRepository> = provider(60)
    @JvmField val salesCartService: Provider<SalesCartService> = provider(61)
    @JvmField val saleRepository: Provider<SaleRepository> = provider(62)
    @JvmField val saleRDS: Provider<SaleRDS> = provider(63)
    @JvmField val transactionsRepository: Provider<TransactionsRepository> = provider(64)
    @JvmField val stickersRepository: Provider<StickersRepository> = provider(65)
    @JvmField val stickersRDS: Provider<StickersRDS> = provider(66)
    @JvmField val posRepository: Provider<POSRepository> = provider(67)
    @JvmField val reportsRepository: Provider<ReportsRepository> = provider(68)
    @JvmField val reportsRDS: Provider<ReportsRDS> = provider(69)
    @JvmField val smartSelectionStore: Provider<SmartSelectionStore> = provider(70)
    @JvmField val paymentLinksRepository: Provider<PaymentLinksRepository> = provider(71)
    @JvmField val productSelectionState: Provider<ProductSelectionState> = provider(72)
    @JvmField val subscriptionsRepository: Provider<SubscriptionsRepository> = provider(73)
    @JvmField val paymentsRDS: Provider<PaymentsRDS> = provider(74)
    @JvmField val feesBreakdownRepository: Provider<FeesBreakdownRepository> = provider(75)
    @JvmField val payoutService: Provider<PayoutService> = provider(76)
    @JvmField val screenRepository: Provider<ScreenRepository> = provider(77)
    @JvmField val offersRepository: Provider<OffersRepository> = provider(78)
    @JvmField val offerRDS: Provider<OfferRDS> = provider(79)
    @JvmField val hardwareRepository: Provider<HardwareRepository> = provider(80)
    @JvmField val hardwareRDS: Provider<HardwareRDS> = provider(81)
    @JvmField val paymentsRepository: Provider<PaymentsRepository> = provider(82)
    @JvmField val payoutThresholdRepository: Provider<PayoutThresholdRepository> = provider(83)
    @JvmField val payoutThresholdRDS: Provider<PayoutThresholdRDS> = provider(84)
    /**
     * Last case id, 85. The next binding added this way would take id 86, in line with the cases
     * of SwitchingProvider.
     */
    @JvmField val tapAndPayManager: Provider<TapAndPayManager> = provider(85)

    // The names the injectors and factories read the same providers under.
    @JvmField val applicationLifecycleObserverProvider = applicationLifecycleObserver
    /**
     * Each alias copies the Provider reference, not a value taken from it, so get() through either
     * name returns the same object. Property initializers run top to bottom, so every alias must
     * stay below the field it copies.
     */
    @JvmField val profileServiceProvider = profileService
    @JvmField val userServiceProvider = userService
    /**
     * Points at the DoubleCheck wrapper over DeviceLDS, not at preferencesDataStore, even though
     * the two types share a class name.
     */
    @JvmField val deviceDataStoreProvider = deviceDataStore
    @JvmField val networkMonitorProvider = networkMonitor
    @JvmField val localisationServiceProvider = localisationService
    /**
     * A second name for localisationService. A lookup by this name or by
     * localisationServiceProvider reaches the same LocalisationService object.
     */
    @JvmField val nLocalisationServiceImplV2Provider = localisationService
    @JvmField val localAssetsLDSProvider = localAssetsLDS
    @JvmField val publicRepositoryProvider = publicRepository
    @JvmField val authorisationInterceptorProvider = authorisationInterceptor
    @JvmField val receiptUtilProvider = receiptUtil
    @JvmField val intercomSupportServiceProvider = intercomSupportService
    /**
     * This and the next field are further names for intercomSupportService. Together with
     * intercomSupportServiceProvider, the three fields share one instance.
     */
    @JvmField val supportServiceProvider = intercomSupportService
    @JvmField val bindSupportServiceUtilsProvider = intercomSupportService
    @JvmField val analyticsServiceProvider = analyticsService
    /**
     * Same provider as analyticsServiceProvider one line up. Either name returns the single
     * AnalyticsService.
     */
    @JvmField val bindAnalyticsServiceProvider = analyticsService
    @JvmField val analyticsTrackerProvider = analyticsTracker
    @JvmField val deepLinkServiceProvider = deepLinkService
    @JvmField val merchantServicesProvider = merchantServices
    /**
     * Differs from merchantServicesProvider by one letter but holds the same provider, so both
     * yield the one MerchantServices instance.
     */
    @JvmField val merchantServiceProvider = merchantServices
    @JvmField val cashAdvanceServiceProvider = cashAdvanceService
    @JvmField val cashAdvanceV2RepositoryProvider = cashAdvanceV2Repository
    @JvmField val broadcastSenderProvider = broadcastSender
    @JvmField val businessInfoFormProvider = businessInfoForm
    @JvmField val postagePaymentServiceProvider = postagePaymentService
    @JvmField val terminalServiceProvider = terminalService
    /**
     * Same provider as terminalServiceProvider above, so both names yield one TerminalServiceV2.
     */
    @JvmField val terminalServiceV2Provider = terminalService
    @JvmField val merchantRepositoryProvider = merchantRepository
    @JvmField val terminalsRepositoryProvider = terminalsRepository
    @JvmField val terminalsRdsProvider = terminalsRDS
    @JvmField val authenticationServiceProvider = authenticationService
    @JvmField val phoneNumberHelperProvider = phoneNumberHelper
    @JvmField val userRepositoryProvider = userRepository
    @JvmField val sessionServiceProvider = sessionService
    @JvmField val cardsServiceProvider = cardsService
    @JvmField val cardsRepositoryProvider = cardsRepository
    @JvmField val socketServiceProvider = socketService
    @JvmField val rewardsRepositoryProvider = rewardsRepository
    @JvmField val onboardingServiceProvider = onboardingService
    @JvmField val accountSetupRepositoryProvider = accountSetupRepository
    @JvmField val homeAnnouncementServiceProvider = homeAnnouncementService
    @JvmField val tapToPayAvailabilityProvider = tapToPayAvailability
    @JvmField val teamsRepositoryProvider = teamsRepository
    @JvmField val configRepositoryProvider = configRepository
    @JvmField val bankAccountRepositoryProvider = bankAccountRepository
    @JvmField val payoutsRepositoryProvider = payoutsRepository
    @JvmField val gridStoreProvider = gridStore
    @JvmField val gridRepositoryProvider = gridRepository
    @JvmField val cashAdvanceRepositoryProvider = cashAdvanceRepository
    @JvmField val salesCartServiceProvider = salesCartService
    @JvmField val saleRepositoryProvider = saleRepository
    @JvmField val transactionsRepositoryProvider = transactionsRepository
    @JvmField val stickersRepositoryProvider = stickersRepository
    @JvmField val posRepositoryProvider = posRepository
    @JvmField val reportsRepositoryProvider = reportsRepository
    @JvmField val smartSelectionStoreProvider = smartSelectionStore
    @JvmField val paymentLinksRepositoryProvider = paymentLinksRepository
    @JvmField val productSelectionStateProvider = productSelectionState
    @JvmField val subscriptionsRepositoryProvider = subscriptionsRepository
    @JvmField val paymentsRdsProvider = paymentsRDS
    @JvmField val feesBreakdownRepositoryProvider = feesBreakdownRepository
    @JvmField val payoutServiceProvider = payoutService
    @JvmField val screenRepositoryProvider = screenRepository
    @JvmField val offersRepositoryProvider = offersRepository
    @JvmField val offerRdsProvider = offerRDS
    @JvmField val hardwareRepositoryProvider = hardwareRepository
    @JvmField val payoutThresholdRepositoryProvider = payoutThresholdRepository
    @JvmField val paymentsRepositoryProvider = paymentsRepository
    @JvmField val tapAndPayManagerProvider = tapAndPayManager

    /** Unscoped: a new Retrofit from the shared builder and the authorised client on each call. */
    fun retrofit(): Retrofit =
        ApiModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient.get(), retrofitBuilder.get())

    /**
     * Returns an empty set on each call, so no value is contributed for Hilt's fragment getContext
     * flag and Hilt keeps its default for it.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** A new builder on each call; the saved-state holder must be set before build. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // Starts null and stays null until savedStateHandleHolder() is called. build() rejects the
        // builder in that state.
        private var holder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            // A null argument is refused here. As a result, holder is null only when the setter
            // was never called.
            this.holder = Preconditions.checkNotNull(savedStateHandleHolder)
            // Returns this same builder so the setter and build() can be chained.
            return this
        }

        override fun build(): ActivityRetainedComponentImpl {
            // Throws IllegalStateException naming SavedStateHandleHolder if the setter has not
            // run. The required order is set first, then build.
            Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder::class.java)
            // The child component receives this AppComponent, which gives it access to the public
            // provider fields above. Each build() call makes a new child.
            return ActivityRetainedComponentImpl(this@AppComponent)
        }
    }

    /**
     * Follows the same pattern as the retained builder: a fresh builder per call, whose build()
     * requires service() to have been called first.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // Null until service() is called; build() checks it before making the child component.
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            // A null Service is refused here, so a null field can only mean the setter was
            // skipped.
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        override fun build(): ServiceComponentImpl {
            // Throws IllegalStateException naming Service if service() was never called, so an
            // empty builder cannot be built.
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceComponentImpl()
        }
    }

    /**
     * Static entry points for callers that hold a component. Each accessor returns the very
     * provider object stored in the field, so no new wrapper or instance is made and the singleton
     * rule still holds.
     */
    companion object {
        @JvmStatic fun userServiceProvider(component: AppComponent) = component.userService
        @JvmStatic fun localisationServiceProvider(component: AppComponent) = component.localisationService
        @JvmStatic fun analyticsServiceProvider(component: AppComponent) = component.analyticsService
        @JvmStatic fun merchantServiceProvider(component: AppComponent) = component.merchantServices
        @JvmStatic fun onboardingServiceProvider(component: AppComponent) = component.onboardingService
        @JvmStatic fun authenticationServiceProvider(component: AppComponent) = component.authenticationService
        @JvmStatic fun receiptUtilProvider(component: AppComponent) = component.receiptUtil
        @JvmStatic fun terminalServiceProvider(component: AppComponent) = component.terminalService

        /**
         * The access-prefixed accessors repeat some of the plain ones above. For example,
         * accessAnalyticsServiceProvider and analyticsServiceProvider both return
         * component.analyticsService.
         */
        @JvmStatic fun accessAnalyticsServiceProvider(component: AppComponent) = component.analyticsService
        @JvmStatic fun accessApplicationLifecycleObserverProvider(component: AppComponent) = component.applicationLifecycleObserver
        @JvmStatic fun accessAuthenticationServiceProvider(component: AppComponent) = component.authenticationService
        @JvmStatic fun accessBroadcastSenderProvider(component: AppComponent) = component.broadcastSender
        @JvmStatic fun accessDeviceDataStoreProvider(component: AppComponent) = component.deviceDataStore
        @JvmStatic fun accessDigitInputProvider(component: AppComponent) = component.digitInput
        @JvmStatic fun accessHomeAnnouncementServiceProvider(component: AppComponent) = component.homeAnnouncementService
        @JvmStatic fun accessLocalisationServiceProvider(component: AppComponent) = component.localisationService
        @JvmStatic fun accessMerchantServicesProvider(component: AppComponent) = component.merchantServices
        /**
         * Returns the teamsService provider under this name, so callers get the TeamsService
         * singleton.
         */
        @JvmStatic fun accessMemberPermissionsServiceProvider(component: AppComponent) = component.teamsService
        @JvmStatic fun accessPhoneNumberHelperProvider(component: AppComponent) = component.phoneNumberHelper
        @JvmStatic fun accessProductSelectionStateProvider(component: AppComponent) = component.productSelectionState
        @JvmStatic fun accessProfileServiceProvider(component: AppComponent) = component.profileService
        @JvmStatic fun accessReceiptUtilProvider(component: AppComponent) = component.receiptUtil
        @JvmStatic fun accessRewardsServiceProvider(component: AppComponent) = component.rewardsService
        @JvmStatic fun accessSalesCartServiceProvider(component: AppComponent) = component.salesCartService
        @JvmStatic fun accessSessionServiceProvider(component: AppComponent) = component.sessionService
        @JvmStatic fun accessSocketServiceProvider(component: AppComponent) = component.socketService
        @JvmStatic fun accessTapAndPayManagerProvider(component: AppComponent) = component.tapAndPayManager
        @JvmStatic fun accessTapToPayAvailabilityProvider(component: AppComponent) = component.tapToPayAvailability
        @JvmStatic fun accessTerminalServiceV2Provider(component: AppComponent) = component.terminalService

        // Use cases are unscoped: a new one over the shared repository on each call.
        @JvmStatic fun getMerchantUseCase(component: AppComponent) = GetMerchantUseCase(component.merchantRepository.get())
        /**
         * Each create-prefixed variant delegates to its plain twin, so the two names behave the
         * same. For example, two calls to createGetMerchantUseCase give two different
         * GetMerchantUseCase objects that hold one MerchantRepository.
         */
        @JvmStatic fun createGetMerchantUseCase(component: AppComponent) = getMerchantUseCase(component)
        /**
         * Reads the same merchantRepository as getMerchantUseCase. The get() here builds that
         * repository on first use if nothing else has yet.
         */
        @JvmStatic fun getMerchantBalanceUseCase(component: AppComponent) = GetMerchantBalanceUseCase(component.merchantRepository.get())
        @JvmStatic fun createGetMerchantBalanceUseCase(component: AppComponent) = getMerchantBalanceUseCase(component)
        /**
         * Uses cashAdvanceV2Repository even though cashAdvanceRepository is also bound above.
         */
        @JvmStatic fun getCashAdvanceUseCase(component: AppComponent) = GetCashAdvanceUseCase(component.cashAdvanceV2Repository.get())
        @JvmStatic fun createGetCashAdvanceUseCase(component: AppComponent) = getCashAdvanceUseCase(component)
        /**
         * Calling this forces the first build of accountSetupRepository if it has not been built
         * yet. Later calls reuse it.
         */
        @JvmStatic fun getAccountSetupUseCase(component: AppComponent) = GetAccountSetupUseCase(component.accountSetupRepository.get())
        @JvmStatic fun createGetAccountSetupUseCase(component: AppComponent) = getAccountSetupUseCase(component)
    }
}
