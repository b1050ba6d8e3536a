/*
 * Supplies CashAdvanceV2Repository objects for Dagger from a CashAdvanceV2Api provider. It takes
 * the API directly, where CashAdvanceRepository_Factory takes a CashAdvanceRDS. get resolves the
 * provider and newInstance constructs the repository.
 */
package com.domain.data.repository;

import com.domain.network.api.CashAdvanceV2Api;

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
public final class CashAdvanceV2Repository_Factory implements Factory<CashAdvanceV2Repository> {
  private final Provider<CashAdvanceV2Api> apiProvider;

  public CashAdvanceV2Repository_Factory(Provider<CashAdvanceV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CashAdvanceV2Repository get() {
    // Builds a new repository on each call, since nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static CashAdvanceV2Repository_Factory create(Provider<CashAdvanceV2Api> apiProvider) {
    return new CashAdvanceV2Repository_Factory(apiProvider);
  }

  public static CashAdvanceV2Repository newInstance(CashAdvanceV2Api api) {
    return new CashAdvanceV2Repository(api);
  }
}
