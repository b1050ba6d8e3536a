/*
 * Provides POSApi to injection by pulling a Retrofit from its provider and passing it to
 * ApiModule's providePosApi.
 */
package com.domain.di;

import com.domain.network.api.POSApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding, so this factory holds no POSApi between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvidePosApiFactory implements Factory<POSApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePosApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches a Retrofit from the provider on each call before delegating.
   */
  @Override
  public POSApi get() {
    return providePosApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePosApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePosApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static POSApi providePosApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePosApi(retrofit));
  }
}
