/*
 * Base class for the application that performs field injection. It owns the component manager
 * holding the application-level component. In onCreate it copies the application lifecycle
 * observer and the user service from AppComponent's providers into SybevexApplication's fields,
 * then hands off to Application.onCreate.
 */
package com.solsavan.lopaymerchant.presentation.base;

import android.app.Application;


import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SybevexApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    /**
     * Every componentManager and generatedComponent call goes through this single manager, so they
     * all see the same application-level component.
     */
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new androidx.compose.ui.text.platform.f_2(this, 9));

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Field injection runs once, before the application's own onCreate logic.
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate skips the assignments but
            // still reaches super.onCreate.
            this.injected = true;
            ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) this.applicationComponentManager.generatedComponent();
            SybevexApplication sybevexApplication = (SybevexApplication) UnsafeCasts.unsafeCast(this);
            // The same generated object is cast to AppComponent to read its provider fields
            // directly.
            AppComponent appComponent = (AppComponent) entryPoint;
            sybevexApplication.applicationService = appComponent.applicationLifecycleObserverProvider.get();
            sybevexApplication.userService = appComponent.userServiceProvider.get();
        }
        super.onCreate();
    }
}
