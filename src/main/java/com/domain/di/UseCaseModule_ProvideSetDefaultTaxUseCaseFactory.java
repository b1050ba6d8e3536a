package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.UpdateDefaultTaxUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateDefaultTaxUseCase through the module method provideSetDefaultTaxUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideSetDefaultTaxUseCaseFactory {
  private UseCaseModule_ProvideSetDefaultTaxUseCaseFactory() {
  }

  public static UpdateDefaultTaxUseCase provideSetDefaultTaxUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSetDefaultTaxUseCase(configRepository));
  }
}
