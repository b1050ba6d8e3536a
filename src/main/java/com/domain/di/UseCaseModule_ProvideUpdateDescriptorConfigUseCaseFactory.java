package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.UpdateDescriptorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateDescriptorUseCase through the module method provideUpdateDescriptorConfigUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateDescriptorConfigUseCaseFactory {
  private UseCaseModule_ProvideUpdateDescriptorConfigUseCaseFactory() {
  }

  public static UpdateDescriptorUseCase provideUpdateDescriptorConfigUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateDescriptorConfigUseCase(configRepository));
  }
}
