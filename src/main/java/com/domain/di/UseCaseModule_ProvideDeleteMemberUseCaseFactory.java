package com.domain.di;

import com.domain.data.repository.TeamsRepository;
import com.domain.domain.useCase.DeleteMemberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteMemberUseCase through the module method provideDeleteMemberUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteMemberUseCaseFactory {
  private UseCaseModule_ProvideDeleteMemberUseCaseFactory() {
  }

  public static DeleteMemberUseCase provideDeleteMemberUseCase(
      TeamsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteMemberUseCase(repository));
  }
}
