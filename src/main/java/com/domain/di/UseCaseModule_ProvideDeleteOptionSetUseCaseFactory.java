package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.DeleteOptionSetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteOptionSetUseCase through the module method provideDeleteOptionSetUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteOptionSetUseCaseFactory {
  private UseCaseModule_ProvideDeleteOptionSetUseCaseFactory() {
  }

  public static DeleteOptionSetUseCase provideDeleteOptionSetUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteOptionSetUseCase(repository));
  }
}
