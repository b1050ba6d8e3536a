/*
 * Creates VerifyUserEmail2FAUseCase instances for Dagger from a UserRepository provider. Building
 * the factory does no work beyond storing the provider. Each get call fetches a repository and
 * runs the use case constructor through newInstance.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyUserEmail2FAUseCase_Factory implements Factory<VerifyUserEmail2FAUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyUserEmail2FAUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyUserEmail2FAUseCase get() {
    // A failure inside the provider's get surfaces here, before any use case is built.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyUserEmail2FAUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyUserEmail2FAUseCase_Factory(userRepositoryProvider);
  }

  public static VerifyUserEmail2FAUseCase newInstance(UserRepository userRepository) {
    return new VerifyUserEmail2FAUseCase(userRepository);
  }
}
