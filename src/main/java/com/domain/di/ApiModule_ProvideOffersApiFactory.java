/*
 * Supplies OffersApi to injection by pulling a Retrofit from its provider and passing it to
 * ApiModule's provideOffersApi.
 */
package com.domain.di;

import com.domain.network.api.OffersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope is recorded, so nothing is cached in this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideOffersApiFactory implements Factory<OffersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOffersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a Retrofit on each call and delegates to the static method.
   */
  @Override
  public OffersApi get() {
    return provideOffersApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideOffersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOffersApiFactory(retrofitProvider);
  }

  /**
   * A null module result is turned into a NullPointerException instead of being injected.
   */
  public static OffersApi provideOffersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOffersApi(retrofit));
  }
}
