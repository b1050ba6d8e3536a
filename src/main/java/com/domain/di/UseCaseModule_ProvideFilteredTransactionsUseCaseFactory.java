package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.domain.useCase.FilteredTransactionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies FilteredTransactionsUseCase through the module method provideFilteredTransactionsUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideFilteredTransactionsUseCaseFactory {
  private UseCaseModule_ProvideFilteredTransactionsUseCaseFactory() {
  }

  public static FilteredTransactionsUseCase provideFilteredTransactionsUseCase(
      TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFilteredTransactionsUseCase(transactionsRepository));
  }
}
