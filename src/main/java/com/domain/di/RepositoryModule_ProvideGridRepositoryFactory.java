/*
 * Supplies a GridRepository by passing a GridApi, taken from a provider stored at construction, to
 * the shared RepositoryModule instance.
 */
package com.domain.di;

import com.domain.data.repository.GridRepository;
import com.domain.network.api.GridApi;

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
public final class RepositoryModule_ProvideGridRepositoryFactory implements Factory<GridRepository> {
  private final Provider<GridApi> apiProvider;

  public RepositoryModule_ProvideGridRepositoryFactory(Provider<GridApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GridRepository get() {
    // This factory holds no built repository, so every call requests a new api and runs the module
    // method again.
    return provideGridRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideGridRepositoryFactory create(
      Provider<GridApi> apiProvider) {
    return new RepositoryModule_ProvideGridRepositoryFactory(apiProvider);
  }

  public static GridRepository provideGridRepository(GridApi api) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGridRepository(api));
  }
}
