/*
 * Provides PaymentsApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's providePaymentsApi.
 */
package com.domain.di;

import com.domain.network.api.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding, so this factory caches no PaymentsApi and yields a new lookup per request.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a Retrofit on every call.
   */
  @Override
  public PaymentsApi get() {
    return providePaymentsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentsApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static PaymentsApi providePaymentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentsApi(retrofit));
  }
}
