/*
 * Builds ActivitiesRepository objects for Dagger around a single ActivitiesApi provider. The
 * provider is resolved only inside get, so creating the factory does no lookup.
 */
package com.domain.data.repository;

import com.domain.network.api.ActivitiesApi;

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
public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  private final Provider<ActivitiesApi> apiProvider;

  public ActivitiesRepository_Factory(Provider<ActivitiesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivitiesRepository get() {
    // Returns a new repository on each call, wrapping whatever ActivitiesApi the provider yields
    // at that moment.
    return newInstance(apiProvider.get());
  }

  public static ActivitiesRepository_Factory create(Provider<ActivitiesApi> apiProvider) {
    return new ActivitiesRepository_Factory(apiProvider);
  }

  public static ActivitiesRepository newInstance(ActivitiesApi api) {
    return new ActivitiesRepository(api);
  }
}
