/*
 * Produces GridRepository objects for Dagger from a single GridApi provider, which is resolved
 * only in get.
 */
package com.domain.data.repository;

import com.domain.network.api.GridApi;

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
public final class GridRepository_Factory implements Factory<GridRepository> {
  private final Provider<GridApi> apiProvider;

  public GridRepository_Factory(Provider<GridApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GridRepository get() {
    // Builds a fresh GridRepository on each call from the GridApi the provider currently returns.
    return newInstance(apiProvider.get());
  }

  public static GridRepository_Factory create(Provider<GridApi> apiProvider) {
    return new GridRepository_Factory(apiProvider);
  }

  // Direct construction for callers already holding a GridApi.
  public static GridRepository newInstance(GridApi api) {
    return new GridRepository(api);
  }
}
