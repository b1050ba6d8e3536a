/*
 * Supplies a StickersRDS built from a StickersApi, despite the PayPoints method names. get()
 * resolves the API, and the static providePayPointsRDS passes it to DataSourceModule.INSTANCE,
 * null-checking the result.
 */
package com.domain.di;

import com.domain.data.remote.StickersRDS;
import com.domain.network.api.StickersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvidePayPointsRDSFactory implements Factory<StickersRDS> {
  private final Provider<StickersApi> apiProvider;

  public DataSourceModule_ProvidePayPointsRDSFactory(Provider<StickersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StickersRDS get() {
    // Each call repeats the API lookup and the module call, as nothing is cached here.
    return providePayPointsRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvidePayPointsRDSFactory create(
      Provider<StickersApi> apiProvider) {
    return new DataSourceModule_ProvidePayPointsRDSFactory(apiProvider);
  }

  public static StickersRDS providePayPointsRDS(StickersApi api) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePayPointsRDS(api));
  }
}
