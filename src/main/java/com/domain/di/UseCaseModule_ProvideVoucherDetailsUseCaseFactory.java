package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.VoucherDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies VoucherDetailUseCase through the module method provideVoucherDetailsUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideVoucherDetailsUseCaseFactory {
  private UseCaseModule_ProvideVoucherDetailsUseCaseFactory() {
  }

  public static VoucherDetailUseCase provideVoucherDetailsUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVoucherDetailsUseCase(transactionsRepository));
  }
}
