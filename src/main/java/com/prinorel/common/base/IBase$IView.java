/*
 * Screen callbacks a presenter drives: loading, errors, permission results, context and release.
 */
package com.prinorel.common.base;

import android.content.Context;

public interface IBase$IView {

    void showLoading(boolean init);

    void showError(String msg, String code);

    void checkPermissionsSuccessful(String... permissions);

    Context getContext();

    void release();
    
}
