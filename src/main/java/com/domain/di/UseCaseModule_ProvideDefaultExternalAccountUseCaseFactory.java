package com.domain.di;

import com.domain.data.repository.BankAccountRepository;
import com.domain.domain.useCase.DefaultExternalAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DefaultExternalAccountUseCase through the module method provideDefaultExternalAccountUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory {
  private UseCaseModule_ProvideDefaultExternalAccountUseCaseFactory() {
  }

  public static DefaultExternalAccountUseCase provideDefaultExternalAccountUseCase(
      BankAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDefaultExternalAccountUseCase(repository));
  }
}
