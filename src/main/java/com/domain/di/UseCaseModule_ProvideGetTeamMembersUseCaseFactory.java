package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.GetTeamMembersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetTeamMembersUseCase through the module method provideGetTeamMembersUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetTeamMembersUseCaseFactory {
  private UseCaseModule_ProvideGetTeamMembersUseCaseFactory() {
  }

  public static GetTeamMembersUseCase provideGetTeamMembersUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetTeamMembersUseCase(repository));
  }
}
