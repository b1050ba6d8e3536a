/*
 * Supplies ActivitiesApi to injection by asking its provider for a Retrofit and passing it to
 * ApiModule's provideActivitiesApi.
 */
package com.domain.di;

import com.domain.network.api.ActivitiesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata marks the binding as unscoped, and the qualifier string is recorded
 * alongside it.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideActivitiesApiFactory implements Factory<ActivitiesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideActivitiesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a fresh Retrofit from the provider rather than holding one.
   */
  @Override
  public ActivitiesApi get() {
    return provideActivitiesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideActivitiesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideActivitiesApiFactory(retrofitProvider);
  }

  /**
   * Can be called statically without a factory, and it throws NullPointerException if the module
   * returns null.
   */
  public static ActivitiesApi provideActivitiesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideActivitiesApi(retrofit));
  }
}
