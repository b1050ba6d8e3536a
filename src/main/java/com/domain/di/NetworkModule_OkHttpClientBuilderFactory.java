/*
 * Supplies an OkHttpClient.Builder from NetworkModule.okHttpClientBuilder(). It has no
 * dependencies, so create() returns the single instance held by InstanceHolder. With empty
 * ScopeMetadata the binding is unscoped, so every get() goes back to the module.
 */
package com.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return okHttpClientBuilder();
  }

  public static NetworkModule_OkHttpClientBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient.Builder okHttpClientBuilder() {
    // The null check covers only the builder returned by the module; nothing here configures it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClientBuilder());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_OkHttpClientBuilderFactory INSTANCE = new NetworkModule_OkHttpClientBuilderFactory();

    private InstanceHolder() {}

    public static NetworkModule_OkHttpClientBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
