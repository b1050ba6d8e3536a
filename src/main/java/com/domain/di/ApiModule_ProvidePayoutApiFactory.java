/*
 * Supplies PayoutsApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's providePayoutApi.
 */
package com.domain.di;

import com.domain.network.api.PayoutsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unlike the empty scope metadata on the other API factories, this one records
 * javax.inject.Singleton, so the injecting component may share one PayoutsApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvidePayoutApiFactory implements Factory<PayoutsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePayoutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This method itself caches nothing; it fetches a Retrofit and delegates each time it is called.
   */
  @Override
  public PayoutsApi get() {
    return providePayoutApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePayoutApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePayoutApiFactory(retrofitProvider);
  }

  /**
   * A null module result raises NullPointerException instead of being returned.
   */
  public static PayoutsApi providePayoutApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePayoutApi(retrofit));
  }
}
