package com.rendaro.ginkgohome.base;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: keeps the context that helpers (ConfPersistUtil, the IM message views, ...)
 * reach statically, and holds the set-up that waits until the user agrees to the privacy terms.
 */
public class GinkgoApp extends Application {

    private static GinkgoApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, before any activity starts; both getters return this same object.
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static GinkgoApp getLazyContext() {
        return instance;
    }

    /**
     * Runs what is deferred until the user has agreed (WelcomeActivity, ServicedPatientsEditActivity):
     * the log output. Clearing first keeps a second call from printing every line twice.
     */
    public void initLazyAll() {
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
