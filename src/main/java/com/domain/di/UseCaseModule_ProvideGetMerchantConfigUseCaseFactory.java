package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.GetMerchantConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetMerchantConfigUseCase through the module method provideGetMerchantConfigUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetMerchantConfigUseCaseFactory {
  private UseCaseModule_ProvideGetMerchantConfigUseCaseFactory() {
  }

  public static GetMerchantConfigUseCase provideGetMerchantConfigUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetMerchantConfigUseCase(configRepository));
  }
}
