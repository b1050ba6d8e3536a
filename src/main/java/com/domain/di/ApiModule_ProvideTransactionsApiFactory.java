/*
 * Creates TransactionsApi values for injection. get() takes a Retrofit from the stored provider
 * and passes it to the static provideTransactionsApi, which calls ApiModule.INSTANCE and
 * null-checks the service.
 */
package com.domain.di;

import com.domain.network.api.TransactionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TransactionsApi. Its single Retrofit dependency is recorded with SybeVexNetworkQualifier,
 * and nothing is resolved until get().
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTransactionsApiFactory implements Factory<TransactionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTransactionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionsApi get() {
    // Both the provider lookup and the module call happen again on each invocation, since no
    // instance is kept here. A null provider field fails at this point.
    return provideTransactionsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTransactionsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTransactionsApiFactory(retrofitProvider);
  }

  public static TransactionsApi provideTransactionsApi(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTransactionsApi(retrofit));
  }
}
