package com.domain.di;

import com.domain.data.repository.GridRepository;
import com.domain.domain.useCase.UpdateCollectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateCollectionUseCase through the module method provideUpdateCollectionUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateCollectionUseCaseFactory {
  private UseCaseModule_ProvideUpdateCollectionUseCaseFactory() {
  }

  public static UpdateCollectionUseCase provideUpdateCollectionUseCase(
      GridRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateCollectionUseCase(repository));
  }
}
