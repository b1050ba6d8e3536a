/*
 * Yields a LinksApi. get() asks the stored provider for a Retrofit, then the static
 * provideRequestsApi hands it to ApiModule.INSTANCE and null-checks the returned service. The
 * static method can also be called directly with a ready Retrofit, skipping the provider.
 */
package com.domain.di;

import com.domain.network.api.LinksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds LinksApi even though the names refer to requests. Its single Retrofit dependency carries
 * the SybeVexNetworkQualifier record.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRequestsApiFactory implements Factory<LinksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRequestsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinksApi get() {
    return provideRequestsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideRequestsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRequestsApiFactory(retrofitProvider);
  }

  public static LinksApi provideRequestsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // LinksApi from this path is never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRequestsApi(retrofit));
  }
}
