/*
 * Supplies a CashAdvanceV2Repository to the injection graph by taking a CashAdvanceV2Api from a
 * stored provider and passing it to the shared RepositoryModule instance. Callers either obtain a
 * factory through create() and call get() when needed, or call the static provide method directly
 * with an api they already hold.
 */
package com.domain.di;

import com.domain.data.repository.CashAdvanceV2Repository;
import com.domain.network.api.CashAdvanceV2Api;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCashAdvanceV2RepositoryFactory implements Factory<CashAdvanceV2Repository> {
  private final Provider<CashAdvanceV2Api> apiProvider;

  public RepositoryModule_ProvideCashAdvanceV2RepositoryFactory(
      Provider<CashAdvanceV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CashAdvanceV2Repository get() {
    // Nothing is cached here: every get() fetches an api and reruns the module method, so this
    // class does not apply the Singleton scope named in the annotation.
    return provideCashAdvanceV2Repository(apiProvider.get());
  }

  public static RepositoryModule_ProvideCashAdvanceV2RepositoryFactory create(
      Provider<CashAdvanceV2Api> apiProvider) {
    return new RepositoryModule_ProvideCashAdvanceV2RepositoryFactory(apiProvider);
  }

  public static CashAdvanceV2Repository provideCashAdvanceV2Repository(CashAdvanceV2Api api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCashAdvanceV2Repository(api));
  }
}
