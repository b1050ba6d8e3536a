package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.UpdateMemberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateMemberUseCase through the module method provideUpdateMemberUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateMemberUseCaseFactory {
  private UseCaseModule_ProvideUpdateMemberUseCaseFactory() {
  }

  public static UpdateMemberUseCase provideUpdateMemberUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateMemberUseCase(repository));
  }
}
