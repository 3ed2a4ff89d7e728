/*
 * Hosts the page and relays the token it reports to the server. init builds the binding and the
 * presenter, enables JavaScript and registers this activity as the page's "android" object before
 * loading the url, since an interface added later only shows up after the next page load. The
 * token request's results come back through the view callbacks, and onDestroy releases the
 * presenter.
 */
package com.prinorel.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.prinorel.base.BaseActivity;
import com.prinorel.common.mvp.contract.IMain$IView;
import com.prinorel.common.mvp.model.IMainModel;
import com.prinorel.common.mvp.presenter.IMainPresenter;
import com.prinorel.databinding.ActivityMainBinding;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The main screen: a web view on the url that StartActivity hands over. The page sends its token
 * through the JavaScript interface "android".
 */
public class MainActivity extends BaseActivity implements IMain$IView {

    public ActivityMainBinding binding;

    public IMainPresenter mPresenter;

    @Override
    public void init() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new IMainPresenter(this, new IMainModel(this));
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.setWebViewClient(new WebViewClient());
        // Only methods marked @JavascriptInterface, here addToken, can be called from the page.
        binding.mWebView.addJavascriptInterface(this, "android");
        binding.mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Called by the page, off the main thread.
     */
    @JavascriptInterface
    public void addToken(String id, String identification) {
        // The presenter and the views it updates belong to the main thread, so the call is posted
        // there.
        runOnUiThread(() -> mPresenter.addToken(id, identification));
    }

    @Override
    public void showLoading(boolean init) {
        loadingProgress(init);
    }

    @Override
    public void showAddToken() {
        Log.i("addTokens", "token added");
    }

    @Override
    public void showError(String msg, String code) {
        // A null or empty message gives no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkPermissionsSuccessful(String... permissions) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so a pending request is disposed while the activity is
        // still whole.
        mPresenter.release();
        super.onDestroy();
    }
}
