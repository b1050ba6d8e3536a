/*
 * Creates a LocalAssetsLDS from an Android Context. get() resolves the Context from the stored
 * provider, and the static provideLocalAssetsLDS hands it to DataSourceModule.INSTANCE,
 * null-checking the result.
 */
package com.domain.di;

import android.content.Context;

import com.domain.data.local.LocalAssetsLDS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier marks the Context dependency as Hilt's application
 * context. The Singleton scope is metadata only, as this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideLocalAssetsLDSFactory implements Factory<LocalAssetsLDS> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideLocalAssetsLDSFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAssetsLDS get() {
    return provideLocalAssetsLDS(contextProvider.get());
  }

  public static DataSourceModule_ProvideLocalAssetsLDSFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideLocalAssetsLDSFactory(contextProvider);
  }

  public static LocalAssetsLDS provideLocalAssetsLDS(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLocalAssetsLDS(context));
  }
}
