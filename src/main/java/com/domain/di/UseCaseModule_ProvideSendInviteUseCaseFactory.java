package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.SendInviteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies SendInviteUseCase through the module method provideSendInviteUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideSendInviteUseCaseFactory {
  private UseCaseModule_ProvideSendInviteUseCaseFactory() {
  }

  public static SendInviteUseCase provideSendInviteUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSendInviteUseCase(repository));
  }
}
