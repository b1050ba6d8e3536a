/*
 * Supplies ProfileApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideProfileApi.
 */
package com.domain.di;

import com.domain.network.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata means this factory keeps no ProfileApi instance.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for a Retrofit again, so instance sharing depends on that
   * provider.
   */
  @Override
  public ProfileApi get() {
    return provideProfileApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException.
   */
  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProfileApi(retrofit));
  }
}
