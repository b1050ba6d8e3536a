/*
 * Supplies FeesBreakdownApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideFeesBreakdownApi.
 */
package com.domain.di;

import com.domain.network.api.FeesBreakdownApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope is recorded, so this factory keeps no instance and builds one whenever asked.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideFeesBreakdownApiFactory implements Factory<FeesBreakdownApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeesBreakdownApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a Retrofit on each call, with no caching here.
   */
  @Override
  public FeesBreakdownApi get() {
    return provideFeesBreakdownApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFeesBreakdownApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeesBreakdownApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static FeesBreakdownApi provideFeesBreakdownApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFeesBreakdownApi(retrofit));
  }
}
