package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.UpdateTippingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateTippingUseCase through the module method provideUpdateTippingUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateTippingUseCaseFactory {
  private UseCaseModule_ProvideUpdateTippingUseCaseFactory() {
  }

  public static UpdateTippingUseCase provideUpdateTippingUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateTippingUseCase(configRepository));
  }
}
