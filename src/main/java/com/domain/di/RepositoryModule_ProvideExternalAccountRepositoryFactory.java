/*
 * Supplies the BankAccountRepository that the module's provideExternalAccountRepository method
 * builds from a BankAccountApi, so the factory's name and its returned type differ. create() wraps
 * an api provider, and get() pulls an api from it and delegates to the static provide method.
 */
package com.domain.di;

import com.domain.data.repository.BankAccountRepository;
import com.domain.network.api.BankAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideExternalAccountRepositoryFactory implements Factory<BankAccountRepository> {
  private final Provider<BankAccountApi> apiProvider;

  public RepositoryModule_ProvideExternalAccountRepositoryFactory(
      Provider<BankAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BankAccountRepository get() {
    return provideExternalAccountRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideExternalAccountRepositoryFactory create(
      Provider<BankAccountApi> apiProvider) {
    return new RepositoryModule_ProvideExternalAccountRepositoryFactory(apiProvider);
  }

  public static BankAccountRepository provideExternalAccountRepository(BankAccountApi api) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideExternalAccountRepository(api));
  }
}
