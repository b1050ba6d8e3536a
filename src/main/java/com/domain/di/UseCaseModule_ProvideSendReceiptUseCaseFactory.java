package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.SendReceiptUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies SendReceiptUseCase through the module method provideSendReceiptUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideSendReceiptUseCaseFactory {
  private UseCaseModule_ProvideSendReceiptUseCaseFactory() {
  }

  public static SendReceiptUseCase provideSendReceiptUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSendReceiptUseCase(transactionsRepository));
  }
}
