package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.GenerateVariantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GenerateVariantsUseCase through the module method provideGenerateVariantsUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGenerateVariantsUseCaseFactory {
  private UseCaseModule_ProvideGenerateVariantsUseCaseFactory() {
  }

  public static GenerateVariantsUseCase provideGenerateVariantsUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGenerateVariantsUseCase(repository));
  }
}
