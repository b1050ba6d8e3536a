/*
 * Produces VerifyLoginMobile2FAUseCase instances for Dagger from a UserRepository provider. create
 * and the constructor only store the provider. The repository is requested when get runs and is
 * passed to newInstance, which constructs a new use case on each call.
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
public final class VerifyLoginMobile2FAUseCase_Factory implements Factory<VerifyLoginMobile2FAUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyLoginMobile2FAUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyLoginMobile2FAUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyLoginMobile2FAUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyLoginMobile2FAUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Gives callers that already hold a repository a direct path that skips the provider.
   */
  public static VerifyLoginMobile2FAUseCase newInstance(UserRepository userRepository) {
    return new VerifyLoginMobile2FAUseCase(userRepository);
  }
}
