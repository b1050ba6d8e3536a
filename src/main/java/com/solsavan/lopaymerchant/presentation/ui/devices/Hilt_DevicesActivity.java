/*
 * Hilt base class for DevicesActivity. It registers field injection to run once a context is
 * available and builds the ActivityComponentManager lazily. It routes the default ViewModel
 * factory through Hilt and ties a SavedStateHandleHolder to the activity lifecycle, fetching it in
 * onCreate and clearing it in onDestroy.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices;

import app.injector.ActivityInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solsavan.lopaymerchant.presentation.base.BaseTerminalActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DevicesActivity<VB extends ViewBinding> extends BaseTerminalActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DevicesActivity(Function1 function1) {
        super(function1);
        // Context-available listeners fire inside ComponentActivity.onCreate before super.onCreate
        // returns, so injected fields are ready before subclass code in onCreate uses them.
        addOnContextAvailableListener(new ActivityInjector((DevicesActivity) this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so that Hilt-annotated ViewModels receive their
        // dependencies, while other ViewModels still go to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component. Otherwise the
        // field stays null, and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentManager = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = componentManager;
            // Extras are supplied only when the holder reports itself invalid, taken from this
            // activity's default creation extras.
            if (componentManager.isInvalid()) {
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

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and the second null check under the lock ensures that only one manager is ever created.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
