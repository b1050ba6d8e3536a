/*
 * Connects an activity to Hilt's activity component: the constructor registers an injector that
 * runs once the context is available, the component manager is created lazily, and a
 * SavedStateHandleHolder obtained in onCreate is cleared in onDestroy. The default view model
 * factory is routed through Hilt's activity factory.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen;

import app.injector.ActivityInjector;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BlockScreenActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BlockScreenActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        // Registered in the constructor, so the listener is in place before any lifecycle callback
        // runs; it receives this activity, cast to BlockScreenActivity, along with 1.
        addOnContextAvailableListener(new ActivityInjector((BlockScreenActivity) this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is fetched only when the application is a GeneratedComponentManager; otherwise
        // the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default creation extras, so saved-state
            // handles can be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The field is null when onCreate skipped the holder, so this check avoids a
        // NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so only one manager is created even when threads
                // race past the first check.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
