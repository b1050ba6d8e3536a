/*
 * Supplies AccountSetupApi to injection by taking a Retrofit from its provider and passing it to
 * ApiModule's provideAccountSetupApi.
 */
package com.domain.di;

import com.domain.network.api.AccountSetupApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata leaves this binding unscoped, so this factory keeps no instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideAccountSetupApiFactory implements Factory<AccountSetupApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountSetupApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks the provider for a Retrofit on every call and caches nothing.
   */
  @Override
  public AccountSetupApi get() {
    return provideAccountSetupApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountSetupApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountSetupApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException
   * instead of returning it.
   */
  public static AccountSetupApi provideAccountSetupApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountSetupApi(retrofit));
  }
}
