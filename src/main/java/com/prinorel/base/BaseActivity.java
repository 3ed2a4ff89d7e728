/*
 * Base screen that, on creation, runs the subclass setup, applies a dark-font status bar and then
 * applies the keyboard resize workaround. It also lazily creates one loading dialog that later
 * show and hide calls share.
 */
package com.prinorel.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.prinorel.common.utils.DialogUtils;
import com.prinorel.utils.AndroidBug5497Workaround;

public abstract class BaseActivity extends AppCompatActivity {

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before setBarType and the workaround, so subclasses set up their views first.
        init();
        setBarType();
        AndroidBug5497Workaround.assistActivity(this);
    }

    public abstract void init();

    /**
     * The dialog is created on first use, and it is shown or dismissed only when its state
     * differs, so repeated calls with the same flag do nothing.
     */
    public void loadingProgress(boolean loading){
        if (dialog == null) {
            initDialog();
        }

        if (loading && !dialog.isShowing())
            dialog.show();
        else if (!loading && dialog.isShowing())
            dialog.dismiss();
    }

    public void initDialog() {
        dialog = DialogUtils.loadingDialog(this);
    }

    public void setBarType() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
