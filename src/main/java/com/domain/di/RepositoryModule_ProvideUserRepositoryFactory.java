/*
 * Produces a UserRepository from a UserApi and a DeviceLDS, both read from providers at call time
 * and given to RepositoryModule.INSTANCE.provideUserRepository. The two final provider fields are
 * the whole state, and the result is null-checked before being returned.
 */
package com.domain.di;

import com.domain.data.local.DeviceLDS;
import com.domain.data.repository.UserRepository;
import com.domain.network.api.UserApi;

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
    "rawtypes"
})
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(Provider<UserApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right, so the UserApi is obtained before the DeviceLDS.
    return provideUserRepository(apiProvider.get(), deviceLDSProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(
      Provider<UserApi> apiProvider, Provider<DeviceLDS> deviceLDSProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(apiProvider, deviceLDSProvider);
  }

  // Lets a caller pass both dependencies directly, skipping the providers but not the null check.
  public static UserRepository provideUserRepository(UserApi api, DeviceLDS deviceLDS) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(api, deviceLDS));
  }
}
