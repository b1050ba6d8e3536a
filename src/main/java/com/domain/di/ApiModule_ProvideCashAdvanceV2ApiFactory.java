/*
 * Supplies CashAdvanceV2Api to injection by pairing a Retrofit from its provider with ApiModule's
 * provideCashAdvanceV2Api.
 */
package com.domain.di;

import com.domain.network.api.CashAdvanceV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata means this binding keeps no instance of its own.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideCashAdvanceV2ApiFactory implements Factory<CashAdvanceV2Api> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCashAdvanceV2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches a Retrofit from the provider on every call and delegates to the static method below.
   */
  @Override
  public CashAdvanceV2Api get() {
    return provideCashAdvanceV2Api(retrofitProvider.get());
  }

  public static ApiModule_ProvideCashAdvanceV2ApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCashAdvanceV2ApiFactory(retrofitProvider);
  }

  /**
   * Static so it can be called without a factory instance; a null module result throws
   * NullPointerException here.
   */
  public static CashAdvanceV2Api provideCashAdvanceV2Api(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCashAdvanceV2Api(retrofit));
  }
}
