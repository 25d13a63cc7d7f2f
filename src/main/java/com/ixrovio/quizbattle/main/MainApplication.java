/*
 * Application entry point that resolves the Hilt application component once and then starts the
 * Yandex Mobile Ads SDK.
 */
package com.ixrovio.quizbattle.main;

import dagger.hilt.internal.GeneratedComponentManager;

import app.suppliers.ApplicationComponentSupplier;

import app.support.AdsInitializationListener;
import app.support.MainApplicationInjector;

import android.app.Application;

import com.yandex.mobile.ads.common.MobileAds;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class MainApplication extends Application implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

    /**
     * Makes component resolution happen at most once, even if injectIfNeeded is called repeatedly.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // Resolves the application component once, then runs the base onCreate.
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) this.componentManager.generatedComponent()).getClass();
        }
        // super.onCreate sits outside the guard, so it runs on every call of injectIfNeeded.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectIfNeeded();
        // Ads initialization comes after injection, so the component already exists when the SDK
        // starts; AdsInitializationListener receives the SDK's completion callback.
        MobileAds.initialize(this, new AdsInitializationListener());
    }
}
