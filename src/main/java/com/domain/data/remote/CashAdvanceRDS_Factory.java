/*
 * Dagger factory that builds a CashAdvanceRDS from a CashAdvanceApi supplied by a Provider. get
 * pulls the api from the provider at call time and hands it to newInstance, which calls the
 * constructor.
 */
package com.domain.data.remote;

import com.domain.network.api.CashAdvanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashAdvanceRDS_Factory implements Factory<CashAdvanceRDS> {
  private final Provider<CashAdvanceApi> apiProvider;

  public CashAdvanceRDS_Factory(Provider<CashAdvanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CashAdvanceRDS get() {
    // Each call constructs a fresh CashAdvanceRDS, and no instance is held here.
    return newInstance(apiProvider.get());
  }

  public static CashAdvanceRDS_Factory create(Provider<CashAdvanceApi> apiProvider) {
    return new CashAdvanceRDS_Factory(apiProvider);
  }

  public static CashAdvanceRDS newInstance(CashAdvanceApi api) {
    return new CashAdvanceRDS(api);
  }
}
