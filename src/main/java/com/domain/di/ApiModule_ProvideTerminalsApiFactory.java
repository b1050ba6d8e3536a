/*
 * Supplies TerminalsApi on request. get() resolves a Retrofit, and the static provideTerminalsApi
 * asks ApiModule.INSTANCE to produce the service, rejecting null. The static method also serves
 * callers that already hold a Retrofit.
 */
package com.domain.di;

import com.domain.network.api.TerminalsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TerminalsApi from a Retrofit recorded with SybeVexNetworkQualifier. The constructor
 * performs no null check, so a missing provider only shows up when get() runs.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTerminalsApiFactory implements Factory<TerminalsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTerminalsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TerminalsApi get() {
    // The Retrofit is looked up on every call, and this class keeps no TerminalsApi between calls.
    return provideTerminalsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTerminalsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTerminalsApiFactory(retrofitProvider);
  }

  public static TerminalsApi provideTerminalsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTerminalsApi(retrofit));
  }
}
