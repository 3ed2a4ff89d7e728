/*
 * Base model that keeps only a weak reference to its context; release runs subclass cleanup first,
 * then clears that reference.
 */
package com.prinorel.common.base;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class BaseModel implements IBase$IModel {
    public WeakReference<Context> mWeakReference;

    public BaseModel(Context context){
        this.mWeakReference = new WeakReference<>(context);
    }

    public abstract void innerRelease();

    @Override
    public void release(){
        innerRelease();
        mWeakReference.clear();
    }
}
