package com.domain.di;

import com.domain.network.api.ReportsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ReportsApi from a Retrofit recorded with SybeVexNetworkQualifier. The constructor does
 * not check its argument, so a null provider fails only on the first get().
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideReportsApiFactory implements Factory<ReportsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReportsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsApi get() {
    // Each call resolves Retrofit and asks the module again. No caching happens here.
    return provideReportsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideReportsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReportsApiFactory(retrofitProvider);
  }

  public static ReportsApi provideReportsApi(Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReportsApi(retrofit));
  }
}
