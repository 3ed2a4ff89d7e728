/*
 * Saves the application context once the process starts so static helpers can reach it.
 */
package com.prinorel.common.myapplication;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context for code that has no other, such as SpUtil.
 */
public class MyApp extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return sContext;
    }
}
