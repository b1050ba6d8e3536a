/*
 * Binds each repository as an application-wide singleton. Each is built either from a remote data
 * source provided by DataSourceModule or directly from a Retrofit API interface, sometimes
 * alongside DeviceLDS, NetworkMonitor or DateUtils. Those inputs are singletons too, so
 * repositories that take DeviceLDS, PublicApi or NetworkMonitor each receive the same instance as
 * the others. Dagger creates a repository only when something first injects it, so construction
 * follows the dependency graph rather than the order of methods here.
 */
package com.domain.di

import app.report.DateUtils
import com.solsavan.core.network.monitor.NetworkMonitor
import com.domain.data.local.DeviceLDS
import com.domain.data.remote.CashAdvanceRDS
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
import com.domain.data.repository.PayoutThresholdRepositoryImpl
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
import com.domain.network.api.AccountSetupApi
import com.domain.network.api.BankAccountApi
import com.domain.network.api.CardsApi
import com.domain.network.api.CashAdvanceV2Api
import com.domain.network.api.ConfigApi
import com.domain.network.api.FeesBreakdownApi
import com.domain.network.api.GridApi
import com.domain.network.api.LinksApi
import com.domain.network.api.MerchantApi
import com.domain.network.api.POSApi
import com.domain.network.api.PayoutsApi
import com.domain.network.api.PublicApi
import com.domain.network.api.RewardsApi
import com.domain.network.api.ScreenApi
import com.domain.network.api.SubscriptionsApi
import com.domain.network.api.TransactionsApi
import com.domain.network.api.UserApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideAccountSetupRepository(api: AccountSetupApi) = AccountSetupRepository(api)

    /**
     * Built from the CashAdvanceRDS wrapper rather than an API. The method name says Capital, but
     * Dagger keys only on the return type, which is CashAdvanceRepository.
     */
    @Provides
    @Singleton
    fun provideCapitalRepository(rds: CashAdvanceRDS) = CashAdvanceRepository(rds)

    @Provides
    @Singleton
    fun provideCardsRepository(
        api: CardsApi,
    ) = CardsRepository(api)

    /**
     * A separate binding from CashAdvanceRepository; it calls CashAdvanceV2Api directly, so the
     * two share no data source instance.
     */
    @Provides
    @Singleton
    fun provideCashAdvanceV2Repository(api: CashAdvanceV2Api) = CashAdvanceV2Repository(api)

    /**
     * Receives the same DeviceLDS singleton as the FeesBreakdown, Screen and User repositories, so
     * all four hold one shared instance.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(api: ConfigApi, deviceLDS: DeviceLDS) =
        ConfigRepository(api, deviceLDS)

    @Provides
    @Singleton
    fun provideExternalAccountRepository(api: BankAccountApi) = BankAccountRepository(api)

    /**
     * The NetworkMonitor here is the same instance NetworkModule passes to each client's
     * ResponseTimeInterceptor.
     */
    @Provides
    @Singleton
    fun provideFeesBreakdownRepository(
        deviceLDS: DeviceLDS,
        api: FeesBreakdownApi,
        networkMonitor: NetworkMonitor
    ) =
        FeesBreakdownRepository(deviceLDS, api, networkMonitor)

    @Provides
    @Singleton
    fun provideGridRepository(api: GridApi) =
        GridRepository(api)

    /**
     * Takes both the HardwareRDS wrapper and the raw PublicApi; PublicRepository below is handed
     * the same PublicApi binding.
     */
    @Provides
    @Singleton
    fun provideHardwareRepository(rds: HardwareRDS, publicApi: PublicApi) =
        HardwareRepository(rds, publicApi)

    /**
     * The explicit return type matches the constructed class, so it binds exactly as the inferred
     * form would.
     */
    @Provides
    @Singleton
    fun provideMerchantRepository(
        api: MerchantApi,
        dateTimeUtils: DateUtils
    ): MerchantRepository = MerchantRepository(api, dateTimeUtils)

    @Provides
    @Singleton
    fun provideOffersRepository(offersRDS: OfferRDS) = OffersRepository(offersRDS)

    @Provides
    @Singleton
    fun providePOSRepository(api: POSApi) = POSRepository(api)

    /**
     * The method and parameter names say PayPoints, but the binding is StickersRepository built on
     * StickersRDS.
     */
    @Provides
    @Singleton
    fun providePayPointsRepository(payPointsRDS: StickersRDS) = StickersRepository(payPointsRDS)

    @Provides
    @Singleton
    fun providePaymentRequestsRepository(api: LinksApi) = PaymentLinksRepository(api)

    @Provides
    @Singleton
    fun providePaymentsRepository(paymentsRDS: PaymentsRDS) = PaymentsRepository(paymentsRDS)

    /**
     * The only provider here whose declared type differs from the constructed class. Callers
     * inject the PayoutThresholdRepository interface, and a request for
     * PayoutThresholdRepositoryImpl itself finds no binding in this module.
     */
    @Provides
    @Singleton
    fun providePayoutThresholdRepository(payoutThresholdRDS: PayoutThresholdRDS): PayoutThresholdRepository =
        PayoutThresholdRepositoryImpl(payoutThresholdRDS)

    @Provides
    @Singleton
    fun providePayoutsRepository(api: PayoutsApi) = PayoutsRepository(api)

    @Provides
    @Singleton
    fun providePublicRepository(api: PublicApi) = PublicRepository(api)

    /**
     * Named for referrals, yet it binds RewardsRepository over RewardsApi; renaming the method
     * changes nothing, since Dagger keys on the return type.
     */
    @Provides
    @Singleton
    fun provideReferralsRepository(api: RewardsApi) = RewardsRepository(api)

    @Provides
    @Singleton
    fun provideReportsRepository(reportsRDS: ReportsRDS) = ReportsRepository(reportsRDS)

    @Provides
    @Singleton
    fun provideSaleRepository(saleRDS: SaleRDS) = SaleRepository(saleRDS)

    @Provides
    @Singleton
    fun provideScreenRepository(api: ScreenApi, deviceLDS: DeviceLDS) =
        ScreenRepository(api, deviceLDS)

    @Provides
    @Singleton
    fun provideSubscriptionsRepository(api: SubscriptionsApi) = SubscriptionsRepository(api)

    @Provides
    @Singleton
    fun provideTeamsRepository(teamsRDS: TeamsRDS) = TeamsRepository(teamsRDS)

    @Provides
    @Singleton
    fun provideTerminalsRepository(terminalsRDS: TerminalsRDS) = TerminalsRepository(terminalsRDS)

    @Provides
    @Singleton
    fun provideTransactionsRepository(api: TransactionsApi) = TransactionsRepository(api)

    /**
     * Receives DeviceLDS in addition to UserApi, making this the fourth repository that shares
     * that singleton.
     */
    @Provides
    @Singleton
    fun provideUserRepository(api: UserApi, deviceLDS: DeviceLDS) = UserRepository(api, deviceLDS)
}
