/*
 * Provider that fetches the activity-retained lifecycle from Hilt's lifecycle module factory on
 * every get call. It does no caching itself, which is why ActivityRetainedComponentImpl wraps it
 * in DoubleCheck.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
    @Override
    public ActivityRetainedLifecycle get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
