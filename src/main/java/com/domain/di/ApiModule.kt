/*
 * Supplies the Dagger Hilt bindings that turn an injected OkHttpClient and Retrofit.Builder into a
 * configured Retrofit, and then into a proxy for each API interface through retrofit.create. Every
 * API provider takes a Retrofit parameter, so Dagger builds the Retrofit before any service. Only
 * PayoutsApi is scoped @Singleton. Each other provider runs again for every injection, creating a
 * new proxy each time.
 */
package com.domain.di

import com.domain.network.api.AccountSetupApi
import com.domain.network.api.ActivitiesApi
import com.domain.network.api.BankAccountApi
import com.domain.network.api.CardsApi
import com.domain.network.api.CashAdvanceApi
import com.domain.network.api.CashAdvanceV2Api
import com.domain.network.api.ConfigApi
import com.domain.network.api.FeesBreakdownApi
import com.domain.network.api.GridApi
import com.domain.network.api.HardwareApi
import com.domain.network.api.LinksApi
import com.domain.network.api.MerchantApi
import com.domain.network.api.OffersApi
import com.domain.network.api.POSApi
import com.domain.network.api.PaymentsApi
import com.domain.network.api.PayoutsApi
import com.domain.network.api.ProfileApi
import com.domain.network.api.PublicApi
import com.domain.network.api.ReportsApi
import com.domain.network.api.RewardsApi
import com.domain.network.api.SaleApi
import com.domain.network.api.ScreenApi
import com.domain.network.api.StickersApi
import com.domain.network.api.SubscriptionsApi
import com.domain.network.api.TeamsApi
import com.domain.network.api.TerminalsApi
import com.domain.network.api.TransactionsApi
import com.domain.network.api.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 *
 * Module providing Retrofit and the API services in the [SingletonComponent].
 *
 */
@InstallIn(SingletonComponent::class)
@Module
object ApiModule {

    @Provides
    fun provideAccountSetupApi(retrofit: Retrofit): AccountSetupApi =
        retrofit.create(AccountSetupApi::class.java)

    @Provides
    fun provideActivitiesApi(retrofit: Retrofit): ActivitiesApi =
        retrofit.create(ActivitiesApi::class.java)

    /**
     * Dagger binds by return type, not by method name, so this provider supplies CashAdvanceApi.
     * The same holds for the BankAccountApi, StickersApi, RewardsApi and LinksApi providers below.
     */
    @Provides
    fun provideCapitalApi(retrofit: Retrofit): CashAdvanceApi =
        retrofit.create(CashAdvanceApi::class.java)

    @Provides
    fun provideCardsApi(retrofit: Retrofit): CardsApi =
        retrofit.create(CardsApi::class.java)

    @Provides
    fun provideCashAdvanceV2Api(retrofit: Retrofit): CashAdvanceV2Api =
        retrofit.create(CashAdvanceV2Api::class.java)

    /**
     * ConfigApi is built from the same Retrofit, so its requests use the same base URL and client
     * as every other service here.
     */
    @Provides
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    @Provides
    fun provideExternalAccountApi(retrofit: Retrofit): BankAccountApi =
        retrofit.create(BankAccountApi::class.java)

    @Provides
    fun provideFeesBreakdownApi(retrofit: Retrofit): FeesBreakdownApi =
        retrofit.create(FeesBreakdownApi::class.java)

    @Provides
    fun provideGridApi(retrofit: Retrofit): GridApi = retrofit.create(GridApi::class.java)

    @Provides
    fun provideHardwareApi(retrofit: Retrofit): HardwareApi =
        retrofit.create(HardwareApi::class.java)

    @Provides
    fun provideMerchantApi(retrofit: Retrofit): MerchantApi =
        retrofit.create(MerchantApi::class.java)

    @Provides
    fun provideOffersApi(retrofit: Retrofit): OffersApi =
        retrofit.create(OffersApi::class.java)

    /**
     * StickersApi is the type that consumers inject. The method name never appears at the
     * injection site.
     */
    @Provides
    fun providePayPointsApi(retrofit: Retrofit): StickersApi =
        retrofit.create(StickersApi::class.java)

    @Provides
    fun providePaymentsApi(retrofit: Retrofit): PaymentsApi =
        retrofit.create(PaymentsApi::class.java)

    @Provides
    @Singleton
    fun providePayoutApi(retrofit: Retrofit): PayoutsApi =
        retrofit.create(PayoutsApi::class.java)

    @Provides
    fun providePosApi(retrofit: Retrofit): POSApi =
        retrofit.create(POSApi::class.java)

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @Provides
    fun providePublicApi(retrofit: Retrofit): PublicApi =
        retrofit.create(PublicApi::class.java)

    /**
     * This provider and provideRetrofit read the same property and build with the same client and
     * builder, so their Retrofit instances share one configuration.
     */
    @Provides
    fun providePublicRetrofit(
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // A JVM system property named api.baseUrl overrides the fallback. Retrofit rejects a base
        // URL whose path does not end in "/", so an override must keep the trailing slash.
        return retrofitBuilder
            .baseUrl(System.getProperty("api.baseUrl", "https://api.payments.example/api/1/"))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideReferralsApi(retrofit: Retrofit): RewardsApi =
        retrofit.create(RewardsApi::class.java)

    @Provides
    fun provideReportsApi(retrofit: Retrofit): ReportsApi =
        retrofit.create(ReportsApi::class.java)

    @Provides
    fun provideRequestsApi(retrofit: Retrofit): LinksApi =
        retrofit.create(LinksApi::class.java)

    /**
     * Every create call in this module takes its Retrofit parameter from a provider returning
     * Retrofit, such as this one.
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // The builder is mutated in place by baseUrl and client before build, so the settings
        // chosen here are applied to the injected builder object.
        return retrofitBuilder
            .baseUrl(System.getProperty("api.baseUrl", "https://api.payments.example/api/1/"))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideSaleApi(retrofit: Retrofit): SaleApi =
        retrofit.create(SaleApi::class.java)

    @Provides
    fun provideScreenApi(retrofit: Retrofit): ScreenApi =
        retrofit.create(ScreenApi::class.java)

    @Provides
    fun provideSubscriptionsApi(retrofit: Retrofit): SubscriptionsApi =
        retrofit.create(SubscriptionsApi::class.java)

    @Provides
    fun provideTeamsApi(retrofit: Retrofit): TeamsApi =
        retrofit.create(TeamsApi::class.java)

    /**
     * TerminalsApi requests go through the same OkHttpClient, so interceptors configured on that
     * client apply to terminal calls too.
     */
    @Provides
    fun provideTerminalsApi(retrofit: Retrofit): TerminalsApi =
        retrofit.create(TerminalsApi::class.java)

    @Provides
    fun provideTransactionsApi(retrofit: Retrofit): TransactionsApi =
        retrofit.create(TransactionsApi::class.java)

    /**
     * UserApi is unscoped, so each class that injects it gets a separate proxy over the same
     * Retrofit.
     */
    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
}
