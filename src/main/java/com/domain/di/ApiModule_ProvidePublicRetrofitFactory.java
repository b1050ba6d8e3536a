/*
 * Turns an OkHttpClient and a Retrofit.Builder into a Retrofit for injection. get() pulls one
 * value from each stored provider and hands both to the static providePublicRetrofit, which calls
 * ApiModule.INSTANCE and rejects a null result. create() and the constructor build the same
 * factory.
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
 * Supplies the Retrofit bound under the public and token-less qualifiers, kept apart from the
 * Retrofit recorded with SybeVexNetworkQualifier. Both providers are only stored here. Nothing is
 * built until get().
 */
@ScopeMetadata
@QualifierMetadata({"com.solsavan.core.di.SybeVexPublicQualifier", "com.solsavan.core.di.SybeVexTokenLessQualifier"})
@DaggerGenerated
public final class ApiModule_ProvidePublicRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ApiModule_ProvidePublicRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is resolved before the
    // builder provider. No Retrofit is kept here, so every call runs the module method again.
    return providePublicRetrofit(okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApiModule_ProvidePublicRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApiModule_ProvidePublicRetrofitFactory(okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit providePublicRetrofit(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Retrofit from this path.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePublicRetrofit(okHttpClient, retrofitBuilder));
  }
}
