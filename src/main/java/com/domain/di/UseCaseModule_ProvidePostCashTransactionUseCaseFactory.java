package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.PostCashTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies PostCashTransactionUseCase through the module method providePostCashTransactionUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvidePostCashTransactionUseCaseFactory {
  private UseCaseModule_ProvidePostCashTransactionUseCaseFactory() {
  }

  public static PostCashTransactionUseCase providePostCashTransactionUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePostCashTransactionUseCase(transactionsRepository));
  }
}
