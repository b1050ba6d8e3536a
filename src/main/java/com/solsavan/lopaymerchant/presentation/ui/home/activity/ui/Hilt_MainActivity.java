/*
 * Base activity for MainActivity that wires it into Hilt. The constructor registers an
 * ActivityInjector as a context-available listener, the activity component manager is created
 * lazily under a lock, and the default view-model factory is wrapped by Hilt. onCreate fetches and
 * primes a SavedStateHandleHolder, and onDestroy clears it if one was set.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.injector.ActivityInjector;

import com.solsavan.lopaymerchant.presentation.base.BaseTerminalActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseTerminalActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity(Function1 inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor, so it runs once the activity's context becomes available,
        // during super.onCreate. The 12 is passed to ActivityInjector as given.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 12));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The volatile field is read first, then checked again under componentManagerLock, so only
        // one manager is ever created even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise the field stays null and onDestroy skips clearing. An invalid holder is given
        // the default creation extras so later saved-state lookups have them.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
