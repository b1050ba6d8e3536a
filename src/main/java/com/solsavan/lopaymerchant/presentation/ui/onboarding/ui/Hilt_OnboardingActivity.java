/*
 * Hilt base for the onboarding activity. The constructor registers a context-available listener
 * that performs injection. A component manager, created lazily under a lock, backs
 * generatedComponent. onCreate fetches the saved-state holder when the application is a Hilt
 * component manager, and onDestroy clears it.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import app.injector.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_OnboardingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless onCreate took the Hilt branch; onDestroy relies on that null to skip
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OnboardingActivity(Function1 inflate) {
        super(inflate);
        // The listener is registered in the constructor so it is in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new ActivityInjector((OnboardingActivity) this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentManagerLock creates exactly one manager even under
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the inherited default, which stays as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application the holder is never fetched, and the view model extras are
        // left untouched.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are set from getDefaultViewModelCreationExtras only when the holder reports
            // itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        // Null when onCreate skipped the Hilt branch.
        if (holder != null) {
            holder.clear();
        }
    }
}
