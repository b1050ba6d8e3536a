/*
 * Supplies BankAccountApi to injection by handing a Retrofit from its provider to ApiModule's
 * provideExternalAccountApi.
 */
package com.domain.di;

import com.domain.network.api.BankAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata marks this binding as unscoped, so no BankAccountApi is held between
 * requests.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideExternalAccountApiFactory implements Factory<BankAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideExternalAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Gets a Retrofit from the provider on each call and then delegates to the static method.
   */
  @Override
  public BankAccountApi get() {
    return provideExternalAccountApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideExternalAccountApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideExternalAccountApiFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance; a null returned by the module raises
   * NullPointerException instead of escaping.
   */
  public static BankAccountApi provideExternalAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExternalAccountApi(retrofit));
  }
}
