package com.domain.di;

import com.domain.data.repository.MerchantRepository;
import com.domain.domain.useCase.DeleteMerchantUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteMerchantUseCase through the module method provideDeleteMerchantUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteMerchantUseCaseFactory {
  private UseCaseModule_ProvideDeleteMerchantUseCaseFactory() {
  }

  public static DeleteMerchantUseCase provideDeleteMerchantUseCase(
      MerchantRepository merchantRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteMerchantUseCase(merchantRepository));
  }
}
