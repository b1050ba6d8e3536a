/*
 * Constructs PayoutThresholdRepositoryImpl instances for the dependency graph: the stored provider
 * yields a PayoutThresholdRDS at each get() call, and newInstance feeds it to the implementation's
 * constructor. The factory keeps no other state, so calls do not affect each other.
 */
package com.domain.data.repository;

import com.domain.data.remote.PayoutThresholdRDS;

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
public final class PayoutThresholdRepositoryImpl_Factory implements Factory<PayoutThresholdRepositoryImpl> {
  // Source of the remote data dependency; nothing is resolved until get() is called.
  private final Provider<PayoutThresholdRDS> remoteDataSourceProvider;

  public PayoutThresholdRepositoryImpl_Factory(
      Provider<PayoutThresholdRDS> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PayoutThresholdRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PayoutThresholdRepositoryImpl_Factory create(
      Provider<PayoutThresholdRDS> remoteDataSourceProvider) {
    return new PayoutThresholdRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  // The only place the implementation's constructor is called, so get() and direct callers build
  // it the same way.
  public static PayoutThresholdRepositoryImpl newInstance(PayoutThresholdRDS remoteDataSource) {
    return new PayoutThresholdRepositoryImpl(remoteDataSource);
  }
}
