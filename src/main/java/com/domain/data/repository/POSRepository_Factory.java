/*
 * Builds POSRepository instances for Dagger by taking a POSApi from the stored provider at each
 * get() call and handing it to newInstance, which calls the constructor.
 */
package com.domain.data.repository;

import com.domain.network.api.POSApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class POSRepository_Factory implements Factory<POSRepository> {
  private final Provider<POSApi> apiProvider;

  public POSRepository_Factory(Provider<POSApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public POSRepository get() {
    // The provider is asked on every call rather than once at construction, so whether the same
    // POSApi is reused depends on that provider, not on this factory.
    return newInstance(apiProvider.get());
  }

  public static POSRepository_Factory create(Provider<POSApi> apiProvider) {
    return new POSRepository_Factory(apiProvider);
  }

  public static POSRepository newInstance(POSApi api) {
    return new POSRepository(api);
  }
}
