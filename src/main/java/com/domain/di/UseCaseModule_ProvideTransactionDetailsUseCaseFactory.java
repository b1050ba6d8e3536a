package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.TransactionDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies TransactionDetailsUseCase through the module method provideTransactionDetailsUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideTransactionDetailsUseCaseFactory {
  private UseCaseModule_ProvideTransactionDetailsUseCaseFactory() {
  }

  public static TransactionDetailsUseCase provideTransactionDetailsUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTransactionDetailsUseCase(transactionsRepository));
  }
}
