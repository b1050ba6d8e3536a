/*
 * Produces an UpdateOptionSetUseCase by resolving a POSRepository from repositoryProvider and
 * passing it to UseCaseModule.INSTANCE.provideCreateOptionSetUseCase, with a null check on the
 * result.
 */
package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.UpdateOptionSetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCreateOptionSetUseCaseFactory implements Factory<UpdateOptionSetUseCase> {
  private final Provider<POSRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateOptionSetUseCaseFactory(
      Provider<POSRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOptionSetUseCase get() {
    // The bound type is UpdateOptionSetUseCase, so this is what runs whenever that type is
    // injected.
    return provideCreateOptionSetUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateOptionSetUseCaseFactory create(
      Provider<POSRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateOptionSetUseCaseFactory(repositoryProvider);
  }

  // Direct entry point for callers that already have a POSRepository.
  public static UpdateOptionSetUseCase provideCreateOptionSetUseCase(POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateOptionSetUseCase(repository));
  }
}
