/*
 * Builds an AcceptInviteUseCase from a TeamsRepository via
 * UseCaseModule.INSTANCE.provideAcceptInviteUseCase. Unlike the repository factories, its scope
 * metadata is empty, so the binding is unscoped and every get() returns whatever the module method
 * gives for a freshly resolved repository.
 */
package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.AcceptInviteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UseCaseModule_ProvideAcceptInviteUseCaseFactory implements Factory<AcceptInviteUseCase> {
  // Holding a provider rather than a TeamsRepository means the repository's own scope decides
  // whether use cases share it.
  private final Provider<TeamsRepository> repositoryProvider;

  public UseCaseModule_ProvideAcceptInviteUseCaseFactory(
      Provider<TeamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptInviteUseCase get() {
    return provideAcceptInviteUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideAcceptInviteUseCaseFactory create(
      Provider<TeamsRepository> repositoryProvider) {
    return new UseCaseModule_ProvideAcceptInviteUseCaseFactory(repositoryProvider);
  }

  public static AcceptInviteUseCase provideAcceptInviteUseCase(
      TeamsRepository repository) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAcceptInviteUseCase(repository));
  }
}
