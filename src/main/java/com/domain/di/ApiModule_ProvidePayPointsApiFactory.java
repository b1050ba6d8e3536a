/*
 * Supplies StickersApi to injection by handing a Retrofit from its provider to ApiModule's
 * providePayPointsApi, even though the type and method names differ.
 */
package com.domain.di;

import com.domain.network.api.StickersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata marks this binding as unscoped, so this factory keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvidePayPointsApiFactory implements Factory<StickersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePayPointsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches a Retrofit from the provider each time and calls the static method.
   */
  @Override
  public StickersApi get() {
    return providePayPointsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePayPointsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePayPointsApiFactory(retrofitProvider);
  }

  /**
   * Static route that needs no factory; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static StickersApi providePayPointsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePayPointsApi(retrofit));
  }
}
