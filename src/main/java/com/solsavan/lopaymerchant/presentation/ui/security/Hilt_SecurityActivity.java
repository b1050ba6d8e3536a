/*
 * Base activity that sets up Hilt injection for SecurityActivity and is generic over its view
 * binding type. A lazily created ActivityComponentManager supplies the component. The view model
 * factory wraps the default one so Hilt-aware view models can be built. The SavedStateHandleHolder
 * is fetched in onCreate and cleared in onDestroy. Injection itself is started by an
 * ActivityInjector, which the constructor registers to run once a context is available.
 */
package com.solsavan.lopaymerchant.presentation.ui.security;

import app.injector.ActivityInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SecurityActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    // Set once dependencies have been injected into the activity.
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only when the Application hosts a Hilt component. Otherwise the holder stays
        // null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view model creation extras, so
            // later SavedStateHandle lookups have data to read from.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first returns the same manager, so generatedComponent() always
        // refers to one component for the life of the activity.
        return this.componentManager;
    }

    public Hilt_SecurityActivity(Function1 function1) {
        super(function1);
        // The cast requires the instance to be a SecurityActivity. The value 24 is passed to
        // ActivityInjector unchanged.
        addOnContextAvailableListener(new ActivityInjector((SecurityActivity) this, 24));
    }

}
