package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.RefundTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies RefundTransactionUseCase through the module method provideRefundTransactionUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideRefundTransactionUseCaseFactory {
  private UseCaseModule_ProvideRefundTransactionUseCaseFactory() {
  }

  public static RefundTransactionUseCase provideRefundTransactionUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRefundTransactionUseCase(transactionsRepository));
  }
}
