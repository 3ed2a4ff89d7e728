/*
 * Lazily created singleton wrapping one private SharedPreferences file, obtained from the
 * application context when the instance is built.
 */
package com.prinorel.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinorel.common.myapplication.MyApp;

public class SpUtil {
    public SharedPreferences mSharedPreferences = MyApp.getContext()
            .getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

    public static SpUtil sInstance = null;

    public static SpUtil getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }

        }
        return sInstance;
    }

    /**
     * 保存String
     */
    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取String
     */
    public String getStringValue(String key) {
        // A missing key gives an empty string.
        return mSharedPreferences.getString(key, "");
    }

    public String getStringValue(String key,String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }
}
