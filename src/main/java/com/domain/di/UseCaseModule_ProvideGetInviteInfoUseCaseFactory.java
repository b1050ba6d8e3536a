package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.GetInviteInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetInviteInfoUseCase through the module method provideGetInviteInfoUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetInviteInfoUseCaseFactory {
  private UseCaseModule_ProvideGetInviteInfoUseCaseFactory() {
  }

  public static GetInviteInfoUseCase provideGetInviteInfoUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetInviteInfoUseCase(repository));
  }
}
