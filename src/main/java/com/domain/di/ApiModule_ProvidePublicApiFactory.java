/*
 * Supplies PublicApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's providePublicApi.
 */
package com.domain.di;

import com.domain.network.api.PublicApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier recorded here differs from the one on every other API factory in this package, so
 * this binding is tied to a separate Retrofit binding.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexPublicQualifier")
@DaggerGenerated
public final class ApiModule_ProvidePublicApiFactory implements Factory<PublicApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePublicApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Requests a Retrofit from the provider on each call and caches nothing.
   */
  @Override
  public PublicApi get() {
    return providePublicApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePublicApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePublicApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PublicApi providePublicApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePublicApi(retrofit));
  }
}
