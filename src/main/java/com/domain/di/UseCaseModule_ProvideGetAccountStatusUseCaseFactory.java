package com.domain.di;

import com.domain.data.repository.MerchantRepository;
import com.domain.domain.useCase.GetAccountStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetAccountStatusUseCase through the module method provideGetAccountStatusUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetAccountStatusUseCaseFactory {
  private UseCaseModule_ProvideGetAccountStatusUseCaseFactory() {
  }

  public static GetAccountStatusUseCase provideGetAccountStatusUseCase(
      MerchantRepository merchantRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAccountStatusUseCase(merchantRepository));
  }
}
