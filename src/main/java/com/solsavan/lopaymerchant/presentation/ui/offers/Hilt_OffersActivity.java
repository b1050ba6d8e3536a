/*
 * Connects an offers activity to Hilt. The constructor registers an injector that runs once a
 * context is available, and componentManager creates the activity component lazily. onCreate and
 * onDestroy keep the saved-state holder used by Hilt's view model factory in step with the
 * activity's lifecycle.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.injector.ActivityInjector;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_OffersActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set in onCreate only when the application holds a Hilt component. It stays null otherwise,
     * which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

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
        // Without this check, componentManager would be asked for a holder from an application
        // that provides no component.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder gets this activity's default creation extras, so saved-state
            // handles for view models can be built from them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clears the holder when the activity is destroyed, undoing the set-up done in
            // onCreate.
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    public Hilt_OffersActivity(Function1 function1) {
        super(function1);
        // Registering in the constructor makes injection run when the activity's context becomes
        // available, ahead of onCreate code in subclasses.
        addOnContextAvailableListener(new ActivityInjector((OffersActivity) this, 22));
    }
}
