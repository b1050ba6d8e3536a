/*
 * Builds a CashAdvanceApi for injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideCapitalApi.
 */
package com.domain.di;

import com.domain.network.api.CashAdvanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope is recorded, so the factory caches nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideCapitalApiFactory implements Factory<CashAdvanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCapitalApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the Retrofit provider again on each call before delegating to the static method.
   */
  @Override
  public CashAdvanceApi get() {
    return provideCapitalApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCapitalApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCapitalApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at the point
   * of provision.
   */
  public static CashAdvanceApi provideCapitalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCapitalApi(retrofit));
  }
}
