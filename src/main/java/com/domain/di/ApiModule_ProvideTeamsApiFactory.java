/*
 * Produces TeamsApi. get() fetches a Retrofit from the stored provider, and the static
 * provideTeamsApi passes it to ApiModule.INSTANCE and checks that the service returned is not
 * null.
 */
package com.domain.di;

import com.domain.network.api.TeamsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TeamsApi. Its Retrofit dependency carries the SybeVexNetworkQualifier record, and the
 * provider is resolved lazily in get().
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTeamsApiFactory implements Factory<TeamsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTeamsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamsApi get() {
    // No result is stored, so repeated calls repeat the Retrofit lookup and the module call.
    return provideTeamsApi(retrofitProvider.get());
  }

  // Gives the same result as calling the constructor, and it performs no checks on the provider
  // either.
  public static ApiModule_ProvideTeamsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTeamsApiFactory(retrofitProvider);
  }

  public static TeamsApi provideTeamsApi(Retrofit retrofit) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTeamsApi(retrofit));
  }
}
