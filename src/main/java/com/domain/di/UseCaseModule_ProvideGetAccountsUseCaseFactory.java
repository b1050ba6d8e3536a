package com.domain.di;

import com.domain.data.repository.BankAccountRepository;
import com.domain.domain.useCase.GetAccountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetAccountsUseCase through the module method provideGetAccountsUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetAccountsUseCaseFactory {
  private UseCaseModule_ProvideGetAccountsUseCaseFactory() {
  }

  public static GetAccountsUseCase provideGetAccountsUseCase(
      BankAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAccountsUseCase(repository));
  }
}
