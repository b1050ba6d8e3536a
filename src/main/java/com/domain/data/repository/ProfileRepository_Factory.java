/*
 * Wraps one Provider of ProfileRDS and turns each get() call into a new ProfileRepository,
 * fetching the data source first and then calling the constructor via newInstance.
 */
package com.domain.data.repository;

import com.domain.data.remote.ProfileRDS;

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
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  // Final and set only through the constructor, which create also calls with the same argument.
  private final Provider<ProfileRDS> rdsProvider;

  public ProfileRepository_Factory(Provider<ProfileRDS> rdsProvider) {
    this.rdsProvider = rdsProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(rdsProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileRDS> rdsProvider) {
    return new ProfileRepository_Factory(rdsProvider);
  }

  // Builds the repository when a ProfileRDS is already at hand, bypassing the provider.
  public static ProfileRepository newInstance(ProfileRDS rds) {
    return new ProfileRepository(rds);
  }
}
