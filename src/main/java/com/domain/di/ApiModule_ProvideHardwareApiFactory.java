/*
 * Supplies HardwareApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideHardwareApi.
 */
package com.domain.di;

import com.domain.network.api.HardwareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata means no HardwareApi is cached by this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideHardwareApiFactory implements Factory<HardwareApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHardwareApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit from the provider, so sharing of instances depends on that
   * provider.
   */
  @Override
  public HardwareApi get() {
    return provideHardwareApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideHardwareApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHardwareApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides refuses a null module result by throwing NullPointerException.
   */
  public static HardwareApi provideHardwareApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHardwareApi(retrofit));
  }
}
