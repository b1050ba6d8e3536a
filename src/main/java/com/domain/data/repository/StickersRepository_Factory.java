/*
 * Supplies a new StickersRepository on every get() call, built from the StickersRDS that its
 * stored provider returns at that moment and passed through newInstance to the constructor.
 */
package com.domain.data.repository;

import com.domain.data.remote.StickersRDS;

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
public final class StickersRepository_Factory implements Factory<StickersRepository> {
  // Kept as a provider rather than a resolved StickersRDS so each get() asks again.
  private final Provider<StickersRDS> stickersRDSProvider;

  public StickersRepository_Factory(Provider<StickersRDS> stickersRDSProvider) {
    this.stickersRDSProvider = stickersRDSProvider;
  }

  @Override
  public StickersRepository get() {
    return newInstance(stickersRDSProvider.get());
  }

  public static StickersRepository_Factory create(Provider<StickersRDS> stickersRDSProvider) {
    return new StickersRepository_Factory(stickersRDSProvider);
  }

  // Direct construction path that skips the provider.
  public static StickersRepository newInstance(StickersRDS stickersRDS) {
    return new StickersRepository(stickersRDS);
  }
}
