/*
 * Supplies a TerminalsRDS for injection. The TerminalsApi is resolved from the stored provider on
 * each get() and passed to DataSourceModule.provideTerminalsRDS, whose result is null-checked.
 */
package com.domain.di;

import com.domain.data.remote.TerminalsRDS;
import com.domain.network.api.TerminalsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideTerminalsRDSFactory implements Factory<TerminalsRDS> {
  private final Provider<TerminalsApi> apiProvider;

  public DataSourceModule_ProvideTerminalsRDSFactory(Provider<TerminalsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TerminalsRDS get() {
    return provideTerminalsRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideTerminalsRDSFactory create(
      Provider<TerminalsApi> apiProvider) {
    return new DataSourceModule_ProvideTerminalsRDSFactory(apiProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a TerminalsApi. The null check
   * on the module's result still applies.
   */
  public static TerminalsRDS provideTerminalsRDS(TerminalsApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideTerminalsRDS(api));
  }
}
