/*
 * Supplies VerifyBankAccountUseCase instances to Dagger from a BankAccountRepository provider. The
 * provider is stored at construction and only queried inside get, which forwards the repository to
 * newInstance and returns a new use case on every call.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.BankAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyBankAccountUseCase_Factory implements Factory<VerifyBankAccountUseCase> {
  private final Provider<BankAccountRepository> repositoryProvider;

  public VerifyBankAccountUseCase_Factory(Provider<BankAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyBankAccountUseCase get() {
    // Whether repeated calls share one repository depends on the provider passed in, not on this
    // class.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyBankAccountUseCase_Factory create(
      Provider<BankAccountRepository> repositoryProvider) {
    return new VerifyBankAccountUseCase_Factory(repositoryProvider);
  }

  public static VerifyBankAccountUseCase newInstance(BankAccountRepository repository) {
    return new VerifyBankAccountUseCase(repository);
  }
}
