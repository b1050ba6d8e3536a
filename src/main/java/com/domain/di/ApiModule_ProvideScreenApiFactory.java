/*
 * Creates ScreenApi instances on demand. get() resolves a Retrofit, then the static
 * provideScreenApi delegates to ApiModule.INSTANCE and null-checks the service it returns.
 * create() simply wraps the constructor, giving the same factory.
 */
package com.domain.di;

import com.domain.network.api.ScreenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ScreenApi. The only dependency is Retrofit, recorded with SybeVexNetworkQualifier. A null
 * provider is not rejected at construction and fails on the first get().
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideScreenApiFactory implements Factory<ScreenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideScreenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScreenApi get() {
    return provideScreenApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideScreenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideScreenApiFactory(retrofitProvider);
  }

  // Public and static, so the service can be built from an existing Retrofit without a provider,
  // and the same null check still applies.
  public static ScreenApi provideScreenApi(Retrofit retrofit) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideScreenApi(retrofit));
  }
}
