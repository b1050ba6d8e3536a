/*
 * Concrete activity-retained component that keeps a reference to the application-level
 * AppComponent. Each activityComponentBuilder call creates a new object from that reference and
 * this instance. The retained lifecycle is created on first request and reused after that.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;
    /**
     * DoubleCheck memoizes the wrapped provider, so repeated getActivityRetainedLifecycle calls on
     * one component return the same lifecycle instance.
     */
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    public final ActivityRetainedComponentImpl retainedComponentSelf = this;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Nothing is cached here, so each call yields a separate object that receives both the
        // singleton component and this retained component.
        return new androidx.window.layout.m(this.singletonComponent, this.retainedComponentSelf);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycleProvider.get();
    }
}
