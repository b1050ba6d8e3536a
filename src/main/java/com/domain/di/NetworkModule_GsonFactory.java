/*
 * Hands out a Gson from NetworkModule.gson(). The factory takes no dependencies, so create()
 * returns one shared instance from InstanceHolder. The empty ScopeMetadata marks the binding as
 * unscoped, so each get() asks the module again.
 */
package com.domain.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static NetworkModule_GsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.gson());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does once on first use of
     * getInstance().
     */
    private static final NetworkModule_GsonFactory INSTANCE = new NetworkModule_GsonFactory();

    private InstanceHolder() {}

    public static NetworkModule_GsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
