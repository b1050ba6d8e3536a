package com.domain.di;

import com.domain.data.repository.BankAccountRepository;
import com.domain.domain.useCase.DeleteExternalAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteExternalAccountUseCase through the module method provideDeleteExternalAccountUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteExternalAccountUseCaseFactory {
  private UseCaseModule_ProvideDeleteExternalAccountUseCaseFactory() {
  }

  public static DeleteExternalAccountUseCase provideDeleteExternalAccountUseCase(
      BankAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteExternalAccountUseCase(repository));
  }
}
