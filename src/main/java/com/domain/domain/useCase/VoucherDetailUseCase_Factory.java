/*
 * Builds VoucherDetailUseCase instances for Dagger from a TransactionsRepository provider. The
 * constructor or create stores the provider, and get is the only place it is queried. Its result
 * goes to newInstance, which constructs a new use case on every get call.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.TransactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherDetailUseCase_Factory implements Factory<VoucherDetailUseCase> {
  /**
   * This is the factory's single dependency, and its provider is called exactly once per get.
   */
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public VoucherDetailUseCase_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public VoucherDetailUseCase get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static VoucherDetailUseCase_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new VoucherDetailUseCase_Factory(transactionsRepositoryProvider);
  }

  /**
   * Serves as the constructor shortcut that get uses, and can also be called directly.
   */
  public static VoucherDetailUseCase newInstance(TransactionsRepository transactionsRepository) {
    return new VoucherDetailUseCase(transactionsRepository);
  }
}
