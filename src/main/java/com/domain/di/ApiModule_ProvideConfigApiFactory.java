/*
 * Provides ConfigApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideConfigApi.
 */
package com.domain.di;

import com.domain.network.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding, so nothing is cached in this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for a Retrofit anew, so sharing depends on that provider.
   */
  @Override
  public ConfigApi get() {
    return provideConfigApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConfigApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ConfigApi provideConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConfigApi(retrofit));
  }
}
