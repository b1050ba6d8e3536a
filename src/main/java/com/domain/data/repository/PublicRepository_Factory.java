/*
 * Supplies PublicRepository instances: on every get() the factory obtains a PublicApi from its
 * provider and constructs the repository with it through newInstance, storing neither the API nor
 * the result.
 */
package com.domain.data.repository;

import com.domain.network.api.PublicApi;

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
public final class PublicRepository_Factory implements Factory<PublicRepository> {
  private final Provider<PublicApi> apiProvider;

  public PublicRepository_Factory(Provider<PublicApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicRepository get() {
    return newInstance(apiProvider.get());
  }

  // Same effect as calling the constructor with this provider.
  public static PublicRepository_Factory create(Provider<PublicApi> apiProvider) {
    return new PublicRepository_Factory(apiProvider);
  }

  public static PublicRepository newInstance(PublicApi api) {
    return new PublicRepository(api);
  }
}
