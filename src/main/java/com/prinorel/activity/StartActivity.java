/*
 * Runs start-up as a chain: init asks the presenter for two permissions,
 * checkPermissionsSuccessful then requests the deploy detail, and showAppDetail opens MainActivity
 * with the returned url. Every failure ends in showError, which trades the loading indicator for
 * the error layout.
 */
package com.prinorel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.prinorel.base.BaseActivity;
import com.prinorel.common.constant.WebBean;
import com.prinorel.common.mvp.contract.IStart$IView;
import com.prinorel.common.mvp.model.IStartModel;
import com.prinorel.common.mvp.presenter.IStartPresenter;
import com.prinorel.databinding.ActivityStartBinding;

import java.util.HashMap;

/**
 * The launcher. It asks for permissions, loads the deploy detail and opens the main screen with
 * its url. Any failure shows the error layout, whose retry starts over.
 */
public class StartActivity extends BaseActivity implements IStart$IView {

    public ActivityStartBinding binding;

    public IStartPresenter mPresenter;

    @Override
    public void init() {
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new IStartPresenter(this, new IStartModel(this));
        binding.tvRetry.setOnClickListener(v -> {
            // Hidden first so only the loading indicator shows while the chain runs again.
            binding.layoutError.setVisibility(View.GONE);
            checkPermissions();
        });
        checkPermissions();
    }

    private void checkPermissions() {
        // Both must be granted for the chain to go on.
        mPresenter.checkPermissions(this, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void checkPermissionsSuccessful(String... permissions) {
        HashMap<String, String> map = new HashMap<>();
        // Sent as the packageName query parameter of the appDetail call.
        map.put("packageName", getPackageName());
        mPresenter.appDetail(map);
    }

    @Override
    public void showLoading(boolean init) {
        binding.loading.setVisibility(init ? View.VISIBLE : View.GONE);
        if (init) {
            // A new load clears any earlier error, so error and loading never show together.
            binding.layoutError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppDetail(WebBean webBean) {
        startActivity(new Intent(this, MainActivity.class).putExtra("url", webBean.url));
        // Finishing removes the launcher from the back stack, so back from the main screen does
        // not return here.
        finish();
    }

    @Override
    public void showError(String msg, String code) {
        // The error layout replaces the indicator whichever path reported the failure.
        binding.loading.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void release() {
    }

    @Override
    public void onDestroy() {
        mPresenter.release();
        super.onDestroy();
    }
}
