/*
 * Provides MerchantApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideMerchantApi.
 */
package com.domain.di;

import com.domain.network.api.MerchantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding, so this factory holds no MerchantApi between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideMerchantApiFactory implements Factory<MerchantApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMerchantApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Gets a Retrofit from the provider on every call rather than storing one.
   */
  @Override
  public MerchantApi get() {
    return provideMerchantApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMerchantApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMerchantApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; a null returned by the module raises NullPointerException
   * here.
   */
  public static MerchantApi provideMerchantApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMerchantApi(retrofit));
  }
}
