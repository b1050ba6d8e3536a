/*
 * Hands out VerifyMobile2FAUseCase objects for Dagger, built from a UserRepository supplied by a
 * provider. get resolves the repository on each call and passes it to newInstance, so this factory
 * never shares one use case across calls.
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
public final class VerifyMobile2FAUseCase_Factory implements Factory<VerifyMobile2FAUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyMobile2FAUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyMobile2FAUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Has the same result as calling the constructor directly; nothing is resolved until get is
   * called.
   */
  public static VerifyMobile2FAUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyMobile2FAUseCase_Factory(userRepositoryProvider);
  }

  public static VerifyMobile2FAUseCase newInstance(UserRepository userRepository) {
    return new VerifyMobile2FAUseCase(userRepository);
  }
}
