/*
 * Turns an OkHttpClient and a Retrofit.Builder into a Retrofit. get() resolves both inputs and
 * routes them through provideRetrofit to ApiModule.INSTANCE, and the result is null-checked. It
 * follows the same steps as the public Retrofit factory but calls a different module method, so
 * the two can be set up apart.
 */
package com.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit recorded with SybeVexNetworkQualifier, separate from the public, token-less
 * one. The client and builder providers are stored unresolved.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The client is obtained before the builder, as Java evaluates arguments left to right. A null
    // provider field fails here with NullPointerException, not at construction.
    return provideRetrofit(okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // Any null returned by the module is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(okHttpClient, retrofitBuilder));
  }
}
