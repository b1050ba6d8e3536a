/*
 * Hands out a SaleApi. Each get() pulls a Retrofit from the stored provider and passes it to the
 * static provideSaleApi, which asks ApiModule.INSTANCE for the service and refuses a null result.
 */
package com.domain.di;

import com.domain.network.api.SaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SaleApi from a Retrofit carrying the SybeVexNetworkQualifier record. The provider is only
 * stored, so construction never touches the network stack.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSaleApiFactory implements Factory<SaleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSaleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaleApi get() {
    // Nothing is cached, so every call repeats both the Retrofit lookup and the module call.
    return provideSaleApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSaleApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSaleApiFactory(retrofitProvider);
  }

  public static SaleApi provideSaleApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSaleApi(retrofit));
  }
}
