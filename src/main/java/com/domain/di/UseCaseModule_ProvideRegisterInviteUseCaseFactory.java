package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.RegisterInviteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterInviteUseCase through the module method provideRegisterInviteUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideRegisterInviteUseCaseFactory {
  private UseCaseModule_ProvideRegisterInviteUseCaseFactory() {
  }

  public static RegisterInviteUseCase provideRegisterInviteUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRegisterInviteUseCase(repository));
  }
}
