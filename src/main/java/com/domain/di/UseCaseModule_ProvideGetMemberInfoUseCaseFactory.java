package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.GetMemberInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetMemberInfoUseCase through the module method provideGetMemberInfoUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetMemberInfoUseCaseFactory {
  private UseCaseModule_ProvideGetMemberInfoUseCaseFactory() {
  }

  public static GetMemberInfoUseCase provideGetMemberInfoUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetMemberInfoUseCase(repository));
  }
}
