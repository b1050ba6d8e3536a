/*
 * Supplies a POSRepository by passing a POSApi from the stored provider to the shared
 * RepositoryModule instance. The repository comes either from get() on a factory made by create()
 * or from the static provide method.
 */
package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.network.api.POSApi;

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
public final class RepositoryModule_ProvidePOSRepositoryFactory implements Factory<POSRepository> {
  private final Provider<POSApi> apiProvider;

  public RepositoryModule_ProvidePOSRepositoryFactory(Provider<POSApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public POSRepository get() {
    // No repository is stored, so each call fetches an api and builds again.
    return providePOSRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvidePOSRepositoryFactory create(Provider<POSApi> apiProvider) {
    return new RepositoryModule_ProvidePOSRepositoryFactory(apiProvider);
  }

  public static POSRepository providePOSRepository(POSApi api) {
    // A null from the module triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePOSRepository(api));
  }
}
