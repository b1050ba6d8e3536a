package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.UploadLogoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UploadLogoUseCase through the module method provideUploadLogoUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUploadLogoUseCaseFactory {
  private UseCaseModule_ProvideUploadLogoUseCaseFactory() {
  }

  public static UploadLogoUseCase provideUploadLogoUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUploadLogoUseCase(configRepository));
  }
}
