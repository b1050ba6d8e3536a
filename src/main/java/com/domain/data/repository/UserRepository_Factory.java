/*
 * Assembles UserRepository instances from a UserApi and a local DeviceLDS, each taken from its own
 * provider when get() is called, then passed in that order through newInstance to the constructor.
 * The two providers are the factory's only state.
 */
package com.domain.data.repository;

import com.domain.data.local.DeviceLDS;
import com.domain.network.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public UserRepository_Factory(Provider<UserApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates the arguments left to right, so UserApi is resolved before DeviceLDS; if the
    // first provider throws, the second is not asked.
    return newInstance(apiProvider.get(), deviceLDSProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    return new UserRepository_Factory(apiProvider, deviceLDSProvider);
  }

  // Parameter order matches the repository constructor, and create and the factory constructor
  // keep the same api-then-device order.
  public static UserRepository newInstance(UserApi api, DeviceLDS deviceLDS) {
    return new UserRepository(api, deviceLDS);
  }
}
