/*
 * Provides CardsApi to injection by pulling a Retrofit from its provider and passing it to
 * ApiModule's provideCardsApi.
 */
package com.domain.di;

import com.domain.network.api.CardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding: this factory keeps no cached CardsApi.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideCardsApiFactory implements Factory<CardsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCardsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls the Retrofit provider on each request, so reuse depends on that provider.
   */
  @Override
  public CardsApi get() {
    return provideCardsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCardsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCardsApiFactory(retrofitProvider);
  }

  /**
   * A null from the module is rejected here with a NullPointerException rather than passed to
   * callers.
   */
  public static CardsApi provideCardsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCardsApi(retrofit));
  }
}
