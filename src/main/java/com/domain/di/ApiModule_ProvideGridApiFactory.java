/*
 * Provides GridApi to injection by pulling a Retrofit from its provider and passing it to
 * ApiModule's provideGridApi.
 */
package com.domain.di;

import com.domain.network.api.GridApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unscoped binding, so this factory does not reuse instances itself.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
public final class ApiModule_ProvideGridApiFactory implements Factory<GridApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGridApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the Retrofit provider afresh on each call before delegating.
   */
  @Override
  public GridApi get() {
    return provideGridApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideGridApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGridApiFactory(retrofitProvider);
  }

  /**
   * Static path that needs no factory; it throws NullPointerException when the module method
   * returns null.
   */
  public static GridApi provideGridApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGridApi(retrofit));
  }
}
