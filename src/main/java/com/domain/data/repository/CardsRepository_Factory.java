/*
 * Creates CardsRepository objects for Dagger from one CardsApi provider, which is resolved only
 * when get runs.
 */
package com.domain.data.repository;

import com.domain.network.api.CardsApi;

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
public final class CardsRepository_Factory implements Factory<CardsRepository> {
  private final Provider<CardsApi> apiProvider;

  public CardsRepository_Factory(Provider<CardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardsRepository get() {
    // Every call builds a separate CardsRepository, because this factory keeps no instance between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static CardsRepository_Factory create(Provider<CardsApi> apiProvider) {
    return new CardsRepository_Factory(apiProvider);
  }

  // Direct path for callers that already hold a CardsApi.
  public static CardsRepository newInstance(CardsApi api) {
    return new CardsRepository(api);
  }
}
